/*
 * Adds TopicSectionOverViewModel to the view model maps under a lazy class key. BindsModule
 * supplies the injected instance and KeyModule the flag true, both under the same key.
 */
package ch.srg.srgplayer.view.section.topic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt wiring that registers TopicSectionOverViewModel in the view model maps, keyed lazily
 * by class.
 */
public final class TopicSectionOverViewModel_HiltModules {

    /**
     * Only a binding declaration; Dagger implements it, so the module itself stays abstract.
     */
    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TopicSectionOverViewModel.class)
        public abstract ViewModel binds(TopicSectionOverViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TopicSectionOverViewModel.class)
        public static boolean provide() {

            return true;
        }
    }

    /**
     * Private, so the holder class is never instantiated; it only groups the two modules.
     */
    private TopicSectionOverViewModel_HiltModules() {
    }
}
