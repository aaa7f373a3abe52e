/*
 * Binds a single MediaItemView to a media item, a show-title flag and an ItemListHandler. Setters
 * set dirty bits and request a rebind. executeBindings passes the media and the flag into the view
 * through MediaBindingAdapterKt and attaches the click listeners only on a full rebind. The two
 * listeners are built once in the constructor and call back into this object, which reads mMedia
 * and mActionHandler when the click arrives, not when binding. No observable fields are used, so
 * onFieldChange never requests a rebind.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMediaListHorizontalBindingImpl extends ItemMediaListHorizontalBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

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
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemMediaListHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMediaListHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, since none of the variables is watched for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // Source ids 1 and 2 identify the click and the long-click listener, and both forward to
        // the _internalCallback methods below.
        mCallback51 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only one that attaches the listeners again.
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
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // No mask in executeBindings tests this bit, because the handler is read only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        java.lang.Boolean addShowTitle = mAddShowTitle;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // Listeners are attached only on a full rebind; later changes need no reattachment because
        // the listeners read the current fields when fired.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
            this.mboundView0.setOnLongClickListener(mCallback52);
        }
        // 0x9 is full rebind plus media, the only input of the content description.
        if ((dirtyFlags & 0x9L) != 0) {

                ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        // 0xb is full rebind plus media plus addShowTitle. Example: setAddShowTitle alone gives
        // 0x2, which passes here but not the 0x9 test, so the content description is left
        // unchanged.
        if ((dirtyFlags & 0xbL) != 0) {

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
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // Without a handler the long click returns false and leaves the event unconsumed;
        // otherwise the handler's result decides.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            return actionHandler.itemLongClicked(media);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // media
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // A click is ignored when no handler is set; otherwise the handler gets the media current
        // at click time, which may be null.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.itemClicked(media);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: media
        0x2L: addShowTitle
        0x4L: actionHandler
        0x8L: full rebind
    */
}
