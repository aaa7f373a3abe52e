/*
 * Dagger factory for the boolean key entry of ListProgramGuideViewModel. Both get and the static
 * provide forward to KeyModule.provide, and create returns a single instance that the nested
 * holder class builds lazily.
 */
package ch.srg.srgplayer.view.tvguide.list;

import dagger.internal.Factory;

public final class ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ListProgramGuideViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
