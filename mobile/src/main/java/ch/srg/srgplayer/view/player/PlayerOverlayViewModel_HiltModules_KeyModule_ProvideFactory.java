/*
 * Supplies KeyModule's constant marker to Dagger. create() returns a single shared instance held
 * in InstanceHolder, and get() and provide() both return that true.
 */
package ch.srg.srgplayer.view.player;

import dagger.internal.Factory;

public final class PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The nested holder class is initialized on first use, so the instance is created lazily
        // without locking.
        return PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PlayerOverlayViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
