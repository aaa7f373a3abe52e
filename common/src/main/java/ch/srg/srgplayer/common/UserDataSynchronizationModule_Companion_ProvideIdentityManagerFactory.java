/*
 * Supplies the IdentityManager to Dagger from the module's companion provideIdentityManager,
 * feeding it the Application taken from the injected provider. create wraps a provider in a new
 * factory, and get resolves the Application each time it is called.
 */
package ch.srg.srgplayer.common;

import android.app.Application;

import ch.srg.identity.IdentityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataSynchronizationModule_Companion_ProvideIdentityManagerFactory implements Factory<IdentityManager> {
  private final Provider<Application> applicationProvider;

  public UserDataSynchronizationModule_Companion_ProvideIdentityManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdentityManager get() {
    // No instance is kept here, so any sharing of the manager depends on the module method or on
    // scoping around this factory.
    return provideIdentityManager(applicationProvider.get());
  }

  public static UserDataSynchronizationModule_Companion_ProvideIdentityManagerFactory create(
      Provider<Application> applicationProvider) {
    return new UserDataSynchronizationModule_Companion_ProvideIdentityManagerFactory(applicationProvider);
  }

  public static IdentityManager provideIdentityManager(Application application) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of handing null on.
    return Preconditions.checkNotNullFromProvides(UserDataSynchronizationModule.Companion.provideIdentityManager(application));
  }
}
