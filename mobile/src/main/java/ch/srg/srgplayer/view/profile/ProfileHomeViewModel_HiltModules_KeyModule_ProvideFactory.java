/*
 * A Dagger factory for ProfileHomeViewModel's KeyModule entry: get() and provide() both return
 * ProfileHomeViewModel_HiltModules.KeyModule.provide(). create() hands out one instance, built
 * lazily inside the nested InstanceHolder class.
 */
package ch.srg.srgplayer.view.profile;

import dagger.internal.Factory;

public final class ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ProfileHomeViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
