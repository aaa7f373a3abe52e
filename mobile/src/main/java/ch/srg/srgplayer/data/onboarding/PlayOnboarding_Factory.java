/*
 * Supplies PlayOnboarding instances to Dagger. get reads a Context and a Vendor from the two
 * stored providers and passes them to newInstance, which calls the constructor, so every get call
 * builds a new PlayOnboarding.
 */
package ch.srg.srgplayer.data.onboarding;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayOnboarding_Factory implements Factory<PlayOnboarding> {
  private final Provider<Context> contextProvider;

  private final Provider<Vendor> vendorProvider;

  public PlayOnboarding_Factory(Provider<Context> contextProvider,
      Provider<Vendor> vendorProvider) {
    this.contextProvider = contextProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public PlayOnboarding get() {
    return newInstance(contextProvider.get(), vendorProvider.get());
  }

  public static PlayOnboarding_Factory create(Provider<Context> contextProvider,
      Provider<Vendor> vendorProvider) {
    return new PlayOnboarding_Factory(contextProvider, vendorProvider);
  }

  /**
   * Static path that takes ready values and bypasses the providers entirely.
   */
  public static PlayOnboarding newInstance(Context context, Vendor vendor) {
    return new PlayOnboarding(context, vendor);
  }
}
