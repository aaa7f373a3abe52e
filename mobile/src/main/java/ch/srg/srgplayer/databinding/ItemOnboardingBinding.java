/*
 * Declares the binding contract for the item_onboarding layout. It exposes the title text view and
 * the icon image view, plus bindable onboardingData and actionHandler variables, with the handler
 * typed to OnboardingData. Abstract setters let the concrete binding record changes and schedule a
 * rebind, while the getters return the stored values. Static inflate and bind factories pass
 * R.layout.item_onboarding to ViewDataBinding, falling back to DataBindingUtil's default component
 * when none is given.
 */
package ch.srg.srgplayer.databinding;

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

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.data.onboarding.OnboardingData;

public abstract class ItemOnboardingBinding extends ViewDataBinding {
  /**
   * Receives the onboarding name text during binding; the concrete binding takes it from
   * bindings[2].
   */
  @NonNull
  public final AppCompatTextView onboardTitle;

  /**
   * Receives the onboarding icon resource during binding; the concrete binding takes it from
   * bindings[1].
   */
  @NonNull
  public final AppCompatImageView onboardingIcon;

  @Bindable
  protected OnboardingData mOnboardingData;

  /**
   * Clicks on the item are forwarded here together with the current onboardingData.
   */
  @Bindable
  protected ItemListHandler<OnboardingData> mActionHandler;

  /**
   * Both views are assigned once and stay final, so they always refer to the views found when the
   * binding was created.
   */
  protected ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView onboardTitle, AppCompatImageView onboardingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardTitle = onboardTitle;
    this.onboardingIcon = onboardingIcon;
  }

  public abstract void setOnboardingData(@Nullable OnboardingData onboardingData);

  @Nullable
  public OnboardingData getOnboardingData() {
    return mOnboardingData;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler<OnboardingData> actionHandler);

  @Nullable
  public ItemListHandler<OnboardingData> getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_onboarding and returns the binding created for it.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, null, false, component);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_onboarding layout; the untyped result is cast to this
    // type.
    return (ItemOnboardingBinding)bind(component, view, R.layout.item_onboarding);
  }
}
