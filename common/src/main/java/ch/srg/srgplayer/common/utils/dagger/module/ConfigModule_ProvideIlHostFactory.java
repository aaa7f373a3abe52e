/*
 * Produces IlHost on demand. get() fetches a Context from its Provider and passes it, with the
 * module, to the static provideIlHost, which calls ConfigModule.provideIlHost. Nothing is cached,
 * so each get() asks the module again.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.request.IlHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideIlHostFactory implements Factory<IlHost> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideIlHostFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IlHost get() {
    return provideIlHost(module, contextProvider.get());
  }

  public static ConfigModule_ProvideIlHostFactory create(ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideIlHostFactory(module, contextProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException instead of returning it.
   */
  public static IlHost provideIlHost(ConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIlHost(context));
  }
}
