/*
 * A Dagger factory for DownloadViewModel's KeyModule entry: get() and provide() both delegate to
 * DownloadViewModel_HiltModules.KeyModule.provide(). create() returns one shared instance from the
 * nested InstanceHolder, which the JVM initialises on first access.
 */
package ch.srg.srgplayer.view.profile.download;

import dagger.internal.Factory;

public final class DownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return DownloadViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DownloadViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final DownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
