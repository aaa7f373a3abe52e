/*
 * Binds the item_show_teaser_header layout with a root, an open-show button and a description
 * text, and leaves the edge drawable and show image null. Setters record dirty bits (0x1 for item
 * data, 0x2 for the handler) under the lock and request a rebind. executeBindings clears the mask,
 * writes the show title into the button and passes the description to setTextOrHideIfEmpty. A full
 * invalidation (0x4) also attaches the button's click listener, and a click hands the current item
 * data to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.generated.callback.OnClickListener;

public class ItemShowTeaserHeaderBindingImpl extends ItemShowTeaserHeaderBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final OnClickListener mCallback42;

    public ItemShowTeaserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 the description TextView and 2 the
        // open-show button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShowTeaserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edge drawable and show image are passed as null because this layout maps no view for
        // them.
        super(bindingComponent, root, 0
            , null
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , null
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openShowBtn.setTag(null);
        this.sectionDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x5 and 0x4), so a full
                // pass sets every view and the listener.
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
        // 23 and 25 are the ids the setters pass to notifyPropertyChanged; unknown ids return
        // false.
        if (23 == variableId) {
            setItemData((ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData) variable);
        }
        else if (25 == variableId) {
            setItemListHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> ItemListHandler) {
        this.mItemListHandler = ItemListHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new handler triggers a pass that
            // changes no view; the click callback reads mItemListHandler when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItemData(@Nullable ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> itemListHandler = mItemListHandler;
        ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData itemData = mItemData;
        java.lang.String itemDataShowTitle = null;
        java.lang.String itemDataDescription = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show itemDataShow = null;

        // 0x5 selects the item-data bit or a full invalidation. A null item or a null show leaves
        // the title and description null, and they are passed on to the views as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemData != null) {
                    // read itemData.show
                    itemDataShow = itemData.getShow();
                    // read itemData.description
                    itemDataDescription = itemData.getDescription();
                }


                if (itemDataShow != null) {
                    // read itemData.show.title
                    itemDataShowTitle = itemDataShow.getTitle();
                }
        }
        // Attached only on a full invalidation; the listener object itself is final and is created
        // once in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.openShowBtn.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openShowBtn, itemDataShowTitle);
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.sectionDescription, itemDataDescription);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemListHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> itemListHandler = mItemListHandler;
        // itemData
        ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData itemData = mItemData;
        // itemListHandler != null
        boolean itemListHandlerJavaLangObjectNull = false;



        itemListHandlerJavaLangObjectNull = (itemListHandler) != (null);
        // Without a handler the click does nothing; itemData is forwarded even if it is null.
        if (itemListHandlerJavaLangObjectNull) {


            itemListHandler.itemClicked(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemListHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
