/*
 * Declares the binding for the item_show_teaser_header layout. It holds four view references
 * shared by the layout variants, plus a section item and a handler typed to that item. Subclasses
 * receive the views from their own layout and implement the setters, which store a value and
 * schedule a rebind; the getters return the stored field. The inflate and bind factories all
 * resolve to R.layout.item_show_teaser_header, using DataBindingUtil's default component unless
 * one is passed.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.data.model.adapter.ItemData;

import com.google.android.material.button.MaterialButton;

public abstract class ItemShowTeaserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView edgeBottomDrawable;

  @NonNull
  public final MaterialButton openShowBtn;

  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final AppCompatImageView showImage;

  /**
   * Typed to SectionWithShowItemData, so itemClicked receives the same kind of item that mItemData
   * holds.
   */
  @Bindable
  protected ItemListHandler<ItemData.SectionWithShowItemData> mItemListHandler;

  @Bindable
  protected ItemData.SectionWithShowItemData mItemData;

  /**
   * Arguments run edge drawable, open-show button, description, show image; subclasses pass their
   * mapped views, or null, in exactly this order.
   */
  protected ItemShowTeaserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView edgeBottomDrawable, MaterialButton openShowBtn, TextView sectionDescription,
      AppCompatImageView showImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edgeBottomDrawable = edgeBottomDrawable;
    this.openShowBtn = openShowBtn;
    this.sectionDescription = sectionDescription;
    this.showImage = showImage;
  }

  public abstract void setItemListHandler(
      @Nullable ItemListHandler<ItemData.SectionWithShowItemData> ItemListHandler);

  @Nullable
  public ItemListHandler<ItemData.SectionWithShowItemData> getItemListHandler() {
    return mItemListHandler;
  }

  public abstract void setItemData(@Nullable ItemData.SectionWithShowItemData ItemData);

  @Nullable
  public ItemData.SectionWithShowItemData getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowTeaserHeaderBinding>inflateInternal(inflater, R.layout.item_show_teaser_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so an unattached view is returned.
    return ViewDataBinding.<ItemShowTeaserHeaderBinding>inflateInternal(inflater, R.layout.item_show_teaser_header, null, false, component);
  }

  public static ItemShowTeaserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowTeaserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated header view instead of inflating one; the result is cast to
    // this type.
    return (ItemShowTeaserHeaderBinding)bind(component, view, R.layout.item_show_teaser_header);
  }
}
