/*
 * Assembles the OkHttpClient.Builder from three inputs: the Context, the String produced by
 * getVector and an okhttp3 Cache. get resolves them from their providers in that order and passes
 * them to OkHttpModule.provideOkHttpClientBuilder. The client factory then builds its client from
 * that builder.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> vectorProvider;

  private final Provider<Cache> cacheProvider;

  public OkHttpModule_ProvideOkHttpClientBuilderFactory(
      OkHttpModule module,
      Provider<Context> contextProvider,
      Provider<String> vectorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.vectorProvider = vectorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The argument order follows the module signature: context, vector, cache. Java evaluates the
    // three provider calls left to right, so a failure in the cache provider happens only after
    // context and vector are already resolved.
    return provideOkHttpClientBuilder(
        module, contextProvider.get(), vectorProvider.get(), cacheProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientBuilderFactory create(
      OkHttpModule module,
      Provider<Context> contextProvider,
      Provider<String> vectorProvider,
      Provider<Cache> cacheProvider) {
    return new OkHttpModule_ProvideOkHttpClientBuilderFactory(
        module, contextProvider, vectorProvider, cacheProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      OkHttpModule instance, Context context, String vector, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(context, vector, cache));
  }
}
