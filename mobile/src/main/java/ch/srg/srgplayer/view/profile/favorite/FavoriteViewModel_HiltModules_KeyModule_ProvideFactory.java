/*
 * Dagger factory for KeyModule's constant. get() and the static provide() both forward to
 * KeyModule.provide(), so every call yields true, and create() returns one shared instance.
 */
package ch.srg.srgplayer.view.profile.favorite;

import dagger.internal.Factory;

public final class FavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return FavoriteViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FavoriteViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder is initialized on first access to INSTANCE, so the factory is built once and
     * lazily, even when several threads call create() at the same time.
     */
    private static final class InstanceHolder {
        private static final FavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
