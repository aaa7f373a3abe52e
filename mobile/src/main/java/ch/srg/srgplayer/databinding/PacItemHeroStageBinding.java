/*
 * Base class for the pac_item_hero_stage layout, holding its single HeroStageItemView and two
 * bindable variables: a Media and an ItemListHandler. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads supply
 * DataBindingUtil's default component. Subclasses implement both setters, which store the value
 * and schedule a rebind.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.media.HeroStageItemView;

public abstract class PacItemHeroStageBinding extends ViewDataBinding {
  /**
   * The layout's root view, which receives both the media and the click listeners.
   */
  public final HeroStageItemView itemView;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected ItemListHandler mActionHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected PacItemHeroStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeroStageItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  /**
   * Implementations store the media in mMedia and request a rebind so the item view shows it.
   */
  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  /**
   * Implementations store the handler. Click and long click events read it at event time.
   */
  public abstract void setActionHandler(@Nullable ItemListHandler actionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts to this type because the layout id maps to a subclass of it.
    return (PacItemHeroStageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pac_item_hero_stage, root,
        attachToRoot, component);
  }

  @NonNull
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return (PacItemHeroStageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pac_item_hero_stage, null,
        false, component);
  }

  @NonNull
  public static PacItemHeroStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacItemHeroStageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, so the view must come from pac_item_hero_stage.
    return (PacItemHeroStageBinding) bind(component, view, R.layout.pac_item_hero_stage);
  }
}
