/*
 * Gives typed access to the views of the fragment_support_information layout. Each inflate and
 * bind overload ends in data binding's inflateInternal or bind with that layout id. When the
 * caller passes no component, DataBindingUtil's default component is used, and the result is cast
 * to this type. The only exposed view is the details text view, held in a final field set once by
 * the constructor.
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

public abstract class FragmentSupportInformationBinding extends ViewDataBinding {
  /**
   * Never null once built, since subclasses pass it in from their mapped views.
   */
  @NonNull
  public final android.widget.TextView details;

  protected FragmentSupportInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView details) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
  }

  @NonNull
  public static FragmentSupportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSupportInformationBinding)ViewDataBinding.<FragmentSupportInformationBinding>inflateInternal(inflater, R.layout.fragment_support_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSupportInformationBinding)ViewDataBinding.<FragmentSupportInformationBinding>inflateInternal(inflater, R.layout.fragment_support_information, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSupportInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportInformationBinding)bind(component, view, R.layout.fragment_support_information);
  }
}
