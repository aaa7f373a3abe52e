/*
 * Declares the view holder for one onboarding page. It exposes no views or variables, only the
 * root held by the base class. Inflate and bind resolve the layout through the binding framework,
 * which constructs the implementation.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_onboarding_page: one onboarding page.
 */
public abstract class FragmentOnboardingPageBinding extends ViewDataBinding {
  /**
   * No views are passed, so the page's content is reached only through the root.
   */
  protected FragmentOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_onboarding_page root with the default component.
    return (FragmentOnboardingPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_page);
  }
}
