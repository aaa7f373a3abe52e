/*
 * Dagger factory for the boolean key entry. Both get() and provide() end in KeyModule.provide(),
 * and create() gives every caller the same instance.
 */
package ch.srg.srgplayer.common.viewmodel;

import dagger.internal.Factory;

public final class MicroPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MicroPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return MicroPageViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MicroPageViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built once, when create() first touches this holder class, through JVM class
     * initialisation.
     */
    private static final class InstanceHolder {
        private static final MicroPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MicroPageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
