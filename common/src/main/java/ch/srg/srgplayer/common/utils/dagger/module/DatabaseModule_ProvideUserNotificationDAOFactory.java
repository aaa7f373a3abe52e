/*
 * Produces UserNotificationDAO on demand. get() fetches a PlayDataBase from its Provider and
 * passes it, with the module, to the static provideUserNotificationDAO, which asks that database
 * for the DAO. The database is obtained first, so a failure building it stops the DAO request, and
 * nothing is cached between calls.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserNotificationDAOFactory implements Factory<UserNotificationDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProvideUserNotificationDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserNotificationDAO get() {
    return provideUserNotificationDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvideUserNotificationDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProvideUserNotificationDAOFactory(module, dataBaseProvider);
  }

  /**
   * Usable with a database already in hand; a null DAO raises a NullPointerException.
   */
  public static UserNotificationDAO provideUserNotificationDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserNotificationDAO(dataBase));
  }
}
