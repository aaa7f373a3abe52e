/*
 * Hands out one shared factory whose get() returns the constant that
 * TopicSectionOverViewModel_HiltModules.KeyModule provides for that view model's class-keyed map
 * entry.
 */
package ch.srg.srgplayer.view.section.topic;

import dagger.internal.Factory;

public final class TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TopicSectionOverViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: the JVM builds INSTANCE only when create() first touches this class, with no
     * locking needed.
     */
    private static final class InstanceHolder {
        private static final TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
