/*
 * Produces the boolean key entry for Dagger. get() calls provide(), which calls
 * KeyModule.provide(), and create() returns one shared instance.
 */
package ch.srg.srgplayer.common.viewmodel;

import dagger.internal.Factory;

public final class ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ShowAtoZViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The lazy holder defers building INSTANCE until create() first reads it.
     */
    private static final class InstanceHolder {
        private static final ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
