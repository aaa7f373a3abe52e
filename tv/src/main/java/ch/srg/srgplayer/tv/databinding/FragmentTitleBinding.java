/*
 * Typed view holder for the fragment_title layout, exposing its title text view. Every inflate and
 * bind overload funnels into data binding's inflateInternal or bind with R.layout.fragment_title.
 * It supplies DataBindingUtil's default component when the caller passes none and casts the
 * outcome to this class.
 */
package ch.srg.srgplayer.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.tv.R;

public abstract class FragmentTitleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the concrete binding found under the title id.
   */
  @NonNull
  public final android.widget.TextView title;

  protected FragmentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTitleBinding)ViewDataBinding.<FragmentTitleBinding>inflateInternal(inflater, R.layout.fragment_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and the view is not attached, since the next overload passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTitleBinding)ViewDataBinding.<FragmentTitleBinding>inflateInternal(inflater, R.layout.fragment_title, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_title rather than inflating a new one.
   */
  public static FragmentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTitleBinding)bind(component, view, R.layout.fragment_title);
  }
}
