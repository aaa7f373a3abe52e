/*
 * Factory for WatchLaterViewModel's KeyModule entry. get() and provide() both return
 * KeyModule.provide(), always true, and create() returns the single shared instance.
 */
package ch.srg.srgplayer.view.profile.watchlater;

import dagger.internal.Factory;

public final class WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WatchLaterViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Built lazily on the holder's first access and only once.
     */
    private static final class InstanceHolder {
        private static final WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
