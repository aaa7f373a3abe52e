/*
 * Supplies the middleware OkHttpClient by resolving a Context and calling
 * MiddlewareModule.providerOkHttpClientMiddleware, which gives the client a 1 MiB disk cache under
 * the cache directory. Each get() builds a new client, so a single instance relies on the
 * singleton scope held outside this class.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiddlewareModule_ProviderOkHttpClientMiddlewareFactory implements Factory<OkHttpClient> {
  private final MiddlewareModule module;

  private final Provider<Context> contextProvider;

  public MiddlewareModule_ProviderOkHttpClientMiddlewareFactory(MiddlewareModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return providerOkHttpClientMiddleware(module, contextProvider.get());
  }

  public static MiddlewareModule_ProviderOkHttpClientMiddlewareFactory create(MiddlewareModule module, Provider<Context> contextProvider) {
    return new MiddlewareModule_ProviderOkHttpClientMiddlewareFactory(module, contextProvider);
  }

  public static OkHttpClient providerOkHttpClientMiddleware(MiddlewareModule instance, Context context) {
    // A null client throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerOkHttpClientMiddleware(context));
  }
}
