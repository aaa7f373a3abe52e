/*
 * Supplies a String, computed from a Context by OkHttpModule.getVector. The OkHttp client builder
 * factory receives this String through its Provider<String>.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpModule_GetVectorFactory implements Factory<String> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  public OkHttpModule_GetVectorFactory(OkHttpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is resolved first, then passed to the module. A null string from getVector
    // throws instead of reaching the builder factory.
    return getVector(module, contextProvider.get());
  }

  public static OkHttpModule_GetVectorFactory create(OkHttpModule module,
      Provider<Context> contextProvider) {
    return new OkHttpModule_GetVectorFactory(module, contextProvider);
  }

  public static String getVector(OkHttpModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getVector(context));
  }
}
