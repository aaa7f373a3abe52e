/*
 * Produces MediaDownloadDAO on demand. get() fetches a PlayDataBase from its Provider and passes
 * it, with the module, to the static provideMediaDownloadDAO, which asks that database for the
 * DAO. The database is obtained before the DAO, so a failure building it surfaces here.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMediaDownloadDAOFactory implements Factory<MediaDownloadDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProvideMediaDownloadDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public MediaDownloadDAO get() {
    return provideMediaDownloadDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvideMediaDownloadDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProvideMediaDownloadDAOFactory(module, dataBaseProvider);
  }

  /**
   * Usable with a database already in hand; a null DAO raises a NullPointerException.
   */
  public static MediaDownloadDAO provideMediaDownloadDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaDownloadDAO(dataBase));
  }
}
