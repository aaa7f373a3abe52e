/*
 * Produces the subscription flag on demand by calling ConfigModule.provideSubscriptionPossible,
 * which needs no dependencies, so only the module is stored. Each get() yields a new
 * ObservableBoolean that starts at false, and a null from the module raises a
 * NullPointerException.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import androidx.databinding.ObservableBoolean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideSubscriptionPossibleFactory implements Factory<ObservableBoolean> {
  private final ConfigModule module;

  public ConfigModule_ProvideSubscriptionPossibleFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ObservableBoolean get() {
    return provideSubscriptionPossible(module);
  }

  public static ConfigModule_ProvideSubscriptionPossibleFactory create(ConfigModule module) {
    return new ConfigModule_ProvideSubscriptionPossibleFactory(module);
  }

  public static ObservableBoolean provideSubscriptionPossible(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPossible());
  }
}
