/*
 * Declares the binding for the hero stage layout, whose root is a merge tag, so its views always
 * go straight into a parent. The one field, heroStagePager, is set once by the subclass
 * constructor.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ch.srg.srgplayer.R;

/**
 * Binding for hero_stage_view, a merge layout inflated into its parent: the pager.
 */
public abstract class HeroStageViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 heroStagePager;

  protected HeroStageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 heroStagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroStagePager = heroStagePager;
  }

  @NonNull
  public static HeroStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required and attaching is fixed at true, because a merge layout can only be
    // inflated into an existing parent.
    return DataBindingUtil.inflate(inflater, R.layout.hero_stage_view, parent, true, DataBindingUtil.getDefaultComponent());
  }
}
