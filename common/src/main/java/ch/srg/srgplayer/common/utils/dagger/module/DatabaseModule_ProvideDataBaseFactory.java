/*
 * Produces PlayDataBase on demand. get() fetches a Context and passes it, with the module, to the
 * static provideDataBase, which calls DatabaseModule.provideDataBase. No instance is kept, so each
 * get() builds a new Room database object for the same file.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.srgplayer.common.db.PlayDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDataBaseFactory implements Factory<PlayDataBase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataBaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayDataBase get() {
    return provideDataBase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDataBaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataBaseFactory(module, contextProvider);
  }

  /**
   * A null from the module raises a NullPointerException.
   */
  public static PlayDataBase provideDataBase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
  }
}
