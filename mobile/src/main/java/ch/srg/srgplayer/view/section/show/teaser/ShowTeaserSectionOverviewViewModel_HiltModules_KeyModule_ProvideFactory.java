/*
 * A Dagger factory for the ShowTeaserSectionOverviewViewModel key flag. get boxes the boolean from
 * provide, provide forwards to KeyModule.provide, and create hands out one instance.
 */
package ch.srg.srgplayer.view.section.show.teaser;

import dagger.internal.Factory;

public final class ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ShowTeaserSectionOverviewViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Built lazily by the JVM the first time create reads it, once, and shared afterwards.
     */
    private static final class InstanceHolder {
        private static final ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
