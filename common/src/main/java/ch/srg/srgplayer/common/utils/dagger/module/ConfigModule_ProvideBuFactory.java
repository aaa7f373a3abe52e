/*
 * Produces the Bu binding on demand. get() fetches the Context from its Provider and passes it,
 * with the module, to the static provideBu, which calls ConfigModule.provideBu. Nothing is cached,
 * so each call derives the value from the package name again.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideBuFactory implements Factory<Bu> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideBuFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Bu get() {
    return provideBu(module, contextProvider.get());
  }

  public static ConfigModule_ProvideBuFactory create(ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideBuFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException if the module ever returns null.
   */
  public static Bu provideBu(ConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBu(context));
  }
}
