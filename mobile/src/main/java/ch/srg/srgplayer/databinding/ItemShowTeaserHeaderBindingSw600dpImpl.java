/*
 * Binds a variant of item_show_teaser_header that, unlike ItemShowTeaserHeaderBindingImpl, also
 * maps the show image and an edge drawable. The edge drawable is found through sViewsWithIds and
 * is only exposed, never bound. The image is loaded from the item's image URL and gets the show
 * title as its content description. Setters record dirty bits (0x1 for the handler, 0x2 for item
 * data, the reverse of the other variant) and request a rebind. executeBindings clears the mask
 * and updates the views for the bits present, and a button click passes the current item data to
 * the handler.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.generated.callback.OnClickListener;

public class ItemShowTeaserHeaderBindingSw600dpImpl extends ItemShowTeaserHeaderBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A view that has an id but no binding expression is found through this table; index 4 is
        // the slot the constructor reads for edgeBottomDrawable.
        sViewsWithIds.put(R.id.edge_bottom_drawable, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final OnClickListener mCallback17;

    public ItemShowTeaserHeaderBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 show image, 2 description, 3 open-show button, 4 edge drawable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShowTeaserHeaderBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are passed in the base constructor's order (edge drawable, button, description,
        // image), which gives 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openShowBtn.setTag(null);
        this.sectionDescription.setTag(null);
        this.showImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within both masks executeBindings tests (0x6 and 0x4), so a full pass
                // sets every bound view and the listener.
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
        // The variable ids match the other variant (25 for the handler, 23 for item data) even
        // though the bits differ, so setVariable is used the same way on either class.
        if (25 == variableId) {
            setItemListHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData>) variable);
        }
        else if (23 == variableId) {
            setItemData((ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData) variable);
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
            // 0x1 appears in no mask of executeBindings, so a new handler only matters when the
            // click callback reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItemData(@Nullable ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        ch.srg.dataProvider.integrationlayer.data.ImageUrl itemDataImageUrl = null;

        // 0x6 selects the item-data bit (0x2) or a full invalidation (0x4). With a null item, the
        // description, show, title and image URL all stay null and are passed to the views as
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemData != null) {
                    // read itemData.description
                    itemDataDescription = itemData.getDescription();
                    // read itemData.show
                    itemDataShow = itemData.getShow();
                    // read itemData.imageUrl
                    itemDataImageUrl = itemData.imageUrl();
                }


                if (itemDataShow != null) {
                    // read itemData.show.title
                    itemDataShowTitle = itemDataShow.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.openShowBtn.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openShowBtn, itemDataShowTitle);
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.sectionDescription, itemDataDescription);
            // The image load runs on the same bits as the text, so a new item replaces the picture
            // and the title together.
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImageCropCenter(this.showImage, itemDataImageUrl, 1, null);
            // api target 4
            if(getBuildSdkInt() >= 4) {

                // The content description repeats the show title shown on the button, so both
                // change with each item.
                this.showImage.setContentDescription(itemDataShowTitle);
            }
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
        if (itemListHandlerJavaLangObjectNull) {


            // Without a handler the click is dropped; when a handler exists, a null item is still
            // forwarded.
            itemListHandler.itemClicked(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListHandler
        flag 1 (0x2L): itemData
        flag 2 (0x4L): null
    flag mapping end*/
}
