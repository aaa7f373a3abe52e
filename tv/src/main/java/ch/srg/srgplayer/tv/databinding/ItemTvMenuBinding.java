/*
 * Gives typed access to the four views of the item_tv_menu layout and provides static factories
 * that either inflate that layout or attach to an already inflated view. Each inflate or bind
 * overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). The component-taking variants pass R.layout.item_tv_menu
 * to ViewDataBinding, which builds the concrete binding. The view fields are assigned once in the
 * constructor and cannot change afterwards.
 */
package ch.srg.srgplayer.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.tv.R;

public abstract class ItemTvMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Barrier iconTitle;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView title;

  /**
   * Receives views the subclass has already located in the layout; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ItemTvMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, Barrier iconTitle, View selectedIndicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconTitle = iconTitle;
    this.selectedIndicator = selectedIndicator;
    this.title = title;
  }

  @NonNull
  public static ItemTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_tv_menu and attaches it to root only when attachToRoot is true; the
    // cast holds because that layout id resolves to a subclass of this type.
    return (ItemTvMenuBinding)ViewDataBinding.<ItemTvMenuBinding>inflateInternal(inflater, R.layout.item_tv_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes of the root element are not resolved against any
    // container, so the caller must supply layout params when adding the view.
    return (ItemTvMenuBinding)ViewDataBinding.<ItemTvMenuBinding>inflateInternal(inflater, R.layout.item_tv_menu, null, false, component);
  }

  public static ItemTvMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing hierarchy instead of inflating one, so the view passed in is expected to
    // be the root of an item_tv_menu layout.
    return (ItemTvMenuBinding)bind(component, view, R.layout.item_tv_menu);
  }
}
