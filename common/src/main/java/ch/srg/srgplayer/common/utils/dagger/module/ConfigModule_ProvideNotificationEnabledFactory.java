/*
 * Produces the notification ObservableBoolean on demand. It fetches a Context and calls
 * ConfigModule.provideNotificationEnabled through the static method below. The factory caches
 * nothing, so each get() reads the system setting again into a new ObservableBoolean.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;
import androidx.databinding.ObservableBoolean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideNotificationEnabledFactory implements Factory<ObservableBoolean> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideNotificationEnabledFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ObservableBoolean get() {
    return provideNotificationEnabled(module, contextProvider.get());
  }

  public static ConfigModule_ProvideNotificationEnabledFactory create(ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideNotificationEnabledFactory(module, contextProvider);
  }

  /**
   * A null from the module ends in a NullPointerException.
   */
  public static ObservableBoolean provideNotificationEnabled(ConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEnabled(context));
  }
}
