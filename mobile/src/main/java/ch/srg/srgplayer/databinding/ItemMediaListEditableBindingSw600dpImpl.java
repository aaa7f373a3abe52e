/*
 * Binds an editable media list item: a FrameLayout root with a delete indicator and a foreground
 * container that includes item_media_list_adaptive. The included layout's binding is fed the media
 * and the action handler. Setters store a value, set a bit in mDirtyFlags and request a rebind,
 * and executeBindings applies only the updates whose bit masks match. Edit mode arrives as
 * LiveData watched in local slot 0. Its changes come through onFieldChange and set bit 0x1, just
 * as its setter does. The included binding receives the same lifecycle owner and is executed at
 * the end of every pass.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class ItemMediaListEditableBindingSw600dpImpl extends ItemMediaListEditableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root FrameLayout, 1 foreground container, 2 delete indicator, 3 binding of the
        // layout included inside the view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_media_list_adaptive"},
            new int[] {3},
            new int[] {R.layout.item_media_list_adaptive});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBinding mboundView1;

    public ItemMediaListEditableBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings holds the views and the included binding at the four slot
        // indices read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaListEditableBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 holds editModeEnable and 1 is kept for downloadStatus,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Removes the tags that let mapBindings locate these views once they are captured in
        // fields.
        this.deleteIndicator.setTag(null);
        this.foreground.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBinding) bindings[3];
        // Makes the included binding a child, so rebinds and pending checks reach it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Forces the first pass to set every view, whatever variables are set later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind bit alone; since every mask includes 0x80, the next
                // pass reapplies every binding.
                mDirtyFlags = 0x80L;
        }
        // The included binding is reset as well, because it tracks its own dirty bits.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setContentDescriptionEditMode((String) variable);
        }
        else if (13 == variableId) {
            setEditModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
        }
        else if (8 == variableId) {
            setContentDescription((String) variable);
        }
        else if (29 == variableId) {
            setMediaInformation((ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation) variable);
        }
        else if (11 == variableId) {
            setDownloadStatus((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentDescriptionEditMode(@Nullable String ContentDescriptionEditMode) {
        this.mContentDescriptionEditMode = ContentDescriptionEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEditModeEnable(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> EditModeEnable) {
        // Moves the slot 0 observation to the new LiveData. A null LiveData means edit mode reads
        // as false on the next pass.
        updateLiveDataRegistration(0, EditModeEnable);
        this.mEditModeEnable = EditModeEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(@Nullable String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setMediaInformation(@Nullable ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation MediaInformation) {
        // Stores the value only; with no dirty bit and no rebind request, nothing on screen
        // changes because of it.
        this.mMediaInformation = MediaInformation;
    }
    @Override
    public void setDownloadStatus(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> DownloadStatus) {
        // Kept without a LiveData registration, so setting it alone marks no bit and requests no
        // rebind.
        this.mDownloadStatus = DownloadStatus;
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media> ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDownloadStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> EditModeEnable, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a new LiveData value and sets bit 0x1, so the next pass
            // recomputes visibility and the description.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDownloadStatus(androidx.lifecycle.LiveData<java.lang.Integer> DownloadStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set by a concurrent setter
        // are kept for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentDescriptionEditMode = mContentDescriptionEditMode;
        androidx.lifecycle.LiveData<java.lang.Boolean> editModeEnable = mEditModeEnable;
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        java.lang.String contentDescription = mContentDescription;
        ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media> actionHandler = mActionHandler;
        java.lang.Boolean editModeEnableValue = false;
        java.lang.String editModeEnableValueContentDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxEditModeEnableValueViewVISIBLEViewGONE = 0;

        // 0x95 is full rebind, contentDescription, contentDescriptionEditMode and editModeEnable
        // together. Example: a new LiveData value gives 0x1, which passes both this test and the
        // 0x81 test, so the visibility and the description are both refreshed.
        if ((dirtyFlags & 0x95L) != 0) {
            // read editModeEnable.getValue()
            editModeEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(editModeEnable != null ? editModeEnable.getValue() : null);


            // The 0x100 to 0x800 bits mark the branch chosen for edit mode in the local flags
            // only; mDirtyFlags is not changed by them.
            if((dirtyFlags & 0x95L) != 0) {
                if(editModeEnableValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(editModeEnableValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read editModeEnableValue ? contentDescriptionEditMode : contentDescription
                editModeEnableValueContentDescription = ((editModeEnableValue) ? (contentDescriptionEditMode) : (contentDescription));
                // read editModeEnableValue ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxEditModeEnableValueViewVISIBLEViewGONE = ((editModeEnableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies VISIBLE when edit mode is true and GONE when it is false or the LiveData is
        // null.
        if ((dirtyFlags & 0x81L) != 0) {

                this.deleteIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEditModeEnableValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x95L) != 0) {

                // The description is set on the included layout's root and is skipped on build SDK
                // levels below 4.
                if (getBuildSdkInt() >= 4) {
                    this.mboundView1.getRoot().setContentDescription(editModeEnableValueContentDescription);
                }
        }
        // The handler is forwarded on a full rebind or after setActionHandler.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.mboundView1.setActionHandler(actionHandler);
        }
        // The media is forwarded on a full rebind or after setMedia.
        if ((dirtyFlags & 0x88L) != 0) {

                this.mboundView1.setMedia(media);
        }
        // Executes the included binding after its inputs are set, so this pass ends with the whole
        // item up to date.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: editModeEnable
        0x2L: downloadStatus
        0x4L: contentDescriptionEditMode
        0x8L: media
        0x10L: contentDescription
        0x40L: actionHandler
        0x80L: full rebind
    */
}
