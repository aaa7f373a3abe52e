package ch.srg.srgplayer.views.herostage;

import android.util.DisplayMetrics;

/**
 * Static setter of HeroStageView's injected field, called by the component.
 */
public final class HeroStageView_MembersInjector {
  private HeroStageView_MembersInjector() {
  }

  /**
   * Assigns the field directly, so displayMetrics has to stay a non-private lateinit.
   */
  public static void injectDisplayMetrics(HeroStageView instance, DisplayMetrics displayMetrics) {
    instance.displayMetrics = displayMetrics;
  }
}
