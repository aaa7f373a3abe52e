/*
 * Turns the five bound inputs of the search settings screen into view state and records which
 * inputs changed as bits in mDirtyFlags. Each setter stores its value, sets one bit under the
 * object lock, notifies observers of that property and requests a rebind. executeBindings later
 * takes and clears all bits at once and updates only the views whose bits are set. A SUCCESS
 * status plus non-empty show or topic lists in the aggregations enables the two buttons. The media
 * parameters drive three switches, and the two titles set the button texts. The constructor calls
 * invalidateAll so the first pass fills every view.
 */
package ch.srg.srgplayer.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations;
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams;
import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket;
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse;
import ch.srg.srgplayer.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

public class FragmentSearchSettingsBindingImpl extends FragmentSearchSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 are not listed because they hold
     * the root and the five views that take bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.title_separator, 7);
        sViewsWithIds.put(R.id.refreshing, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.content_sort_by_title, 10);
        sViewsWithIds.put(R.id.content_sort_by_selection, 11);
        sViewsWithIds.put(R.id.contentSortByRelevance, 12);
        sViewsWithIds.put(R.id.contentSortByDate, 13);
        sViewsWithIds.put(R.id.content_type_title, 14);
        sViewsWithIds.put(R.id.content_type_selection, 15);
        sViewsWithIds.put(R.id.contentTypeAll, 16);
        sViewsWithIds.put(R.id.contentTypeVideo, 17);
        sViewsWithIds.put(R.id.contentTypeAudio, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.period_selection, 20);
        sViewsWithIds.put(R.id.radioButtonNone, 21);
        sViewsWithIds.put(R.id.radioButtonToday, 22);
        sViewsWithIds.put(R.id.radioButtonYesterday, 23);
        sViewsWithIds.put(R.id.radioButtonThisWeek, 24);
        sViewsWithIds.put(R.id.radioButtonPreviousWeek, 25);
        sViewsWithIds.put(R.id.duration_title, 26);
        sViewsWithIds.put(R.id.duration_selection, 27);
        sViewsWithIds.put(R.id.durationAll, 28);
        sViewsWithIds.put(R.id.durationShort, 29);
        sViewsWithIds.put(R.id.durationLong, 30);
        sViewsWithIds.put(R.id.last_separator, 31);
        sViewsWithIds.put(R.id.clear_filters, 32);
        sViewsWithIds.put(R.id.guideline3, 33);
        sViewsWithIds.put(R.id.close_button, 34);
    }
    /**
     * Root ConstraintLayout from slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSearchSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, one slot for each index from 0 to 34 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the superclass by slot index and passes 0 observed local fields, which
     * matches onFieldChange below reporting no change.
     */
    private FragmentSearchSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[32]
            , (MaterialButton) bindings[34]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[12]
            , (MaterialButtonToggleGroup) bindings[11]
            , (TextView) bindings[10]
            , (MaterialButton) bindings[16]
            , (MaterialButton) bindings[18]
            , (MaterialButtonToggleGroup) bindings[15]
            , (TextView) bindings[14]
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[28]
            , (MaterialButton) bindings[30]
            , (MaterialButtonToggleGroup) bindings[27]
            , (MaterialButton) bindings[29]
            , (TextView) bindings[26]
            , (Guideline) bindings[33]
            , (View) bindings[31]
            , (RadioGroup) bindings[20]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[24]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[23]
            , (ProgressBar) bindings[8]
            , (ScrollView) bindings[9]
            , (MaterialButton) bindings[2]
            , (SwitchMaterial) bindings[3]
            , (SwitchMaterial) bindings[5]
            , (SwitchMaterial) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (MaterialButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags of the root and the five bound views once they have been found.
        this.mboundView0.setTag(null);
        this.showButton.setTag(null);
        this.switchCanDownload.setTag(null);
        this.switchHasSubtitles.setTag(null);
        this.switchPlayableAbroad.setTag(null);
        this.topicButton.setTag(null);
        // Records this binding on the root view; invalidateAll then schedules the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Each input mask tested in executeBindings (0x25, 0x22,
                // 0x28, 0x30) includes 0x20, and the remaining masks are reached through bits that
                // those blocks set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (56 == variableId) {
            setStatus((IlResponse.Status) variable);
        }
        else if (30 == variableId) {
            setMediaParams((SearchParams.MediaParams) variable);
        }
        else if (3 == variableId) {
            setAggregations((MediaAggregations) variable);
        }
        else if (51 == variableId) {
            setShowButtonTitle((SpannableString) variable);
        }
        else if (60 == variableId) {
            setTopicButtonTitle((SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable IlResponse.Status Status) {
        // The value is stored before the bit is set, and the lock covers only mDirtyFlags.
        // requestRebind defers the view updates to executeBindings.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setMediaParams(@Nullable SearchParams.MediaParams MediaParams) {
        // Bit 0x2 affects only the three switches (mask 0x22).
        this.mMediaParams = MediaParams;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAggregations(@Nullable MediaAggregations Aggregations) {
        // Bit 0x4 falls in mask 0x25, so a new aggregations value rechecks the status and both
        // enabled states.
        this.mAggregations = Aggregations;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShowButtonTitle(@Nullable SpannableString ShowButtonTitle) {
        // Bit 0x8 reruns only the showButton text update (mask 0x28).
        this.mShowButtonTitle = ShowButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTopicButtonTitle(@Nullable SpannableString TopicButtonTitle) {
        // Bit 0x10 reruns only the topicButton text update (mask 0x30).
        this.mTopicButtonTitle = TopicButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        IlResponse.Status status = mStatus;
        SearchParams.MediaParams mediaParams = mMediaParams;
        MediaAggregations aggregations = mAggregations;
        SpannableString showButtonTitle = mShowButtonTitle;
        SpannableString topicButtonTitle = mTopicButtonTitle;
        boolean statusSuccess = false;
        boolean downloadAvailable = false;
        boolean playableAbroad = false;
        boolean subtitlesAvailable = false;
        List<ShowBucket> showList = null;
        List<?> topicList = null;
        boolean showListNotNull = false;
        boolean topicListNotNull = false;
        boolean showListNotEmpty = false;
        boolean topicListNotEmpty = false;
        boolean showButtonEnabled = false;
        boolean topicButtonEnabled = false;

        // Runs for a new status, new aggregations or a full refresh. SUCCESS adds 0x80 and 0x2000,
        // so both lists are read below. Any other status, null included, adds 0x40 and 0x1000, and
        // neither list is read.
        if ((dirtyFlags & 0x25L) != 0) {
                // read status == SUCCESS
                statusSuccess = status == IlResponse.Status.SUCCESS;
                if (statusSuccess) {
                        dirtyFlags |= 0x80L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x1000L;
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                Boolean mediaParamsPlayableAbroad = null;
                Boolean mediaParamsSubtitlesAvailable = null;
                Boolean mediaParamsDownloadAvailable = null;
                if (mediaParams != null) {
                    mediaParamsPlayableAbroad = mediaParams.getPlayableAbroad();
                    mediaParamsSubtitlesAvailable = mediaParams.getSubtitlesAvailable();
                    mediaParamsDownloadAvailable = mediaParams.getDownloadAvailable();
                }
                // safeUnbox turns a null Boolean into false, so a null mediaParams or a missing
                // parameter leaves its switch unchecked.
                playableAbroad = ViewDataBinding.safeUnbox(mediaParamsPlayableAbroad);
                subtitlesAvailable = ViewDataBinding.safeUnbox(mediaParamsSubtitlesAvailable);
                downloadAvailable = ViewDataBinding.safeUnbox(mediaParamsDownloadAvailable);
        }
        // Reached only after SUCCESS. A null aggregations leaves the list null and its NotNull
        // flag false.
        if ((dirtyFlags & 0x2080L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                if (aggregations != null) {
                    showList = aggregations.getShowList();
                }
                showListNotNull = showList != null;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (aggregations != null) {
                    topicList = aggregations.getTopicList();
                }
                topicListNotNull = topicList != null;
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // the lists only count when the search succeeded
                if (!statusSuccess) {
                    showListNotNull = false;
                    topicListNotNull = false;
                }
                // Chooses 0x800 or 0x400 for the show list and 0x200 or 0x100 for the topic list;
                // only the bits for a present list lead to the emptiness checks below.
                if (showListNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (topicListNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                if (aggregations != null) {
                    showList = aggregations.getShowList();
                }
                // Re-reads the list and tests it for emptiness. Bit 0x800 is set only when the
                // earlier read found a non-null list.
                showListNotEmpty = !(showList != null ? showList.isEmpty() : false);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (aggregations != null) {
                    topicList = aggregations.getTopicList();
                }
                topicListNotEmpty = !(topicList != null ? topicList.isEmpty() : false);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // Example: SUCCESS with a show list of 3 entries and an empty topic list gives
                // showButtonEnabled true and topicButtonEnabled false. A status other than SUCCESS
                // gives false for both, whatever the lists hold.
                showButtonEnabled = showListNotNull ? showListNotEmpty : false;
                topicButtonEnabled = topicListNotNull ? topicListNotEmpty : false;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The enabled states are written under the same mask that computed them, so a change
            // to the media parameters alone leaves them as they are.
            this.showButton.setEnabled(showButtonEnabled);
            this.topicButton.setEnabled(topicButtonEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.showButton, showButtonTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // All three switches are set together whenever the media parameters change or
            // everything is invalidated.
            CompoundButtonBindingAdapter.setChecked(this.switchCanDownload, downloadAvailable);
            CompoundButtonBindingAdapter.setChecked(this.switchHasSubtitles, subtitlesAvailable);
            CompoundButtonBindingAdapter.setChecked(this.switchPlayableAbroad, playableAbroad);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.topicButton, topicButtonTitle);
        }
    }
    /**
     * Starts with every bit set. Field initializers run after the superclass constructor returns,
     * so the constructor's later invalidateAll call replaces this value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): mediaParams
        flag 2 (0x4L): aggregations
        flag 3 (0x8L): showButtonTitle
        flag 4 (0x10L): topicButtonTitle
        flag 5 (0x20L): null
        flag 6 (0x40L): status != SUCCESS
        flag 7 (0x80L): status == SUCCESS, show list is read
        flag 8 (0x100L): topic list is missing
        flag 9 (0x200L): topic list is present
        flag 10 (0x400L): show list is missing
        flag 11 (0x800L): show list is present
        flag 12 (0x1000L): status != SUCCESS
        flag 13 (0x2000L): status == SUCCESS, topic list is read
    flag mapping end*/
}
