/*
 * Hands out one shared factory whose get() returns the constant that
 * FilteredWatchLaterViewModel_HiltModules.KeyModule provides for that view model's class-keyed map
 * entry.
 */
package ch.srg.srgplayer.view.section.watchlater;

import dagger.internal.Factory;

public final class FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FilteredWatchLaterViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: the JVM builds INSTANCE only when create() first touches this class, with no
     * locking needed.
     */
    private static final class InstanceHolder {
        private static final FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
