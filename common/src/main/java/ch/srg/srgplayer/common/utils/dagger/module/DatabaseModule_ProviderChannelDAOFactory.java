/*
 * Produces ChannelDAO on demand. get() fetches a PlayDataBase from its Provider and passes it,
 * with the module, to the static providerChannelDAO, which asks that database for the DAO. The
 * factory itself keeps no instance; the single ChannelDAO comes from the @Singleton mark in
 * DatabaseModule.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.ChannelDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProviderChannelDAOFactory implements Factory<ChannelDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderChannelDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public ChannelDAO get() {
    return providerChannelDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderChannelDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderChannelDAOFactory(module, dataBaseProvider);
  }

  /**
   * Usable with a database already in hand; a null DAO raises a NullPointerException.
   */
  public static ChannelDAO providerChannelDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.providerChannelDAO(dataBase));
  }
}
