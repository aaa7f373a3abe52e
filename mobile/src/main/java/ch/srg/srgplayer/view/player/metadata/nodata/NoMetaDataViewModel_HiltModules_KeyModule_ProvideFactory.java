/*
 * Supplies KeyModule's constant marker to Dagger. create() returns the single instance held in
 * InstanceHolder, and get() and provide() both return true.
 */
package ch.srg.srgplayer.view.player.metadata.nodata;

import dagger.internal.Factory;

public final class NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is initialized on first use, so the instance is created lazily without
        // locking.
        return NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return NoMetaDataViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
