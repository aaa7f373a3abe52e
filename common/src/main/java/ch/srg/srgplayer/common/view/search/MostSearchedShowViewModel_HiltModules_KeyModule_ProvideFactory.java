/*
 * A stateless Dagger factory that returns the KeyModule's constant true, boxed as a Boolean; every
 * create call returns one shared instance.
 */
package ch.srg.srgplayer.common.view.search;

import dagger.internal.Factory;

public final class MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MostSearchedShowViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initialises this holder class on the first call to create, so the instance is built
     * lazily and only once.
     */
    private static final class InstanceHolder {
        private static final MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
