/*
 * Binds the marts_header layout (a profile image, a second image and a text view) to a nullable
 * UserProfile. The static inflate and bind methods all route to ViewDataBinding with
 * R.layout.marts_header, either inflating a new view tree or wrapping one that already exists. The
 * subclass implements setUserProfile, stores the value in mUserProfile and pushes it to the views;
 * this class only exposes the views and reads the value back.
 */
package ch.srg.srgplayer.common.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.identity.data.model.UserProfile;
import ch.srg.srgplayer.common.remote.R;

public abstract class MartsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageProfile;

  @NonNull
  public final AppCompatImageView marts;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Written only by the subclass setter; getUserProfile returns it as last set, which may be null.
   */
  @Bindable
  protected UserProfile mUserProfile;

  protected MartsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageProfile, AppCompatImageView marts, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfile = imageProfile;
    this.marts = marts;
    this.text = text;
  }

  /**
   * Implementations must store the profile and schedule a rebind so the views reflect it.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static MartsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MartsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<MartsHeaderBinding>inflateInternal(inflater, R.layout.marts_header, root, attachToRoot, component);
  }

  @NonNull
  public static MartsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MartsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<MartsHeaderBinding>inflateInternal(inflater, R.layout.marts_header, null, false, component);
  }

  public static MartsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MartsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated marts_header layout, or the cast cannot produce
    // this binding type.
    return (MartsHeaderBinding)bind(component, view, R.layout.marts_header);
  }
}
