/*
 * Supplies ImageProvider instances for dependency injection. Each get() pulls an SRGUrlFactory
 * from the injected provider and passes it to newInstance, so every call builds a new
 * ImageProvider rather than reusing one.
 */
package ch.srg.dataProvider.integrationlayer.request;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageProvider_Factory implements Factory<ImageProvider> {
  private final Provider<SRGUrlFactory> factoryProvider;

  public ImageProvider_Factory(Provider<SRGUrlFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ImageProvider get() {
    return newInstance(factoryProvider.get());
  }

  public static ImageProvider_Factory create(Provider<SRGUrlFactory> factoryProvider) {
    return new ImageProvider_Factory(factoryProvider);
  }

  public static ImageProvider newInstance(SRGUrlFactory factory) {
    return new ImageProvider(factory);
  }
}
