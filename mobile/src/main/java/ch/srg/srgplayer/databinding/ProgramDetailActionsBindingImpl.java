/*
 * Binds a row of three program-detail buttons to a TvGuideViewModel and a
 * ProgramDetailActionHandler. Setters and LiveData change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes the flags and clears them under the lock,
 * recomputes only the values whose bits are set, and pushes visibility, click listeners and the
 * bookmark state onto the buttons. The watch-from-start button follows the selected VOD media and
 * canWatchFromStart, the watch-later button follows selected media, canWatchFromStart and
 * canWatchLater, and the calendar button follows the selected program. Clicks arrive through
 * _internalCallbackOnClick with ids 1 to 3 and forward the current LiveData values to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.common.data.entity.BookmarkEntity;
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation;
import ch.srg.srgplayer.common.model.PlayProgram;
import ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt;
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;

/**
 * Also serves as the click target: each OnClickListener wrapper built in the constructor calls
 * back into _internalCallbackOnClick with its own id.
 */
public class ProgramDetailActionsBindingImpl extends ProgramDetailActionsBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no table of included layouts or id-only views and finds
     * the views from their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener wraps this object with a fixed id (mCallback21 → 1, mCallback22 → 2,
     * mCallback23 → 3), and _internalCallbackOnClick switches on that id. They are created once
     * and attached only when the full-bind bit 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root and returns an array of 4 views, which the private constructor
     * unpacks by index.
     */
    public ProgramDetailActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super matches the six observed LiveData slots, 0 to 5, handled in
     * onFieldChange. Each view's lookup tag is cleared with setTag(null) once it is held in a
     * field.
     */
    private ProgramDetailActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.addToCalendar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchAction.setTag(null);
        this.watchLaterButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 3);
        mCallback21 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback22 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x100 is part of every mask
                // executeBindings tests on the stored flags, so any other pending bits add
                // nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work to do. The lock pairs with every
        // other place that reads or writes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 62 goes to setTvGuideViewModel, 40 goes to
     * setProgramHandler, and any other id returns false so the caller knows this layout did not
     * take it. An object of the wrong type for a matched id fails with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setTvGuideViewModel((ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel) variable);
        }
        else if (40 == variableId) {
            setProgramHandler((ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTvGuideViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel TvGuideViewModel) {
        mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            // Bit 0x40 lies in every value mask (0x17f, 0x146, 0x148, 0x153, 0x160), so a new view
            // model makes the next pass re-read and re-register all of its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setProgramHandler(@Nullable ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler ProgramHandler) {
        mProgramHandler = ProgramHandler;
        synchronized(this) {
            // Bit 0x80 is tested by no mask in executeBindings, so a new handler causes a rebind
            // that changes no view. The handler is read only at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration. Each helper marks one bit from 0x1 to 0x20 and returns true to
     * ask for a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvGuideViewModelCanWatchLater((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTvGuideViewModelCanWatchFromStart((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTvGuideViewModelSelectedVodMedia((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media>) object, fieldId);
            case 3 :
                return onChangeTvGuideViewModelMediaBookMark((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.BookmarkEntity>) object, fieldId);
            case 4 :
                return onChangeTvGuideViewModelSelectedMedia((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media>) object, fieldId);
            case 5 :
                return onChangeTvGuideViewModelSelectedProgram((androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelCanWatchLater(androidx.lifecycle.LiveData<java.lang.Boolean> TvGuideViewModelCanWatchLater, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change. Any other field id is
        // ignored and no rebind follows. The same holds for the five helpers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelCanWatchFromStart(androidx.lifecycle.LiveData<java.lang.Boolean> TvGuideViewModelCanWatchFromStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedVodMedia(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedVodMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelMediaBookMark(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.BookmarkEntity> TvGuideViewModelMediaBookMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedMedia(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedProgram(androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> TvGuideViewModelSelectedProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change that arrives while
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> tvGuideViewModelCanWatchLater = null;
        Boolean tvGuideViewModelCanWatchLaterGetValue = null;
        LiveData<Boolean> tvGuideViewModelCanWatchFromStart = null;
        TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        LiveData<Media> tvGuideViewModelSelectedVodMedia = null;
        Media tvGuideViewModelSelectedVodMediaGetValue = null;
        BookmarkEntity tvGuideViewModelMediaBookMarkGetValue = null;
        LiveData<BookmarkEntity> tvGuideViewModelMediaBookMark = null;
        boolean selectedVodMediaNotNull = false;
        int watchActionVisibility = 0;
        ProgramDetailActionHandler programHandler = mProgramHandler;
        Boolean tvGuideViewModelCanWatchFromStartGetValue = null;
        Media tvGuideViewModelSelectedMediaGetValue = null;
        boolean selectedMediaNotNull = false;
        LiveData<Media> tvGuideViewModelSelectedMedia = null;
        PlayProgram tvGuideViewModelSelectedProgramGetValue = null;
        int addToCalendarVisibility = 0;
        int watchLaterButtonVisibility = 0;
        MutableLiveData<PlayProgram> tvGuideViewModelSelectedProgram = null;

        // 0x17f covers every source bit except the handler's 0x80. When none is set, the later
        // derived checks also stay off, because their bits are only set inside this block.
        if ((dirtyFlags & 0x17fL) != 0) {

            // 0x146 is full bind, view model, canWatchFromStart or selectedVodMedia. The VOD media
            // is re-read even when only canWatchFromStart changed, because the watch button needs
            // both.
            if ((dirtyFlags & 0x146L) != 0) {
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.selectedVodMedia
                        tvGuideViewModelSelectedVodMedia = tvGuideViewModel.getSelectedVodMedia();
                    }
                    // Observes whatever LiveData the view model now returns in slot 2, so its
                    // later value changes reach onFieldChange with localFieldId 2.
                    updateLiveDataRegistration(2, tvGuideViewModelSelectedVodMedia);

                    if (tvGuideViewModelSelectedVodMedia != null) {
                        // read tvGuideViewModel.selectedVodMedia.getValue()
                        tvGuideViewModelSelectedVodMediaGetValue = tvGuideViewModelSelectedVodMedia.getValue();
                    }

                    selectedVodMediaNotNull = (tvGuideViewModelSelectedVodMediaGetValue) != (null);

                // The branch bits record the null test: 0x4000 when VOD media is present, 0x2000
                // when it is absent. 0x4000 later decides whether canWatchFromStart is read at
                // all.
                if ((dirtyFlags & 0x146L) != 0) {
                    if(selectedVodMediaNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The bookmark value only feeds the binding adapter at the end. A null view model or a
            // null LiveData leaves it null.
            if ((dirtyFlags & 0x148L) != 0) {
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.mediaBookMark
                        tvGuideViewModelMediaBookMark = tvGuideViewModel.getMediaBookMark();
                    }
                    updateLiveDataRegistration(3, tvGuideViewModelMediaBookMark);

                    if (tvGuideViewModelMediaBookMark != null) {
                        // read tvGuideViewModel.mediaBookMark.getValue()
                        tvGuideViewModelMediaBookMarkGetValue = tvGuideViewModelMediaBookMark.getValue();
                    }
            }
            // 0x153 is full bind, view model, selectedMedia, canWatchFromStart or canWatchLater,
            // which are all inputs of the watch-later visibility.
            if ((dirtyFlags & 0x153L) != 0) {
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.selectedMedia
                        tvGuideViewModelSelectedMedia = tvGuideViewModel.getSelectedMedia();
                    }
                    updateLiveDataRegistration(4, tvGuideViewModelSelectedMedia);

                    if (tvGuideViewModelSelectedMedia != null) {
                        // read tvGuideViewModel.selectedMedia.getValue()
                        tvGuideViewModelSelectedMediaGetValue = tvGuideViewModelSelectedMedia.getValue();
                    }

                    // 0x1000 (media present) gates both the canWatchFromStart read and its
                    // negation below. 0x800 records that no media is selected.
                    selectedMediaNotNull = (tvGuideViewModelSelectedMediaGetValue) != (null);

                if ((dirtyFlags & 0x153L) != 0) {
                    if(selectedMediaNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x160 is full bind, view model or selectedProgram. Only the calendar button depends
            // on these.
            if ((dirtyFlags & 0x160L) != 0) {
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.selectedProgram
                        tvGuideViewModelSelectedProgram = tvGuideViewModel.getSelectedProgram();
                    }
                    updateLiveDataRegistration(5, tvGuideViewModelSelectedProgram);

                    if (tvGuideViewModelSelectedProgram != null) {
                        // read tvGuideViewModel.selectedProgram.getValue()
                        tvGuideViewModelSelectedProgramGetValue = tvGuideViewModelSelectedProgram.getValue();
                    }

                    // The calendar button shows whenever a program is selected, whatever the media
                    // state. For example, a selected program with no media gives a VISIBLE
                    // calendar button and GONE for both watch buttons.
                    boolean addToCalendarProgramNotNull = (tvGuideViewModelSelectedProgramGetValue) != (null);
                if ((dirtyFlags & 0x160L) != 0) {
                    if(addToCalendarProgramNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read addToCalendarProgramNotNull ? View.VISIBLE : View.GONE
                    addToCalendarVisibility = (addToCalendarProgramNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        boolean canWatchFromStart = false;
        // true when the watch later button may show, i.e. the media cannot be watched from start
        boolean cannotWatchFromStart = false;

        // 0x5000 means either media is present. canWatchFromStart is read and registered only in
        // that case; otherwise it stays false.
        if ((dirtyFlags & 0x5000L) != 0) {
                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.canWatchFromStart
                    tvGuideViewModelCanWatchFromStart = tvGuideViewModel.getCanWatchFromStart();
                }
                updateLiveDataRegistration(1, tvGuideViewModelCanWatchFromStart);

                if (tvGuideViewModelCanWatchFromStart != null) {
                    // read tvGuideViewModel.canWatchFromStart.getValue()
                    tvGuideViewModelCanWatchFromStartGetValue = tvGuideViewModelCanWatchFromStart.getValue();
                }

                // safeUnbox turns a null Boolean into false. An unset value therefore hides the
                // watch button and, through the negation below, still lets the watch-later button
                // show.
                canWatchFromStart = ViewDataBinding.safeUnbox(tvGuideViewModelCanWatchFromStartGetValue);
            // The negation is needed only when selectedMedia exists (0x1000). With only VOD media
            // present it stays false.
            if ((dirtyFlags & 0x1000L) != 0) {
                    // read !canWatchFromStart
                    cannotWatchFromStart = !canWatchFromStart;
            }
        }

        // Combines the first two watch-later conditions. Example: selectedMedia present and
        // canWatchFromStart false give true and bit 0x40000. With no selectedMedia the result is
        // false and the bit is 0x20000.
        if ((dirtyFlags & 0x153L) != 0) {
                // read selectedMediaNotNull && !canWatchFromStart
                cannotWatchFromStart = selectedMediaNotNull && cannotWatchFromStart;
            if ((dirtyFlags & 0x153L) != 0) {
                if(cannotWatchFromStart) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            // Outside the 0x153 recomputation this value is never used, so it is reset to false.
            cannotWatchFromStart = false;
        }

        // Watch button rule: VOD media present and canWatchFromStart true. Example: VOD media set
        // and the value true gives VISIBLE. VOD media null gives GONE even when canWatchFromStart
        // is true.
        if ((dirtyFlags & 0x146L) != 0) {
                // read selectedVodMediaNotNull && canWatchFromStart
                canWatchFromStart = selectedVodMediaNotNull && canWatchFromStart;
            if ((dirtyFlags & 0x146L) != 0) {
                if(canWatchFromStart) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read canWatchFromStart ? View.VISIBLE : View.GONE
            watchActionVisibility = (canWatchFromStart) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        boolean canWatchLater = false;

        // canWatchLater is read and registered only when bit 0x40000 is set, that is, selected
        // media exists and watching from start is not allowed. Otherwise it stays false.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.canWatchLater
                    tvGuideViewModelCanWatchLater = tvGuideViewModel.getCanWatchLater();
                }
                updateLiveDataRegistration(0, tvGuideViewModelCanWatchLater);

                if (tvGuideViewModelCanWatchLater != null) {
                    // read tvGuideViewModel.canWatchLater.getValue()
                    tvGuideViewModelCanWatchLaterGetValue = tvGuideViewModelCanWatchLater.getValue();
                }

                // A null value unboxes to false, which hides the watch-later button.
                canWatchLater = ViewDataBinding.safeUnbox(tvGuideViewModelCanWatchLaterGetValue);
        }
        // Final watch-later rule: selectedMedia present, canWatchFromStart false and canWatchLater
        // true. Example: media set with false and true gives VISIBLE. If canWatchFromStart is
        // true, the result is GONE whatever canWatchLater holds.
        if ((dirtyFlags & 0x153L) != 0) {
                // read cannotWatchFromStart && canWatchLater
                canWatchLater = cannotWatchFromStart && canWatchLater;
            if ((dirtyFlags & 0x153L) != 0) {
                if(canWatchLater) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read canWatchLater ? View.VISIBLE : View.GONE
            watchLaterButtonVisibility = (canWatchLater) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full bind (0x100). They read the handler at click time,
        // so a new handler needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.addToCalendar.setOnClickListener(mCallback23);
            this.watchAction.setOnClickListener(mCallback21);
            this.watchLaterButton.setOnClickListener(mCallback22);
        }
        // Each view is touched only when the same mask that computed its value is dirty, so
        // changes to unrelated inputs leave its visibility alone.
        if ((dirtyFlags & 0x160L) != 0) {
            this.addToCalendar.setVisibility(addToCalendarVisibility);
        }
        if ((dirtyFlags & 0x146L) != 0) {
            this.watchAction.setVisibility(watchActionVisibility);
        }
        if ((dirtyFlags & 0x153L) != 0) {
            this.watchLaterButton.setVisibility(watchLaterButtonVisibility);
        }
        // Passes the current bookmark, possibly null, to setBookMarkButton on the watch-later
        // button. This runs whether or not that button is visible.
        if ((dirtyFlags & 0x148L) != 0) {
            CustomBindingAdapterKt.setBookMarkButton(this.watchLaterButton, tvGuideViewModelMediaBookMarkGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener wrapper. Each case does nothing if the
        // handler, the view model or any LiveData object it needs is null. The LiveData values
        // themselves may still be null when passed on.
        switch(sourceId) {
            // Id 1, the watch button: passes the selected VOD media and the
            // mediaDisplayableUserInformation value to onWatchFromStart.
            case 1: {
                // localize variables for thread safety
                TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                ProgramDetailActionHandler programHandler = mProgramHandler;

                if (programHandler != null && tvGuideViewModel != null) {
                    LiveData<Media> tvGuideViewModelSelectedVodMedia = tvGuideViewModel.getSelectedVodMedia();
                    if (tvGuideViewModelSelectedVodMedia != null) {
                        Media tvGuideViewModelSelectedVodMediaGetValue = tvGuideViewModelSelectedVodMedia.getValue();
                        LiveData<MediaDisplayableUserInformation> tvGuideViewModelMediaDisplayableUserInformation = tvGuideViewModel.getMediaDisplayableUserInformation();
                        if (tvGuideViewModelMediaDisplayableUserInformation != null) {
                            programHandler.onWatchFromStart(tvGuideViewModelSelectedVodMediaGetValue, tvGuideViewModelMediaDisplayableUserInformation.getValue());
                        }
                    }
                }
                break;
            }
            // Id 2, the watch-later button: passes the selected media, not the VOD media, to
            // onWatchLaterToggle.
            case 2: {
                // localize variables for thread safety
                TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                ProgramDetailActionHandler programHandler = mProgramHandler;

                if (programHandler != null && tvGuideViewModel != null) {
                    LiveData<Media> tvGuideViewModelSelectedMedia = tvGuideViewModel.getSelectedMedia();
                    if (tvGuideViewModelSelectedMedia != null) {
                        programHandler.onWatchLaterToggle(tvGuideViewModelSelectedMedia.getValue());
                    }
                }
                break;
            }
            // Id 3, the calendar button: the handler gets the program, the VOD media and the live
            // media together. The call is skipped if any of the three LiveData objects is null,
            // even though the program alone makes this button visible.
            case 3: {
                // localize variables for thread safety
                TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                ProgramDetailActionHandler programHandler = mProgramHandler;

                if (programHandler != null && tvGuideViewModel != null) {
                    MutableLiveData<PlayProgram> tvGuideViewModelSelectedProgram = tvGuideViewModel.getSelectedProgram();
                    if (tvGuideViewModelSelectedProgram != null) {
                        PlayProgram tvGuideViewModelSelectedProgramGetValue = tvGuideViewModelSelectedProgram.getValue();
                        LiveData<Media> tvGuideViewModelSelectedVodMedia = tvGuideViewModel.getSelectedVodMedia();
                        if (tvGuideViewModelSelectedVodMedia != null) {
                            Media tvGuideViewModelSelectedVodMediaGetValue = tvGuideViewModelSelectedVodMedia.getValue();
                            LiveData<Media> tvGuideViewModelSelectedLiveMedia = tvGuideViewModel.getSelectedLiveMedia();
                            if (tvGuideViewModelSelectedLiveMedia != null) {
                                programHandler.addToCalendar(tvGuideViewModelSelectedProgramGetValue, tvGuideViewModelSelectedVodMediaGetValue, tvGuideViewModelSelectedLiveMedia.getValue());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
