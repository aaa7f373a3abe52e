/*
 * Dagger factory for the KeyModule's boolean entry. Both get and provide return
 * KeyModule.provide(), so the result is always true. create hands out one shared instance.
 */
package ch.srg.srgplayer.view.home.audio;

import dagger.internal.Factory;

public final class AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AudioHomeViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * This class is loaded only on the first call to create, so the single instance is built once,
     * on first use, by the JVM's class initialization.
     */
    private static final class InstanceHolder {
        private static final AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
