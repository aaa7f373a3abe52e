/*
 * Binds the item_tv_guide_grid_gaps layout, which exposes no view fields, only a bindable
 * ProgramGap value. Objects come from the inflate and bind factories, which pass the layout and a
 * binding component to ViewDataBinding; the subclass they return supplies setGaps, and getGaps
 * reads the protected field.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.viewData.ProgramGap;

public abstract class ItemTvGuideGridGapsBinding extends ViewDataBinding {
  /**
   * Holds the gap data for this cell; null until a subclass stores a value, so getGaps can return
   * null.
   */
  @Bindable
  protected ProgramGap mGaps;

  /**
   * Takes no view arguments because the layout has no views with ids that need binding; everything
   * goes straight to ViewDataBinding.
   */
  protected ItemTvGuideGridGapsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, so the subclass must handle a cell without gap data.
   */
  public abstract void setGaps(@Nullable ProgramGap gaps);

  @Nullable
  public ProgramGap getGaps() {
    return mGaps;
  }

  @NonNull
  public static ItemTvGuideGridGapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; with attachToRoot true the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridGapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument is only a cast, so this layout id must be the one the binding belongs to.
    return ViewDataBinding.<ItemTvGuideGridGapsBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_gaps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideGridGapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridGapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridGapsBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_gaps, null, false, component);
  }

  @NonNull
  public static ItemTvGuideGridGapsBinding bind(@NonNull View view) {
    // Wraps an existing item_tv_guide_grid_gaps root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridGapsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for the view to be of this type.
    return (ItemTvGuideGridGapsBinding)bind(component, view, R.layout.item_tv_guide_grid_gaps);
  }
}
