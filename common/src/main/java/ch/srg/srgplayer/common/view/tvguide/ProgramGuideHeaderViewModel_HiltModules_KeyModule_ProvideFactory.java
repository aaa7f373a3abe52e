/*
 * Factory<Boolean> for the KeyModule entry of ProgramGuideHeaderViewModel; get() boxes the result
 * of the static provide(), which forwards to the module.
 */
package ch.srg.srgplayer.common.view.tvguide;

import dagger.internal.Factory;

public final class ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every caller shares the one instance from the holder class, created on first use.
        return ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ProgramGuideHeaderViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
