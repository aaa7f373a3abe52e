/*
 * Binds the sw600dp variant of item_media_list_vertical. Besides the ConstraintLayout root
 * (mboundView0) and the MediaItemView (mboundView1), it has an ImageButton at bindings[2], which
 * the base class stores as moreButton. Setters, dirty flags and executeBindings follow the same
 * scheme as the default layout, and the full rebind now attaches three listeners. Root click (id
 * 1), root long click (id 2) and more-button click (id 3) all read media and actionHandler at
 * event time. _internalCallbackOnClick switches on the source id, so the more button calls
 * itemLongClicked rather than itemClicked.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMediaListVerticalBindingSw600dpImpl extends ItemMediaListVerticalBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: no included layouts and no id-only views, so mapBindings collects only the
     * three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView1;
    // listeners
    private final android.view.View.OnLongClickListener mCallbackLongClick;
    private final android.view.View.OnClickListener mCallbackRootClick;
    /**
     * Both click listeners share _internalCallbackOnClick; only their source ids (1 for the root,
     * 3 for the more button) tell the calls apart.
     */
    private final android.view.View.OnClickListener mCallbackMoreClick;

    public ItemMediaListVerticalBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: index 0 is the root, index 1 the MediaItemView and index 2 the more button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMediaListVerticalBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] must already hold the ImageButton here, because the base constructor stores
        // it as moreButton before this constructor clears its tag below.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreButton.setTag(null);
        // Marks the root so that bind can later find this binding from the view.
        setRootTag(root);
        // listeners
        mCallbackLongClick = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // Id 3 must match case 3 in _internalCallbackOnClick; if the two differ, taps on the more
        // button reach no case and do nothing.
        mCallbackMoreClick = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 3);
        // Id 1 must match case 1, which forwards root clicks to itemClicked.
        mCallbackRootClick = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full bit (0x8) is set, and since 0x9 and 0xb both include it, the next
                // pass attaches the listeners and binds all views.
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
        // Ids 27, 2 and 1 are the same ids the setters pass to notifyPropertyChanged. Unknown ids
        // return false, and a value of the wrong type fails the cast.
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
        // Stored before the flag is set so that the scheduled rebind reads the new media.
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
        // Flag 0x4 is tested by no block in executeBindings; the handler is read only by the
        // callbacks when an event arrives.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 tracked observable fields, nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        java.lang.Boolean addShowTitle = mAddShowTitle;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

        // All three listeners are attached together on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackRootClick);
            this.mboundView0.setOnLongClickListener(mCallbackLongClick);
            this.moreButton.setOnClickListener(mCallbackMoreClick);
        }
        // 0x9 is the media bit or the full bit, so a change to addShowTitle alone skips this step.
        if ((dirtyFlags & 0x9L) != 0) {
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        // 0xb is the media, addShowTitle or full bit; for example, setAddShowTitle gives 0x2, and
        // 0x2 & 0xb is nonzero, so the item view is redrawn.
        if ((dirtyFlags & 0xbL) != 0) {
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView1, media, addShowTitle);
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
        // result of itemLongClicked, false without a handler
        boolean actionHandlerBoolean = false;



        // Without a handler the long click returns false and is not consumed; otherwise the
        // handler's own result is returned.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {




            actionHandlerBoolean = actionHandler.itemLongClicked(media);
        }
        return actionHandlerBoolean;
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



        // Only ids 1 and 3 reach this method; long clicks (id 2) go to
        // _internalCallbackOnLongClick, and any other id falls through without action.
        switch(sourceId) {
            case 1: {
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.itemClicked(media);
                }
                break;
            }
            case 3: {
                // the more button acts like a long click on the item
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {




                    // The boolean from itemLongClicked is dropped because a click listener returns
                    // nothing.
                    actionHandler.itemLongClicked(media);
                }
                break;
            }
        }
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
