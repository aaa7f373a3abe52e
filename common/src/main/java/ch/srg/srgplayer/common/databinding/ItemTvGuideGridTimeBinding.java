/*
 * Binds one time label cell of the TV guide grid's timeline: a single TextView from
 * item_tv_guide_grid_time and a bindable ProgramTimeLine value. The inflate and bind factories
 * pass the layout id and a binding component to ViewDataBinding. The subclass they return
 * implements setTimeline, and getTimeline returns the protected field.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.viewData.ProgramTimeLine;

public abstract class ItemTvGuideGridTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeLabel;

  /**
   * Timeline entry for this label; null until a subclass stores one, so getTimeline can return
   * null.
   */
  @Bindable
  protected ProgramTimeLine mTimeline;

  /**
   * timeLabel comes already resolved from the inflated view; the other arguments go unchanged to
   * ViewDataBinding.
   */
  protected ItemTvGuideGridTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLabel = timeLabel;
  }

  /**
   * Accepts null, so the subclass must handle a label with no timeline entry.
   */
  public abstract void setTimeline(@Nullable ProgramTimeLine timeline);

  @Nullable
  public ProgramTimeLine getTimeline() {
    return mTimeline;
  }

  @NonNull
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered with DataBindingUtil; with attachToRoot true the label is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so this layout id must match the binding class.
    return ViewDataBinding.<ItemTvGuideGridTimeBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the label gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridTimeBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_time, null, false, component);
  }

  @NonNull
  public static ItemTvGuideGridTimeBinding bind(@NonNull View view) {
    // Wraps an already inflated item_tv_guide_grid_time root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for the view to be this type.
    return (ItemTvGuideGridTimeBinding)bind(component, view, R.layout.item_tv_guide_grid_time);
  }
}
