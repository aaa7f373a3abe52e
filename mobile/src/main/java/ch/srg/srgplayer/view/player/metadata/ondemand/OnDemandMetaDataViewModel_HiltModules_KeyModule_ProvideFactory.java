/*
 * A Dagger factory for KeyModule's Boolean entry: get() and the static provide() both delegate to
 * OnDemandMetaDataViewModel_HiltModules.KeyModule.provide(). create() returns one shared instance,
 * held by a nested holder class that the JVM initialises on first use.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand;

import dagger.internal.Factory;

public final class OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OnDemandMetaDataViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
