/*
 * Turns the program, click handler and live view model set on a list item into updates of its
 * artwork, title, time text, progress bar, click action and wave animation. Each setter and each
 * observed LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose inputs
 * changed. Five LiveData values from the view model are observed through local slots 0 to 4, which
 * are registered while bindings run. Some results depend on others, so the pass adds extra bits to
 * a local copy of the mask to choose branches, such as whether a program is bound or has started.
 */
package ch.srg.srgplayer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.data.remote.Program;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.view.binding.MobileBindingAdapterKt;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Date;

public class ItemProgramBindingImpl extends ItemProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_program_item, 7);
    }

    public ItemProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 views, placed by their binding
        // tag or, for the card, by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots that onFieldChange handles. The casts follow the
        // array slots: slot 0 is the root foreground view and slot 7 is the card.
        super(bindingComponent, root, 5
            , (LottieAnimationView) bindings[6]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.animatedWave.setTag(null);
        this.foregroundView.setTag(null);
        this.mediaProgress.setTag(null);
        this.programItemImage.setTag(null);
        this.programItemImageShadow.setTag(null);
        this.tvProgramTime.setTag(null);
        this.tvProgramTitle.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 is part of every mask tested in
                // executeBindings, so all views rebind and any older bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work means only a nonzero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones the setters pass to notifyPropertyChanged: 39 for program, 20 for
        // handler and 26 for the live view model. An unknown id returns false and changes nothing,
        // and a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (39 == variableId) {
            setProgram((Program) variable);
        }
        else if (20 == variableId) {
            setHandler((ProgramListAdapter.ProgramClickHandler) variable);
        }
        else if (26 == variableId) {
            setLiveViewModel((LiveMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgram(@Nullable Program Program) {
        // Stores the value before setting the dirty bit, so the pass that the bit triggers reads
        // the new program. requestRebind then schedules executeBindings.
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ProgramListAdapter.ProgramClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLiveViewModel(@Nullable LiveMetaDataViewModel LiveViewModel) {
        // No LiveData is registered here. executeBindings calls the view model getters and moves
        // the observers in slots 0 to 4 onto the new instance, or drops them if it is null.
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true asks
        // the base class to rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelEndPlayerTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveViewModelPositionTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeLiveViewModelCurrentProgram((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program>) object, fieldId);
            case 4 :
                return onChangeLiveViewModelIsSeekable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelEndPlayerTime(androidx.lifecycle.LiveData<java.util.Date> LiveViewModelEndPlayerTime, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets the dirty bit. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelPositionTime(androidx.lifecycle.LiveData<java.util.Date> LiveViewModelPositionTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelCurrentProgram(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program> LiveViewModelCurrentProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsSeekable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveViewModelIsSeekable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives during this pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        Program program = mProgram;
        ProgramListAdapter.ProgramClickHandler handler = mHandler;
        LiveMetaDataViewModel liveViewModel = mLiveViewModel;
        String programTitle = null;
        ImageUrl programImageUrl = null;
        String programImageTitle = null;
        boolean programNotNull = false;
        boolean isPlaying = false;
        Date endPlayerTimeValue = null;
        Boolean isSeekableValue = null;
        boolean endPlayerTimeNotNull = false;
        Date positionTimeValue = null;

        // 0x1ff covers all nine input bits. If none is set, the block is skipped and the locals
        // keep their defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Title, image URL and image title are read only when the program or a full invalidate
            // is dirty. A null program leaves them null, and those nulls are then passed to the
            // text and image adapters.
            if ((dirtyFlags & 0x120L) != 0 && program != null) {
                programTitle = program.getTitle();
                programImageUrl = program.getImageUrl();
                programImageTitle = program.getImageTitle();
            }
            // 0x1aa gathers the inputs of the wave animation: isPlaying, currentProgram, program,
            // view model and invalidate. Bit 0x1000 or 0x800 records whether a program is bound,
            // and bit 0x1000 decides below whether the current program is observed.
            if ((dirtyFlags & 0x1aaL) != 0) {
                programNotNull = program != null;
                if (programNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                LiveData<Boolean> liveViewModelIsPlaying = null;
                if (liveViewModel != null) {
                    liveViewModelIsPlaying = liveViewModel.getIsPlaying();
                }
                // Registering null drops any previous observer in slot 1, so swapping in a null
                // view model stops updates from the old one.
                updateLiveDataRegistration(1, liveViewModelIsPlaying);
                // safeUnbox turns a null or unset value into false.
                isPlaying = ViewDataBinding.safeUnbox(liveViewModelIsPlaying != null ? liveViewModelIsPlaying.getValue() : null);
            }
            // 0x1f1 covers the click binding inputs, including the handler and isSeekable,
            // together with the end time.
            if ((dirtyFlags & 0x1f1L) != 0) {
                LiveData<Date> liveViewModelEndPlayerTime = null;
                MutableLiveData<Boolean> liveViewModelIsSeekable = null;
                if (liveViewModel != null) {
                    liveViewModelEndPlayerTime = liveViewModel.getEndPlayerTime();
                    liveViewModelIsSeekable = liveViewModel.isSeekable();
                }
                updateLiveDataRegistration(0, liveViewModelEndPlayerTime);
                updateLiveDataRegistration(4, liveViewModelIsSeekable);
                if (liveViewModelEndPlayerTime != null) {
                    endPlayerTimeValue = liveViewModelEndPlayerTime.getValue();
                }
                isSeekableValue = liveViewModelIsSeekable != null ? liveViewModelIsSeekable.getValue() : null;
                // 0x1a1 narrows the check to the inputs of the started state. Bit 0x10000 means an
                // end time exists and allows programStarted to be computed further down.
                if ((dirtyFlags & 0x1a1L) != 0) {
                    endPlayerTimeNotNull = endPlayerTimeValue != null;
                    if (endPlayerTimeNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The position time feeds only the progress bar.
            if ((dirtyFlags & 0x1a4L) != 0) {
                LiveData<Date> liveViewModelPositionTime = null;
                if (liveViewModel != null) {
                    liveViewModelPositionTime = liveViewModel.getPositionTime();
                }
                updateLiveDataRegistration(2, liveViewModelPositionTime);
                if (liveViewModelPositionTime != null) {
                    positionTimeValue = liveViewModelPositionTime.getValue();
                }
            }
        }

        boolean currentProgramNotNull = false;
        Program currentProgramValue = null;
        LiveData<Program> liveViewModelCurrentProgram = null;
        // only evaluated when a program is bound
        if ((dirtyFlags & 0x1000L) != 0) {
            if (liveViewModel != null) {
                liveViewModelCurrentProgram = liveViewModel.getCurrentProgram();
            }
            updateLiveDataRegistration(3, liveViewModelCurrentProgram);
            if (liveViewModelCurrentProgram != null) {
                currentProgramValue = liveViewModelCurrentProgram.getValue();
            }
            currentProgramNotNull = currentProgramValue != null;
        }

        // whether the program has already started at the player's end time
        boolean programStarted = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            // Example: a start of 20:00 against a player end time of 20:30 gives true, while a
            // start of 21:00 gives false. Equal times also give false, because before is strict.
            Date startTime = program != null ? program.getStartTime() : null;
            if (startTime != null) {
                programStarted = startTime.before(endPlayerTimeValue);
            }
        }

        // With no bound program, the current program check is cleared. Otherwise bit 0x100000
        // requests the URN comparison below, and 0x80000 skips it.
        if ((dirtyFlags & 0x1aaL) != 0) {
            if (!programNotNull) {
                currentProgramNotNull = false;
            }
            if (currentProgramNotNull) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        else {
            currentProgramNotNull = false;
        }

        int shadowVisibility = 0;
        int programTimeColor = 0;
        int programTitleColor = 0;
        if ((dirtyFlags & 0x1a1L) != 0) {
            // A missing end time forces the not-started state, so the item keeps grey C7 text and
            // a visible shadow.
            if (!endPlayerTimeNotNull) {
                programStarted = false;
            }
            if (programStarted) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
            }
            // A started item hides the shadow and uses white time and title text.
            shadowVisibility = programStarted ? View.GONE : View.VISIBLE;
            programTimeColor = programStarted ? getColorFromResource(tvProgramTime, R.color.srg_white) : getColorFromResource(tvProgramTime, R.color.srg_grey_C7);
            programTitleColor = programStarted ? getColorFromResource(tvProgramTitle, R.color.srg_white) : getColorFromResource(tvProgramTitle, R.color.srg_grey_C7);
        }
        else {
            programStarted = false;
        }

        boolean isCurrentProgram = false;
        // Compares media URNs with TextUtils.equals, which treats two nulls as equal. Example:
        // when the program's URN equals the current program's URN, the result is true and the wave
        // can animate.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (liveViewModel != null) {
                liveViewModelCurrentProgram = liveViewModel.getCurrentProgram();
            }
            updateLiveDataRegistration(3, liveViewModelCurrentProgram);
            String programMediaUrn = program != null ? program.getMediaUrn() : null;
            if (liveViewModelCurrentProgram != null) {
                currentProgramValue = liveViewModelCurrentProgram.getValue();
            }
            isCurrentProgram = TextUtils.equals(programMediaUrn, currentProgramValue != null ? currentProgramValue.getMediaUrn() : null);
        }
        // Forces false when the wave inputs are not dirty or there is no current program, so a
        // stale match never reaches the animation.
        if ((dirtyFlags & 0x1aaL) == 0 || !currentProgramNotNull) {
            isCurrentProgram = false;
        }

        if ((dirtyFlags & 0x1aaL) != 0) {
            // Receives both the playing flag and the current-item flag. How they combine is
            // decided inside setLottieIsPlaying.
            MobileBindingAdapterKt.setLottieIsPlaying(this.animatedWave, isPlaying, isCurrentProgram);
        }
        if ((dirtyFlags & 0x1f1L) != 0) {
            // The click adapter receives the program, end time, seekability and handler, and any
            // of them may be null.
            MobileBindingAdapterKt.setProgramClick(this.foregroundView, program, endPlayerTimeValue, isSeekableValue, handler);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            ProgramBindingAdapterKt.setProgramProgress(this.mediaProgress, program, positionTimeValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Content descriptions need SDK level 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.programItemImage.setContentDescription(programImageTitle);
            }
            ImageBindingAdapterKt.loadImage(this.programItemImage, programImageUrl, 0);
            TextViewBindingAdapter.setText(this.tvProgramTitle, programTitle);
        }
        // Shadow visibility, both text colours and the time text all follow programStarted, so
        // they change together.
        if ((dirtyFlags & 0x1a1L) != 0) {
            this.programItemImageShadow.setVisibility(shadowVisibility);
            this.tvProgramTime.setTextColor(programTimeColor);
            MobileBindingAdapterKt.setProgramItemTime(this.tvProgramTime, program, programStarted);
            this.tvProgramTitle.setTextColor(programTitleColor);
        }
    }
    // dirty flags: 0x1 endPlayerTime, 0x2 isPlaying, 0x4 positionTime, 0x8 currentProgram,
    // 0x10 isSeekable, 0x20 program, 0x40 handler, 0x80 liveViewModel, 0x100 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
