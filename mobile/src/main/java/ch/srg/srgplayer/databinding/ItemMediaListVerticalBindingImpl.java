/*
 * Binds the default item_media_list_vertical layout, a ConstraintLayout root (mboundView0) holding
 * a MediaItemView (mboundView1), to the media, addShowTitle and actionHandler variables. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears the flags under the lock and refreshes only the views whose inputs changed.
 * Root clicks and long clicks go through callback listeners with source ids 1 and 2, which forward
 * the current media to actionHandler; this layout has no more button, so the base class receives
 * null for moreButton.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMediaListVerticalBindingImpl extends ItemMediaListVerticalBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings only collects the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view, found by mapBindings at index 0; mboundView1 is the media item view at index 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView1;
    // listeners
    private final android.view.View.OnLongClickListener mCallbackLongClick;
    /**
     * Both listeners are built once in the constructor and call back into this object with their
     * source id; they are attached to the root in executeBindings.
     */
    private final android.view.View.OnClickListener mCallbackClick;

    public ItemMediaListVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots mapBindings fills: the root and the MediaItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMediaListVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, and null is handed up as moreButton because this layout
        // has no such button.
        super(bindingComponent, root, 0
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[1];
        this.mboundView1.setTag(null);
        // After the binding tags are cleared, setRootTag marks the root so that bind can later
        // find this binding from the view.
        setRootTag(root);
        // listeners
        mCallbackLongClick = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        mCallbackClick = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the listeners and media would not be applied
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), which is part of both masks 0x9 and 0xb, so the next
                // executeBindings runs all three of its blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has recorded work that executeBindings
            // has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 27, 2 and 1 match the ids each setter passes to notifyPropertyChanged. Any other
        // id returns false to signal that the variable is not part of this layout, and a value of
        // the wrong type fails the cast with a ClassCastException.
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

    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        // The field is written before the flag so that the rebind scheduled below reads the new
        // value.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setAddShowTitle(@Nullable java.lang.Boolean AddShowTitle) {
        this.mAddShowTitle = AddShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        // Sets flag 2 (0x4), but no block in executeBindings tests that bit, so the new handler
        // only takes effect when the click callbacks read the field.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter running meanwhile sets its bit
            // for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        java.lang.Boolean addShowTitle = mAddShowTitle;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

        // Listeners are attached only on a full rebind, because they read the current variables at
        // click time and never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackClick);
            this.mboundView0.setOnLongClickListener(mCallbackLongClick);
        }
        // 0x9 is the media bit or the full bit; for example, after setMedia alone dirtyFlags is
        // 0x1, and 0x1 & 0x9 is nonzero, so the content description is refreshed.
        if ((dirtyFlags & 0x9L) != 0) {
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        // 0xb combines the media, addShowTitle and full bits, so setAddShowTitle alone (0x2)
        // redraws the item view but leaves the content description unchanged.
        if ((dirtyFlags & 0xbL) != 0) {
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView1, media, addShowTitle);
        }
    }
    // callback impls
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



        // With no handler the result stays false, so the long click is reported as not consumed.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {




            actionHandlerBoolean = actionHandler.itemLongClicked(media);
        }
        return actionHandlerBoolean;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // media
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // A click with no handler set does nothing; with a handler, the current media, possibly
        // null, is passed on.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.itemClicked(media);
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
