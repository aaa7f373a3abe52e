/*
 * Binds the program detail action row for wide layouts. Three MaterialButtons in a LinearLayout
 * are shown or hidden from LiveData values of a TvGuideViewModel, and their clicks go to a
 * ProgramDetailActionHandler. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads just the LiveData
 * those bits require, updates observers in six slots, and touches only views whose inputs changed.
 * The click callbacks are built once in the constructor and read the view model and handler at
 * click time, so a new handler needs no view update.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the three callback objects all end up in
 * _internalCallbackOnClick, told apart by the ids 1, 2 and 3 given when each is created.
 */
public class ProgramDetailActionsBindingSw600dpImpl extends ProgramDetailActionsBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that are found
     * only by id, so mapBindings locates all four views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener with id 2; executeBindings attaches it to watchLaterButton, and it leads to
     * onWatchLaterToggle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Click listener with id 3; executeBindings attaches it to addToCalendar, and it leads to the
     * handler's addToCalendar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Click listener with id 1; executeBindings attaches it to watchAction, and it leads to
     * onWatchFromStart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a four-slot array, with the root LinearLayout at
     * index 0 and the three buttons at indexes 1 to 3.
     */
    public ProgramDetailActionsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramDetailActionsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observation slots, matching cases 0 to 5 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Once the views have been located, their binding tags are cleared so that the tag
        // property is free again.
        this.addToCalendar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchAction.setTag(null);
        this.watchLaterButton.setTag(null);
        // Ties this binding to the root view, so a later bind or lookup on that view finds this
        // same instance.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        // These final listener objects must exist before any binding pass, because the full pass
        // started by invalidateAll attaches them to the buttons.
        mCallback50 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 1);
        // Schedules the first pass. That pass has bit 0x100 set, so every visibility is computed
        // and the listeners are attached.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1L and is replaced here, not ORed, with 0x100. Every recompute mask
     * in executeBindings contains 0x100, and it is the only bit that reattaches the click
     * listeners, so this one bit forces a full pass.
     */
    @Override
    public void invalidateAll() {
        // The flags are written by setters and LiveData callbacks and read and cleared by
        // executeBindings, always under this same lock, so no bit set between the read and the
        // clear is lost.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, full or partial, is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends variable id 62 to the view model setter and 40 to the handler setter. Any other id
     * returns false and changes nothing, which lets a caller tell that the variable is not part of
     * this layout. A value of the wrong type fails at the cast.
     */
    @Override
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

    /**
     * Bit 0x40 appears in every recompute mask, so a new view model re-reads all five watched
     * LiveData and moves the observers over to them. With a null view model every LiveData local
     * stays null, the observers are dropped, all three buttons become GONE, and the bookmark
     * adapter receives null.
     */
    @Override
    public void setTvGuideViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel TvGuideViewModel) {
        this.mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners that watch this binding object itself for property 62. The view
        // update is left to the requested rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in none of the masks in executeBindings, so a new handler triggers a pass that
     * changes no view. The handler matters only when _internalCallbackOnClick reads
     * mProgramHandler at click time.
     */
    @Override
    public void setProgramHandler(@Nullable ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler ProgramHandler) {
        this.mProgramHandler = ProgramHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings used when it registered each LiveData.
     * A true result tells the base class that this binding is dirty and needs a rebind, and a slot
     * outside 0 to 5 returns false.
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
    /**
     * Slot 0, canWatchLater, sets bit 0x1, which only the 0x153 mask for watchLaterButton
     * contains. Only fieldId 0 counts as a change; any other fieldId returns false and schedules
     * nothing.
     */
    private boolean onChangeTvGuideViewModelCanWatchLater(androidx.lifecycle.LiveData<java.lang.Boolean> TvGuideViewModelCanWatchLater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, canWatchFromStart, sets bit 0x2. That bit is in both 0x146, for watchAction, and
     * 0x153, for watchLaterButton, because both visibilities depend on this value.
     */
    private boolean onChangeTvGuideViewModelCanWatchFromStart(androidx.lifecycle.LiveData<java.lang.Boolean> TvGuideViewModelCanWatchFromStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, selectedVodMedia, sets bit 0x4, which is only in the 0x146 mask for watchAction.
     */
    private boolean onChangeTvGuideViewModelSelectedVodMedia(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedVodMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, mediaBookMark, sets bit 0x8, which is only in the 0x148 mask that drives
     * setBookMarkButton.
     */
    private boolean onChangeTvGuideViewModelMediaBookMark(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.BookmarkEntity> TvGuideViewModelMediaBookMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, selectedMedia, sets bit 0x10, which is only in the 0x153 mask for watchLaterButton.
     */
    private boolean onChangeTvGuideViewModelSelectedMedia(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, selectedProgram, sets bit 0x20, which is only in the 0x160 mask for the visibility
     * of addToCalendar.
     */
    private boolean onChangeTvGuideViewModelSelectedProgram(androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> TvGuideViewModelSelectedProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in steps: read the LiveData a changed input needs, derive booleans, then set only the
     * view properties whose mask matches. Bits from 0x200 upward are added to the local copy only.
     * They record which branch a value took, so later steps can skip reads, much like
     * short-circuit && and ?: in a binding expression.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // pass runs then sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A branch that is skipped therefore leaves its
        // value false, which turns into View.GONE below.
        androidx.lifecycle.LiveData<java.lang.Boolean> tvGuideViewModelCanWatchFromStart = null;
        java.lang.Boolean tvGuideViewModelCanWatchFromStartGetValue = null;
        boolean tvGuideViewModelCanWatchFromStartGetValue1 = false;
        boolean tvGuideViewModelCanWatchFromStartGetValue2 = false;
        boolean tvGuideViewModelSelectedVodMediaBoolean = false;
        // The fields are copied once, so the whole pass works on one view model and one handler,
        // even if a setter runs at the same time.
        ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        boolean tvGuideViewModelSelectedMediaBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> tvGuideViewModelCanWatchLater = null;
        java.lang.Boolean tvGuideViewModelCanWatchLaterGetValue = null;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.BookmarkEntity> tvGuideViewModelMediaBookMark = null;
        boolean tvGuideViewModelCanWatchLaterGetValue1 = false;
        ch.srg.srgplayer.common.data.entity.BookmarkEntity tvGuideViewModelMediaBookMarkGetValue = null;
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedVodMedia = null;
        androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> tvGuideViewModelSelectedProgram = null;
        ch.srg.srgplayer.common.model.PlayProgram tvGuideViewModelSelectedProgram1 = null;
        boolean tvGuideViewModelSelectedProgramBoolean = false;
        ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedMedia = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedVodMediaGetValue = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedMediaGetValue = null;
        int tvGuideViewModelSelectedProgramBooleanButtonVisibilityViewVISIBLEViewGONE = 0;
        boolean tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValue = false;
        boolean tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValueTvGuideViewModelCanWatchLaterGetValue = false;
        int tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValueTvGuideViewModelCanWatchLaterGetValueButtonVisibilityViewVISIBLEViewGONE = 0;
        boolean tvGuideViewModelSelectedVodMediaBooleanTvGuideViewModelCanWatchFromStartGetValue = false;
        int tvGuideViewModelSelectedVodMediaBooleanTvGuideViewModelCanWatchFromStartGetValueButtonVisibilityViewVISIBLEViewGONE = 0;

        // 0x17f is every input bit except the handler bit 0x80. A pass caused only by
        // setProgramHandler skips all LiveData reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Mask 0x146 covers selectedVodMedia, canWatchFromStart, the view model and a full
            // invalidation, which are the inputs to the visibility of watchAction.
            if ((dirtyFlags & 0x146L) != 0) {
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.selectedVodMedia
                        tvGuideViewModelSelectedVodMedia = tvGuideViewModel.getSelectedVodMedia();
                    }
                // Observes the LiveData in slot 2. Passing null when the view model or its
                // LiveData is missing removes whatever was observed there before.
                updateLiveDataRegistration(2, tvGuideViewModelSelectedVodMedia);


                if (tvGuideViewModelSelectedVodMedia != null) {
                    // read tvGuideViewModel.selectedVodMedia.getValue()
                    tvGuideViewModelSelectedVodMediaGetValue = tvGuideViewModelSelectedVodMedia.getValue();
                }


                    // read tvGuideViewModel.selectedVodMedia.getValue() != null
                    tvGuideViewModelSelectedVodMediaBoolean = (tvGuideViewModelSelectedVodMediaGetValue) != (null);
                // Records whether the VOD value is non-null: 0x4000 if it is, 0x2000 if not.
                // 0x4000 is one half of the 0x5000 gate that decides whether canWatchFromStart is
                // read at all.
                if((dirtyFlags & 0x146L) != 0) {
                    if(tvGuideViewModelSelectedVodMediaBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Mask 0x148 covers the bookmark LiveData. Its current value, possibly null, is read
            // here for setBookMarkButton.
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
            // Mask 0x153 covers selectedMedia, canWatchFromStart and canWatchLater, which are the
            // inputs to the visibility of watchLaterButton.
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


                    // read tvGuideViewModel.selectedMedia.getValue() != null
                    tvGuideViewModelSelectedMediaBoolean = (tvGuideViewModelSelectedMediaGetValue) != (null);
                // 0x1000, set when the selected media value is non-null, is the other half of the
                // 0x5000 gate for reading canWatchFromStart.
                if((dirtyFlags & 0x153L) != 0) {
                    if(tvGuideViewModelSelectedMediaBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Mask 0x160 covers selectedProgram. addToCalendar ends up VISIBLE only when that
            // LiveData exists and its value is non-null, and GONE otherwise.
            if ((dirtyFlags & 0x160L) != 0) {


                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.selectedProgram
                        tvGuideViewModelSelectedProgram = tvGuideViewModel.getSelectedProgram();
                    }
                updateLiveDataRegistration(5, tvGuideViewModelSelectedProgram);


                if (tvGuideViewModelSelectedProgram != null) {
                    // read tvGuideViewModel.selectedProgram.getValue()
                    tvGuideViewModelSelectedProgram1 = tvGuideViewModelSelectedProgram.getValue();
                }


                    // read tvGuideViewModel.selectedProgram.getValue() != null
                    tvGuideViewModelSelectedProgramBoolean = (tvGuideViewModelSelectedProgram1) != (null);
                if((dirtyFlags & 0x160L) != 0) {
                    if(tvGuideViewModelSelectedProgramBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read tvGuideViewModel.selectedProgram.getValue() != null ? View.VISIBLE : View.GONE
                    tvGuideViewModelSelectedProgramBooleanButtonVisibilityViewVISIBLEViewGONE = ((tvGuideViewModelSelectedProgramBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // canWatchFromStart is read and observed only when the VOD media or the selected media
        // value is non-null. Otherwise GetValue1 and GetValue2 both stay false. For example, if
        // both media values are null, neither button that depends on canWatchFromStart can become
        // visible, so the LiveData is not touched.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.canWatchFromStart
                    tvGuideViewModelCanWatchFromStart = tvGuideViewModel.getCanWatchFromStart();
                }
            // Observes canWatchFromStart in slot 1. safeUnbox below turns a null Boolean into
            // false.
            updateLiveDataRegistration(1, tvGuideViewModelCanWatchFromStart);


                if (tvGuideViewModelCanWatchFromStart != null) {
                    // read tvGuideViewModel.canWatchFromStart.getValue()
                    tvGuideViewModelCanWatchFromStartGetValue = tvGuideViewModelCanWatchFromStart.getValue();
                }


                // read safeUnbox(tvGuideViewModel.canWatchFromStart.getValue())
                tvGuideViewModelCanWatchFromStartGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(tvGuideViewModelCanWatchFromStartGetValue);


                // read !safeUnbox(tvGuideViewModel.canWatchFromStart.getValue())
                tvGuideViewModelCanWatchFromStartGetValue2 = !tvGuideViewModelCanWatchFromStartGetValue1;
        }

        // True only when selected media is present and canWatchFromStart is false. For example,
        // media present and canWatchFromStart null gives safeUnbox false, negated to true, so the
        // result is true and 0x40000 is set.
        if ((dirtyFlags & 0x153L) != 0) {

                // read tvGuideViewModel.selectedMedia.getValue() != null ? (!safeUnbox(tvGuideViewModel.canWatchFromStart.getValue())) : false
                tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValue = ((!tvGuideViewModelSelectedMediaBoolean) ? (false) : (tvGuideViewModelCanWatchFromStartGetValue2));
            if((dirtyFlags & 0x153L) != 0) {
                if(tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // canWatchLater is read only under 0x40000, that is, only when the left side of the &&
        // below is true. Otherwise GetValue1 stays false and the && is false anyway.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.canWatchLater
                    tvGuideViewModelCanWatchLater = tvGuideViewModel.getCanWatchLater();
                }
            // Observes canWatchLater in slot 0, which onFieldChange maps to bit 0x1.
            updateLiveDataRegistration(0, tvGuideViewModelCanWatchLater);


                if (tvGuideViewModelCanWatchLater != null) {
                    // read tvGuideViewModel.canWatchLater.getValue()
                    tvGuideViewModelCanWatchLaterGetValue = tvGuideViewModelCanWatchLater.getValue();
                }


                // read safeUnbox(tvGuideViewModel.canWatchLater.getValue())
                tvGuideViewModelCanWatchLaterGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(tvGuideViewModelCanWatchLaterGetValue);
        }

        // watchLaterButton is VISIBLE only when selected media is present, canWatchFromStart is
        // false and canWatchLater is true. For example, media present, canWatchFromStart false and
        // canWatchLater true gives VISIBLE. If canWatchFromStart is true instead, the result is
        // GONE.
        if ((dirtyFlags & 0x153L) != 0) {

                // read tvGuideViewModel.selectedMedia.getValue() != null ? (!safeUnbox(tvGuideViewModel.canWatchFromStart.getValue())) : false && safeUnbox(tvGuideViewModel.canWatchLater.getValue())
                tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValueTvGuideViewModelCanWatchLaterGetValue = (((tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValue)) && (tvGuideViewModelCanWatchLaterGetValue1));
                if((dirtyFlags & 0x153L) != 0) {
                    if(tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValueTvGuideViewModelCanWatchLaterGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read tvGuideViewModel.selectedMedia.getValue() != null ? (!safeUnbox(tvGuideViewModel.canWatchFromStart.getValue())) : false && safeUnbox(tvGuideViewModel.canWatchLater.getValue()) ? View.VISIBLE : View.GONE
                tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValueTvGuideViewModelCanWatchLaterGetValueButtonVisibilityViewVISIBLEViewGONE = ((tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValueTvGuideViewModelCanWatchLaterGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // watchAction is VISIBLE only when the VOD media value is present and canWatchFromStart
        // unboxes to true. For example, VOD present with canWatchFromStart true gives VISIBLE.
        // With a null VOD value the result is false whatever canWatchFromStart holds.
        if ((dirtyFlags & 0x146L) != 0) {

                // read tvGuideViewModel.selectedVodMedia.getValue() != null ? (safeUnbox(tvGuideViewModel.canWatchFromStart.getValue()))  : false
                tvGuideViewModelSelectedVodMediaBooleanTvGuideViewModelCanWatchFromStartGetValue = ((!tvGuideViewModelSelectedVodMediaBoolean) ? (false)  : (tvGuideViewModelCanWatchFromStartGetValue1));
            if((dirtyFlags & 0x146L) != 0) {
                if(tvGuideViewModelSelectedVodMediaBooleanTvGuideViewModelCanWatchFromStartGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read tvGuideViewModel.selectedVodMedia.getValue() != null ? (safeUnbox(tvGuideViewModel.canWatchFromStart.getValue()))  : false ? View.VISIBLE : View.GONE
                tvGuideViewModelSelectedVodMediaBooleanTvGuideViewModelCanWatchFromStartGetValueButtonVisibilityViewVISIBLEViewGONE = ((tvGuideViewModelSelectedVodMediaBooleanTvGuideViewModelCanWatchFromStartGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view property is written only when its own mask matched, so a change in one
        // LiveData leaves the other buttons untouched.
        if ((dirtyFlags & 0x160L) != 0) {

            this.addToCalendar.setVisibility(tvGuideViewModelSelectedProgramBooleanButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            this.watchAction.setVisibility(tvGuideViewModelSelectedVodMediaBooleanTvGuideViewModelCanWatchFromStartGetValueButtonVisibilityViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation. The callback objects are final and
        // never change, so attaching them once per invalidateAll is enough: watchAction gets id 1,
        // watchLaterButton id 2 and addToCalendar id 3.
        if ((dirtyFlags & 0x100L) != 0) {

            this.addToCalendar.setOnClickListener(mCallback50);
            this.watchAction.setOnClickListener(mCallback48);
            this.watchLaterButton.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x153L) != 0) {

            this.watchLaterButton.setVisibility(tvGuideViewModelSelectedMediaBooleanTvGuideViewModelCanWatchFromStartGetValueTvGuideViewModelCanWatchLaterGetValueButtonVisibilityViewVISIBLEViewGONE);
        }
        // setBookMarkButton receives the current bookmark value, which is null when the view
        // model, its LiveData or its value is missing.
        if ((dirtyFlags & 0x148L) != 0) {

            ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.setBookMarkButton(this.watchLaterButton, tvGuideViewModelMediaBookMarkGetValue);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor. The view model and
     * handler are read at click time into locals, and each case does nothing unless both are
     * non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // tvGuideViewModel
                ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                // programHandler
                ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
                // tvGuideViewModel.selectedVodMedia != null
                boolean tvGuideViewModelSelectedVodMediaBoolean = false;
                // tvGuideViewModel.selectedVodMedia
                androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedVodMedia = null;
                // if tvGuideViewModel
                boolean tvGuideViewModelJavaLangObjectNull = false;
                // if programHandler
                boolean programHandlerJavaLangObjectNull = false;
                // tvGuideViewModel.selectedVodMedia.getValue()
                ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedVodMediaGetValue = null;
                // tvGuideViewModel.getMediaDisplayableUserInformation()
                androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation> tvGuideViewModelGetMediaDisplayableUserInformation = null;
                // tvGuideViewModel.getMediaDisplayableUserInformation() != null
                boolean tvGuideViewModelGetMediaDisplayableUserInformationBoolean = false;
                // tvGuideViewModel.getMediaDisplayableUserInformation().getValue()
                ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation tvGuideViewModelGetMediaDisplayableUserInformationGetValue = null;


                // Both null checks are combined with a plain &, so the case goes ahead only when
                // the handler and the view model are both set.
                programHandlerJavaLangObjectNull = (programHandler) != (null);
                tvGuideViewModelJavaLangObjectNull = (tvGuideViewModel) != (null);
                tvGuideViewModelJavaLangObjectNull = programHandlerJavaLangObjectNull & tvGuideViewModelJavaLangObjectNull;
                if (tvGuideViewModelJavaLangObjectNull) {




                    // tvGuideViewModel.selectedVodMedia
                    tvGuideViewModelSelectedVodMedia = tvGuideViewModel.getSelectedVodMedia();
                    // tvGuideViewModel.selectedVodMedia != null
                    tvGuideViewModelSelectedVodMediaBoolean = (tvGuideViewModelSelectedVodMedia) != (null);
                    // Only the LiveData objects are checked for null. Their values from getValue
                    // may be null, and they are passed to the handler unchanged.
                    if (tvGuideViewModelSelectedVodMediaBoolean) {


                        // tvGuideViewModel.selectedVodMedia.getValue()
                        tvGuideViewModelSelectedVodMediaGetValue = tvGuideViewModelSelectedVodMedia.getValue();
                        // tvGuideViewModel.getMediaDisplayableUserInformation()
                        tvGuideViewModelGetMediaDisplayableUserInformation = tvGuideViewModel.getMediaDisplayableUserInformation();
                        // tvGuideViewModel.getMediaDisplayableUserInformation() != null
                        tvGuideViewModelGetMediaDisplayableUserInformationBoolean = (tvGuideViewModelGetMediaDisplayableUserInformation) != (null);
                        // onWatchFromStart is called only when the user information LiveData
                        // exists, and it receives both values as they are, even if either value is
                        // null.
                        if (tvGuideViewModelGetMediaDisplayableUserInformationBoolean) {


                            // tvGuideViewModel.getMediaDisplayableUserInformation().getValue()
                            tvGuideViewModelGetMediaDisplayableUserInformationGetValue = tvGuideViewModelGetMediaDisplayableUserInformation.getValue();
                            // programHandler.onWatchFromStart(tvGuideViewModel.selectedVodMedia.getValue(), tvGuideViewModel.getMediaDisplayableUserInformation().getValue())
                            programHandler.onWatchFromStart(tvGuideViewModelSelectedVodMediaGetValue, tvGuideViewModelGetMediaDisplayableUserInformationGetValue);
                        }
                    }
                }
                break;
            }
            // Click on watchLaterButton: sends the current selectedMedia value, possibly null, to
            // onWatchLaterToggle. It does nothing if the view model, the handler or the
            // selectedMedia LiveData is missing.
            case 2: {
                // localize variables for thread safety
                // tvGuideViewModel
                ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                // programHandler
                ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
                // tvGuideViewModel.selectedMedia != null
                boolean tvGuideViewModelSelectedMediaBoolean = false;
                // if tvGuideViewModel
                boolean tvGuideViewModelJavaLangObjectNull = false;
                // if programHandler
                boolean programHandlerJavaLangObjectNull = false;
                // tvGuideViewModel.selectedMedia
                androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedMedia = null;
                // tvGuideViewModel.selectedMedia.getValue()
                ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedMediaGetValue = null;


                programHandlerJavaLangObjectNull = (programHandler) != (null);
                tvGuideViewModelJavaLangObjectNull = (tvGuideViewModel) != (null);
                tvGuideViewModelJavaLangObjectNull = programHandlerJavaLangObjectNull & tvGuideViewModelJavaLangObjectNull;
                if (tvGuideViewModelJavaLangObjectNull) {




                    // tvGuideViewModel.selectedMedia
                    tvGuideViewModelSelectedMedia = tvGuideViewModel.getSelectedMedia();
                    // tvGuideViewModel.selectedMedia != null
                    tvGuideViewModelSelectedMediaBoolean = (tvGuideViewModelSelectedMedia) != (null);
                    if (tvGuideViewModelSelectedMediaBoolean) {


                        // tvGuideViewModel.selectedMedia.getValue()
                        tvGuideViewModelSelectedMediaGetValue = tvGuideViewModelSelectedMedia.getValue();
                        // programHandler.onWatchLaterToggle(tvGuideViewModel.selectedMedia.getValue())
                        programHandler.onWatchLaterToggle(tvGuideViewModelSelectedMediaGetValue);
                    }
                }
                break;
            }
            // Click on addToCalendar: needs the selectedProgram, selectedVodMedia and
            // selectedLiveMedia LiveData objects all to exist. If any one is missing the click
            // does nothing. selectedLiveMedia is read here only and is never observed by this
            // binding.
            case 3: {
                // localize variables for thread safety
                // tvGuideViewModel.selectedLiveMedia.getValue()
                ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedLiveMediaGetValue = null;
                // tvGuideViewModel.selectedProgram.getValue()
                ch.srg.srgplayer.common.model.PlayProgram tvGuideViewModelSelectedProgramGetValue = null;
                // tvGuideViewModel.selectedVodMedia
                androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedVodMedia = null;
                // tvGuideViewModel.selectedLiveMedia
                androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedLiveMedia = null;
                // if tvGuideViewModel
                boolean tvGuideViewModelJavaLangObjectNull = false;
                // if tvGuideViewModel.selectedVodMedia != null
                boolean tvGuideViewModelSelectedVodMediaBoolean = false;
                // tvGuideViewModel.selectedProgram
                androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> tvGuideViewModelSelectedProgram = null;
                // programHandler
                ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
                // if programHandler
                boolean programHandlerJavaLangObjectNull = false;
                // if tvGuideViewModel.selectedProgram != null
                boolean tvGuideViewModelSelectedProgramBoolean = false;
                // if tvGuideViewModel.selectedLiveMedia != null
                boolean tvGuideViewModelSelectedLiveMediaBoolean = false;
                // tvGuideViewModel.selectedVodMedia.getValue()
                ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedVodMediaGetValue = null;
                // tvGuideViewModel
                ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;


                programHandlerJavaLangObjectNull = (programHandler) != (null);
                tvGuideViewModelJavaLangObjectNull = (tvGuideViewModel) != (null);
                tvGuideViewModelJavaLangObjectNull = programHandlerJavaLangObjectNull & tvGuideViewModelJavaLangObjectNull;
                if (tvGuideViewModelJavaLangObjectNull) {




                    // tvGuideViewModel.selectedProgram
                    tvGuideViewModelSelectedProgram = tvGuideViewModel.getSelectedProgram();
                    // tvGuideViewModel.selectedProgram != null
                    tvGuideViewModelSelectedProgramBoolean = (tvGuideViewModelSelectedProgram) != (null);
                    if (tvGuideViewModelSelectedProgramBoolean) {


                        // tvGuideViewModel.selectedVodMedia
                        tvGuideViewModelSelectedVodMedia = tvGuideViewModel.getSelectedVodMedia();
                        // tvGuideViewModel.selectedVodMedia != null
                        tvGuideViewModelSelectedVodMediaBoolean = (tvGuideViewModelSelectedVodMedia) != (null);
                        // tvGuideViewModel.selectedProgram.getValue()
                        tvGuideViewModelSelectedProgramGetValue = tvGuideViewModelSelectedProgram.getValue();
                        if (tvGuideViewModelSelectedVodMediaBoolean) {


                            // tvGuideViewModel.selectedVodMedia.getValue()
                            tvGuideViewModelSelectedVodMediaGetValue = tvGuideViewModelSelectedVodMedia.getValue();
                            // tvGuideViewModel.selectedLiveMedia
                            tvGuideViewModelSelectedLiveMedia = tvGuideViewModel.getSelectedLiveMedia();
                            // tvGuideViewModel.selectedLiveMedia != null
                            tvGuideViewModelSelectedLiveMediaBoolean = (tvGuideViewModelSelectedLiveMedia) != (null);
                            if (tvGuideViewModelSelectedLiveMediaBoolean) {

                                // tvGuideViewModel.selectedLiveMedia.getValue()
                                tvGuideViewModelSelectedLiveMediaGetValue = tvGuideViewModelSelectedLiveMedia.getValue();
                                // programHandler.addToCalendar(tvGuideViewModel.selectedProgram.getValue(), tvGuideViewModel.selectedVodMedia.getValue(), tvGuideViewModel.selectedLiveMedia.getValue())
                                programHandler.addToCalendar(tvGuideViewModelSelectedProgramGetValue, tvGuideViewModelSelectedVodMediaGetValue, tvGuideViewModelSelectedLiveMediaGetValue);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
