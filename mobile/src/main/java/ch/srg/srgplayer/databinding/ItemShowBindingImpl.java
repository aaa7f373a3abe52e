/*
 * Wires a card root and its show item view to the three bindable values. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings then takes and clears that mask and updates only the views whose bits
 * are set. A separate bit, set only by invalidateAll, attaches the click and long-click listeners.
 * Those listeners call back into _internalCallbackOnClick and _internalCallbackOnLongClick, which
 * hand the current show to the action handler.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.generated.callback.OnClickListener;
import ch.srg.srgplayer.generated.callback.OnLongClickListener;

public class ItemShowBindingImpl extends ItemShowBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ch.srg.srgplayer.common.view.show.ShowItemView mboundView1;
    // listeners
    private final OnClickListener mCallback7;
    private final OnLongClickListener mCallback8;

    public ItemShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the CardView root and index 1 the ShowItemView; no
        // included layouts or id lookups are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.show.ShowItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnLongClickListener(this, 2);
        // Runs last so the first bind happens only after the views and listeners are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask executeBindings tests (0x9, 0xc and 0x8), so a
                // full invalidation rebinds all views and attaches the listeners again.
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
        // Ids 63, 1 and 50 match the ones each setter passes to notifyPropertyChanged; any other
        // id returns false, so the caller knows this layout has no such variable.
        if (63 == variableId) {
            setUserPosterShowImage((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler) variable);
        }
        else if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserPosterShowImage(@Nullable java.lang.Boolean UserPosterShowImage) {
        this.mUserPosterShowImage = UserPosterShowImage;
        synchronized(this) {
            // Bit 0x1 stands for the poster flag, as listed in the flag mapping at the end of the
            // class.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a setter that runs while views are being
        // updated sets its bit again and gets its own later pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass is updated from the
        // same snapshot.
        java.lang.Boolean userPosterShowImage = mUserPosterShowImage;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserPosterShowImage = false;
        java.lang.String showTitle = null;

        // 0x9 selects the poster-flag bit or a full invalidation; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(userPosterShowImage)
                androidxDatabindingViewDataBindingSafeUnboxUserPosterShowImage = androidx.databinding.ViewDataBinding.safeUnbox(userPosterShowImage);
        }
        // 0xc selects the show bit (0x4) or a full invalidation (0x8); with a null show, showTitle
        // stays null and the card's content description is set to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (show != null) {
                    // read show.title
                    showTitle = show.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.mboundView0.setContentDescription(showTitle);
            }
            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.setShowToShowItemView(this.mboundView1, show);
        }
        // Only a full invalidation reaches this, so changing the action handler never reattaches
        // listeners; the callbacks read mActionHandler at click time instead.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView0.setOnLongClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView1.setUserPosterImage(androidxDatabindingViewDataBindingSafeUnboxUserPosterShowImage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // show
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // With no handler the click is ignored; when a handler exists, a null show is still passed
        // to itemClicked.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.itemClicked(show);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // actionHandler.itemLongClicked(show)
        boolean actionHandlerItemLongClickedShowInt0Boolean1 = false;
        // show
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // When no handler is set the method returns false, leaving the long click unconsumed.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandlerItemLongClickedShowInt0Boolean1 = actionHandler.itemLongClicked(show);
        }
    return actionHandlerItemLongClickedShowInt0Boolean1;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPosterShowImage
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): show
        flag 3 (0x8L): null
    flag mapping end*/
}
