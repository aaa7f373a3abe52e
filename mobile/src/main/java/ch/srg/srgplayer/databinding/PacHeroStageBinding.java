/*
 * Holds the HeroStageView of the pac_hero_stage layout as a typed field. Only bind is offered, so
 * an instance comes from wrapping a view already inflated from that layout, using the default
 * binding component.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.herostage.HeroStageView;

/**
 * Binding for pac_hero_stage: the hero stage view alone, no variables.
 */
public abstract class PacHeroStageBinding extends ViewDataBinding {
  @NonNull
  public final HeroStageView heroStageView;

  protected PacHeroStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeroStageView heroStageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroStageView = heroStageView;
  }

  @NonNull
  public static PacHeroStageBinding bind(@NonNull View view) {
    return (PacHeroStageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pac_hero_stage);
  }
}
