/*
 * Binds a media item layout whose root card view wraps a media item view. The setters store the
 * media or the list handler, set a dirty bit under this object's lock and request a rebind.
 * executeBindings later applies only the parts those bits select. Clicks and long clicks on the
 * card go through two listener objects created once in the constructor, and these call back into
 * this class. The callbacks read the current media and handler at the moment of the click, so a
 * new handler takes effect without any view update.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMediaElementBindingImpl extends ItemMediaElementBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

    /**
     * No included layouts and no extra id-only views, so mapBindings has nothing beyond the two
     * tagged views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shows the media itself; the card above it receives the listeners and the content
     * description.
     */
    @NonNull
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Both listener fields are assigned in the constructor and are set on the card only in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback35;

    public ItemMediaElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of two views, which the private
        // constructor casts by index: 0 is the card, 1 the media item view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMediaElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind(view) call on the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback34 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback35 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // Runs after the listeners exist, so the first binding pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 lies in both masks of executeBindings (0x4 and
                // 0x5), so a full pass covers any bits a setter had already set.
                mDirtyFlags = 0x4L;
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
        // Id 27 selects media and id 1 selects the handler; any other id returns false and changes
        // nothing. A value of the wrong type fails at the cast.
        if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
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
        // Only the flag update is under the lock; the field itself is written outside it.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Several setter calls made before the next pass are merged, because each one only adds a
        // bit and asks for a rebind.
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so a handler change updates no view;
            // the click callbacks read mActionHandler when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // Example: the first pass has 0x4, so both blocks run (0x4 & 0x5 = 0x4); a later setMedia
        // alone gives 0x1, so 0x1 & 0x4 = 0 skips the listeners and 0x1 & 0x5 = 0x1 reapplies the
        // media.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback34);
            this.mboundView0.setOnLongClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The card's content description and the item view's content come from the same media,
            // so they are updated together, with a null media passed on as it is.
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
            this.mboundView1.setMedia(media);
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

        // With no handler the long click reports false, that is, not consumed, to the view system.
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

            // A click made while no handler is set does nothing.
            actionHandler.itemClicked(media);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can mark anything dirty.
        return false;
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
