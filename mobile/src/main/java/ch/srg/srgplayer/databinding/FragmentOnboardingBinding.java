/*
 * Declares the view holder for the onboarding layout and exposes the ViewPager2 that holds the
 * pages. The static inflate and bind methods give the layout resource to the binding framework,
 * which builds the implementation and passes the pager into the protected constructor.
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
 * Binding for fragment_onboarding: the pager of onboarding pages.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the implementation mapped, and final afterwards.
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_onboarding root with the default component.
    return (FragmentOnboardingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding);
  }
}
