/*
 * A second implementation of the adaptive media list binding, with the same dirty bits, masks and
 * callbacks as ItemMediaListAdaptiveBindingImpl. Only the names of the listener fields and the
 * order in which those objects are created differ. The setters store a value, set one bit under
 * this object's lock and request a rebind. executeBindings then attaches listeners, sets the
 * content description, or reapplies media with the add-show-title flag, depending on which bits
 * are set. The click callbacks read the media and handler when they fire, not when they were
 * bound.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMediaListAdaptiveBindingSw600dpImpl extends ItemMediaListAdaptiveBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * Nothing is included and no views are kept by id alone; only the root is bound.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemMediaListAdaptiveBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, the root, which becomes mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemMediaListAdaptiveBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange with nothing to observe.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that bind(view) can return it later.
        setRootTag(root);
        // listeners
        mCallback32 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        mCallback31 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Must follow the listener setup; otherwise the first pass would attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which every mask in executeBindings
                // includes, so nothing a setter had already requested is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids as in the other implementation: 27 for media, 2 for the flag and 1 for the
        // handler; any other id returns false.
        if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
        }
        else if (2 == variableId) {
            setAddShowTitle((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        // The field write is unsynchronized; the lock guards only mDirtyFlags.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Rebinding is requested, not run here, so back-to-back setter calls merge into one pass.
        super.requestRebind();
    }
    @Override
    public void setAddShowTitle(@Nullable java.lang.Boolean AddShowTitle) {
        this.mAddShowTitle = AddShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x4; a new handler only matters when a click
            // callback runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setter's bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        java.lang.Boolean addShowTitle = mAddShowTitle;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // Example: setMedia alone gives 0x1; 0x1 & 0x8 = 0 skips the listeners, and 0x1 & 0x9 and
        // 0x1 & 0xb are both non-zero, so the description and the media view are both refreshed.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback31);
            this.mboundView0.setOnLongClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Depends on the media only, so the flag bit 0x2 is absent from mask 0x9.
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Refreshed when the media, the flag or the full-pass bit is set.
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView0, media, addShowTitle);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // media
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

        // False when no handler is set, meaning the long click is not consumed.
        boolean result = false;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {

            result = actionHandler.itemLongClicked(media);
        }
        return result;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // media
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

        boolean actionHandlerJavaLangObjectNull = false;

        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {

            // Nothing happens on click when no handler is set.
            actionHandler.itemClicked(media);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): addShowTitle
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
