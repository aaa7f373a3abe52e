/*
 * Factory for UserHistoryViewModel's KeyModule entry. Both get() and provide() return
 * KeyModule.provide(), which is always true, and create() returns a single shared instance.
 */
package ch.srg.srgplayer.view.profile.history;

import dagger.internal.Factory;

public final class UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return UserHistoryViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The instance is created on the holder's first use and only once, even under concurrent first
     * calls to create().
     */
    private static final class InstanceHolder {
        private static final UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
