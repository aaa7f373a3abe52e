/*
 * Builds AppLinkDispatcher objects for Dagger from three injected providers: the app config, the
 * integration layer host and the middleware data source. get resolves all three and passes them in
 * that order to the constructor through newInstance.
 */
package ch.srg.srgplayer.applink;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkDispatcher_Factory implements Factory<AppLinkDispatcher> {
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<IlHost> ilHostProvider;

  private final Provider<MiddlewareDataSource> middlewareDataSourceProvider;

  public AppLinkDispatcher_Factory(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<IlHost> ilHostProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.ilHostProvider = ilHostProvider;
    this.middlewareDataSourceProvider = middlewareDataSourceProvider;
  }

  @Override
  public AppLinkDispatcher get() {
    // No dispatcher is kept, so each call returns a new one. The three provider lookups run in
    // argument order, left to right.
    return newInstance(playSRGConfigProvider.get(), ilHostProvider.get(), middlewareDataSourceProvider.get());
  }

  public static AppLinkDispatcher_Factory create(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<IlHost> ilHostProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider) {
    return new AppLinkDispatcher_Factory(playSRGConfigProvider, ilHostProvider, middlewareDataSourceProvider);
  }

  /**
   * Static entry that calls the constructor directly, letting callers build a dispatcher from
   * values they already hold without any Provider.
   */
  public static AppLinkDispatcher newInstance(PlaySRGConfig playSRGConfig, IlHost ilHost,
      MiddlewareDataSource middlewareDataSource) {
    return new AppLinkDispatcher(playSRGConfig, ilHost, middlewareDataSource);
  }
}
