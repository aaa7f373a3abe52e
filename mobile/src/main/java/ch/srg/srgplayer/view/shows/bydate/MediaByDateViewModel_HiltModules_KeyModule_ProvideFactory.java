/*
 * Dagger factory for KeyModule's boolean entry. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance that the holder class builds when it
 * is first loaded.
 */
package ch.srg.srgplayer.view.shows.bydate;

import dagger.internal.Factory;

public final class MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MediaByDateViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
