/*
 * Dagger factory for the boolean key entry. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns the one shared factory instance.
 */
package ch.srg.srgplayer.common.viewmodel;

import dagger.internal.Factory;

public final class ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ShowDetailViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE comes into being on the first create() call, when the JVM initialises this holder
     * class.
     */
    private static final class InstanceHolder {
        private static final ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
