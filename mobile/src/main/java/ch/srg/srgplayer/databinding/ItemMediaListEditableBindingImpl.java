/*
 * Binds an editable media list item: a root FrameLayout holding a delete indicator image and a
 * foreground container that includes the item_media_list_adaptive layout, whose own binding
 * receives the media and the action handler. Each setter stores a variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose masks match. The edit-mode LiveData is observed through local slot
 * 0, so its value changes come back through onFieldChange and set the same bit as its setter. The
 * included binding shares the lifecycle owner and is flushed at the end of each pass.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class ItemMediaListEditableBindingImpl extends ItemMediaListEditableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the foreground container, 2 the delete indicator
        // and 3 the included layout's binding. The include is declared on the view in slot 1 and
        // its binding lands in slot 3.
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

    public ItemMediaListEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaListEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved, 0 for editModeEnable and 1 for downloadStatus,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // markers after setup.
        this.deleteIndicator.setTag(null);
        this.foreground.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBinding) bindings[3];
        // Registers the included binding as a child, so this binding's rebind cycle also covers
        // it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // A first full rebind, so every view gets its values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and every mask in executeBindings includes
                // 0x80, so one pass refreshes all bound views.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Swaps the LiveData observed in slot 0. Passing null drops the observation, and
        // executeBindings then treats edit mode as false through safeUnbox.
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
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read this field.
        this.mMediaInformation = MediaInformation;
    }
    @Override
    public void setDownloadStatus(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> DownloadStatus) {
        // Stores the LiveData without registering it in slot 1, so this setter on its own neither
        // sets a bit nor triggers a rebind.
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
            // Field id 0 means the whole LiveData value changed. It sets the same 0x1 bit as
            // setEditModeEnable, so the visibility and the description are computed again.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and nothing is lost.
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

        // 0x95 combines full rebind, contentDescription, contentDescriptionEditMode and
        // editModeEnable, which are all the inputs of the description and visibility computed
        // here. Example: setContentDescription alone gives 0x10, which passes this test but not
        // the 0x81 test, so only the description is applied again.
        if ((dirtyFlags & 0x95L) != 0) {
            // read editModeEnable.getValue()
            editModeEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(editModeEnable != null ? editModeEnable.getValue() : null);


            // These higher bits record which branch of the edit-mode test was taken. They exist
            // only in the local copy and are never written back to mDirtyFlags.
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
        // Visibility depends only on edit mode, so the mask is full rebind plus editModeEnable. A
        // true value gives VISIBLE; false or a null LiveData gives GONE.
        if ((dirtyFlags & 0x81L) != 0) {

                this.deleteIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEditModeEnableValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x95L) != 0) {

                // The chosen description goes on the included layout's root view, and only when
                // the build SDK level is 4 or higher.
                if (getBuildSdkInt() >= 4) {
                    this.mboundView1.getRoot().setContentDescription(editModeEnableValueContentDescription);
                }
        }
        // 0xc0 is full rebind plus actionHandler; the handler is passed down to the included
        // binding.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.mboundView1.setActionHandler(actionHandler);
        }
        // 0x88 is full rebind plus media, so the included binding gets the media only when it
        // changed or on a full pass.
        if ((dirtyFlags & 0x88L) != 0) {

                this.mboundView1.setMedia(media);
        }
        // Runs the included binding's pending work now, after it has received the media and the
        // handler, so the whole item is consistent when this pass ends.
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
