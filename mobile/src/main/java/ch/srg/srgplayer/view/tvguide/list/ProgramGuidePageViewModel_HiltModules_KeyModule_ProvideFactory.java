/*
 * Gives Dagger a Boolean binding by delegating to the static KeyModule.provide() of
 * ProgramGuidePageViewModel_HiltModules. create() returns a single shared instance, and get()
 * boxes the result of the static provide().
 */
package ch.srg.srgplayer.view.tvguide.list;

import dagger.internal.Factory;

public final class ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ProgramGuidePageViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes this holder on first access to INSTANCE, so the factory is built lazily,
     * exactly once and without locking.
     */
    private static final class InstanceHolder {
        private static final ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
