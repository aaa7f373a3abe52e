/*
 * Dagger factory for KeyModule's Boolean entry: get() boxes the constant from the static
 * provide(), and create() returns one shared instance.
 */
package ch.srg.srgplayer.common.view.search;

import dagger.internal.Factory;

public final class SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SearchQueryParamViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        /**
         * The nested holder delays building the single instance until create() first runs, and JVM
         * class initialisation makes that thread-safe.
         */
        private static final SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
