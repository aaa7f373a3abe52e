/*
 * Hands out a FavoriteDAO by asking the database provider for a PlayDataBase and passing it to
 * DatabaseModule.providerUserDAO. The static providerUserDAO does the same work without a factory
 * instance, and throws a NullPointerException if the module returns null.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProviderUserDAOFactory implements Factory<FavoriteDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderUserDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public FavoriteDAO get() {
    // Nothing is cached here: every get() fetches the database again and calls the module method
    // anew.
    return providerUserDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderUserDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderUserDAOFactory(module, dataBaseProvider);
  }

  public static FavoriteDAO providerUserDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.providerUserDAO(dataBase));
  }
}
