/*
 * Produces PlayListDAO on demand. get() fetches a PlayDataBase from its Provider and passes it,
 * with the module, to the static providerPlaylistDAO, which asks that database for the DAO.
 * Nothing is cached here, so each get() asks the database again.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.PlayListDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProviderPlaylistDAOFactory implements Factory<PlayListDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderPlaylistDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PlayListDAO get() {
    return providerPlaylistDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderPlaylistDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderPlaylistDAOFactory(module, dataBaseProvider);
  }

  /**
   * Usable with a database already in hand; a null DAO raises a NullPointerException.
   */
  public static PlayListDAO providerPlaylistDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.providerPlaylistDAO(dataBase));
  }
}
