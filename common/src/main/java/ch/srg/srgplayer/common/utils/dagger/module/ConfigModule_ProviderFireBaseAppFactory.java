/*
 * Produces FirebaseApp on demand. get() fetches a Context and passes it, with the module, to the
 * static providerFireBaseApp, which calls ConfigModule.providerFireBaseApp. Each get() runs that
 * lookup again, and once an app is registered the lookup returns the first existing one instead of
 * initializing another.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProviderFireBaseAppFactory implements Factory<FirebaseApp> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProviderFireBaseAppFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseApp get() {
    return providerFireBaseApp(module, contextProvider.get());
  }

  public static ConfigModule_ProviderFireBaseAppFactory create(ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProviderFireBaseAppFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static FirebaseApp providerFireBaseApp(ConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerFireBaseApp(context));
  }
}
