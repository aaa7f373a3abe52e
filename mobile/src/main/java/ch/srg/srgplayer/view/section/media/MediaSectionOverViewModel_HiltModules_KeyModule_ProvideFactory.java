/*
 * A stateless Dagger factory for the MediaSectionOverViewModel key flag: get returns the boxed
 * result of provide, which forwards to KeyModule.provide.
 */
package ch.srg.srgplayer.view.section.media;

import dagger.internal.Factory;

public final class MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MediaSectionOverViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * A lazy singleton holder: the instance is built when create first touches it, and every
     * caller shares it.
     */
    private static final class InstanceHolder {
        private static final MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
