/*
 * Dagger factory for KeyModule's map value. get and provide both return KeyModule.provide(), which
 * is always true. create hands out one shared instance, held by InstanceHolder and built when that
 * holder class first loads.
 */
package ch.srg.srgplayer.view.search.result;

import dagger.internal.Factory;

public final class SearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SearchResultViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SearchResultViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final SearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
