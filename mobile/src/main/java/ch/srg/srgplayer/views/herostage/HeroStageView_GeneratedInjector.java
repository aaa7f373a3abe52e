package ch.srg.srgplayer.views.herostage;

/**
 * Entry point through which Hilt injects fields into HeroStageView.
 */
public interface HeroStageView_GeneratedInjector {
    /**
     * The view's component implements this. inject() casts the component to it and calls it once
     * per view.
     */
    void injectHeroStageView(HeroStageView heroStageView);
}
