/*
 * Supplies a UserHistoryDAO: get() resolves a PlayDataBase from its provider and hands it to
 * DatabaseModule.providerUserHistoryDAO. The static form lets a caller that already holds the
 * module and the database skip the factory object.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProviderUserHistoryDAOFactory implements Factory<UserHistoryDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderUserHistoryDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserHistoryDAO get() {
    return providerUserHistoryDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderUserHistoryDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderUserHistoryDAOFactory(module, dataBaseProvider);
  }

  public static UserHistoryDAO providerUserHistoryDAO(DatabaseModule instance, PlayDataBase dataBase) {
    // A null from the module method becomes a NullPointerException here, rather than a null handed
    // on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providerUserHistoryDAO(dataBase));
  }
}
