/*
 * Keeps a user's favorite shows and their per-show notification settings in two SQLite tables
 * through Room, keyed by show URN, with the notification table also keyed by notification type in
 * its deletes and updates. Each row carries a dirty and a deleted flag. The queries select dirty
 * rows, soft-deleted rows or live rows, and the delete statements purge every row that is not
 * dirty. Every write opens its own transaction on the database given to the constructor, and
 * compound operations run superclass logic inside one such transaction. Reads either walk a cursor
 * synchronously and release the pooled statement, or return LiveData that re-runs the query
 * whenever its table is written.
 */
package ch.srg.srgplayer.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.srg.srgplayer.common.data.FavoriteItem;
import ch.srg.srgplayer.common.data.entity.FavoriteEntity;
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity;
import ch.srg.srgplayer.common.data.entity.NotificationType;
import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both warnings are suppressed for the whole class, so raw-type or deprecated-API mistakes added
 * to it will not be flagged by the compiler.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDAO_Impl extends FavoriteDAO {
  // The same database instance is also passed to the superclass, so superclass queries and these
  // statements share one connection pool and one transaction state.
  private final RoomDatabase __db;

  // Plain insert for favorites: if the new row conflicts with an existing one, for example on a
  // key or unique column, SQLite skips it and leaves the stored row untouched.
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  // Insert-or-ignore for notification rows, mirroring the favorite adapter above, so a conflicting
  // row is dropped instead of raising an error.
  private final EntityInsertionAdapter<FavoriteNotificationEntity> __insertionAdapterOfFavoriteNotificationEntity;

  // Replace variant: on a conflict SQLite deletes the existing row and inserts the new one, so all
  // four stored columns take the entity's values, dirty and deleted included.
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntityReplace;

  // Replace variant for notification rows, so a conflicting row is overwritten wholesale by the
  // given entity.
  private final EntityInsertionAdapter<FavoriteNotificationEntity> __insertionAdapterOfFavoriteNotificationEntityReplace;

  // Deletes match on showUrn alone, so the entity's date and flags play no part in choosing the
  // row.
  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __deletionAdapterOfFavoriteEntity;

  // Deletes match on showUrn and notificationType together, so removing one type leaves rows of
  // other types for the same show in place.
  private final EntityDeletionOrUpdateAdapter<FavoriteNotificationEntity> __deletionAdapterOfFavoriteNotificationEntity;

  // Updates locate the row by the entity's current showUrn, so a row's URN cannot be changed
  // through this adapter.
  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __updateAdapterOfFavoriteEntity;

  // Updates locate the notification row by URN and type, so neither key value can be changed
  // through this adapter.
  private final EntityDeletionOrUpdateAdapter<FavoriteNotificationEntity> __updateAdapterOfFavoriteNotificationEntity;

  // Compiled once and shared. Callers must pair acquire with release so the same statement object
  // can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyListNotDirty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyListNotificationNotDirty;

  // Each adapter builds its SQL lazily through createQuery and reuses the compiled statement. The
  // constructor only wires them to the database and runs no SQL.
  public FavoriteDAO_Impl(PlayDataBase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `FavoriteEntry` (`showUrn`,`date`,`dirty`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FavoriteEntity entity) {
        statement.bindString(1, entity.getShowUrn());
        statement.bindLong(2, entity.getDate());
        // SQLite has no boolean type, so flags are stored as 1 or 0. The dirty=1 and deleted=0
        // filters further down rely on exactly these two values.
        statement.bindLong(3, entity.getDirty() ? 1L : 0L);
        statement.bindLong(4, entity.getDeleted() ? 1L : 0L);
      }
    };
    this.__insertionAdapterOfFavoriteNotificationEntity = new EntityInsertionAdapter<FavoriteNotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `FavoriteNotificationEntry` (`showUrn`,`notificationType`,`dirty`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          FavoriteNotificationEntity value) {
        statement.bindString(1, value.getShowUrn());
        // The notification type is stored as text produced by the converter. The WHERE clauses and
        // the reads use the same converter, so a type written here is found again by the later
        // queries.
        statement.bindString(2, PlayTypeConverter.INSTANCE.toText(value.getNotificationType()));
        statement.bindLong(3, value.getDirty() ? 1L : 0L);
        statement.bindLong(4, value.getDeleted() ? 1L : 0L);
      }
    };
    this.__insertionAdapterOfFavoriteEntityReplace = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FavoriteEntry` (`showUrn`,`date`,`dirty`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FavoriteEntity entity) {
        statement.bindString(1, entity.getShowUrn());
        statement.bindLong(2, entity.getDate());
        statement.bindLong(3, entity.getDirty() ? 1L : 0L);
        statement.bindLong(4, entity.getDeleted() ? 1L : 0L);
      }
    };
    this.__insertionAdapterOfFavoriteNotificationEntityReplace = new EntityInsertionAdapter<FavoriteNotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FavoriteNotificationEntry` (`showUrn`,`notificationType`,`dirty`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          FavoriteNotificationEntity value) {
        statement.bindString(1, value.getShowUrn());
        statement.bindString(2, PlayTypeConverter.INSTANCE.toText(value.getNotificationType()));
        statement.bindLong(3, value.getDirty() ? 1L : 0L);
        statement.bindLong(4, value.getDeleted() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `FavoriteEntry` WHERE `showUrn` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FavoriteEntity entity) {
        statement.bindString(1, entity.getShowUrn());
      }
    };
    this.__deletionAdapterOfFavoriteNotificationEntity = new EntityDeletionOrUpdateAdapter<FavoriteNotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `FavoriteNotificationEntry` WHERE `showUrn` = ? AND `notificationType` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          FavoriteNotificationEntity value) {
        statement.bindString(1, value.getShowUrn());
        statement.bindString(2, PlayTypeConverter.INSTANCE.toText(value.getNotificationType()));
      }
    };
    this.__updateAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a constraint conflict throws out of handle before setTransactionSuccessful, so
        // the calling method's transaction rolls back.
        return "UPDATE OR ABORT `FavoriteEntry` SET `showUrn` = ?,`date` = ?,`dirty` = ?,`deleted` = ? WHERE `showUrn` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FavoriteEntity entity) {
        statement.bindString(1, entity.getShowUrn());
        statement.bindLong(2, entity.getDate());
        statement.bindLong(3, entity.getDirty() ? 1L : 0L);
        statement.bindLong(4, entity.getDeleted() ? 1L : 0L);
        // The fifth placeholder repeats the URN as the WHERE key. Binding a different value here
        // would move the update onto another row.
        statement.bindString(5, entity.getShowUrn());
      }
    };
    this.__updateAdapterOfFavoriteNotificationEntity = new EntityDeletionOrUpdateAdapter<FavoriteNotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `FavoriteNotificationEntry` SET `showUrn` = ?,`notificationType` = ?,`dirty` = ?,`deleted` = ? WHERE `showUrn` = ? AND `notificationType` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          FavoriteNotificationEntity value) {
        statement.bindString(1, value.getShowUrn());
        statement.bindString(2, PlayTypeConverter.INSTANCE.toText(value.getNotificationType()));
        statement.bindLong(3, value.getDirty() ? 1L : 0L);
        statement.bindLong(4, value.getDeleted() ? 1L : 0L);
        statement.bindString(5, value.getShowUrn());
        // Parameters five and six repeat the key values so that the SET and the WHERE clause refer
        // to the same row.
        statement.bindString(6, PlayTypeConverter.INSTANCE.toText(value.getNotificationType()));
      }
    };
    this.__preparedStmtOfDeleteMyListNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every favorite whose dirty flag is 0, whatever its deleted flag, so only rows
        // still marked dirty survive.
        final String _query = "DELETE FROM FavoriteEntry WHERE dirty=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMyListNotificationNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteNotificationEntry WHERE dirty=0";
        return _query;
      }
    };
  }

  // Returns the new rowid. If OR IGNORE skips the row because of a conflict, the statement inserts
  // nothing and the call yields -1, so callers can tell a fresh insert from an existing favorite.
  @Override
  public long insert(final FavoriteEntity favoriteEntity) {
    // Room throws here if the current thread is inside a suspending transaction, which this
    // blocking call would otherwise run into.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFavoriteEntity.insertAndReturnId(favoriteEntity);
      __db.setTransactionSuccessful();
      // Returning inside try is fine, since finally still calls endTransaction, and the row
      // commits because success was flagged first.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final FavoriteNotificationEntity favoriteNotificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFavoriteNotificationEntity.insertAndReturnId(favoriteNotificationEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final FavoriteEntity favoriteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned rowid is discarded; callers get no signal whether a row was replaced or newly
      // added.
      __insertionAdapterOfFavoriteEntityReplace.insert(favoriteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final FavoriteNotificationEntity favoriteNotificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteNotificationEntityReplace.insert(favoriteNotificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateEntities(final Collection<FavoriteEntity> favoriteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteEntityReplace.insert(favoriteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateNotification(
      final Collection<FavoriteNotificationEntity> favoriteNotificationEntityLiveData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteNotificationEntityReplace.insert(favoriteNotificationEntityLiveData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A favorite with no matching URN deletes nothing and raises no error; the affected-row count
  // from handle is ignored.
  @Override
  public void delete(final FavoriteEntity favoriteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteEntity.handle(favoriteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteNotificationEntity favoriteNotificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteNotificationEntity.handle(favoriteNotificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<FavoriteEntity> myListEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteEntity.handleMultiple(myListEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteEntity favoriteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteEntity.handle(favoriteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteNotificationEntity favoriteNotificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteNotificationEntity.handle(favoriteNotificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The superclass body runs inside this transaction. Any transaction opened by another method of
  // this class during that call nests in it, so nothing commits until the outer endTransaction,
  // and a failed nested step makes the whole outer transaction roll back.
  @Override
  protected void deleteAllNotDirty() {
    __db.beginTransaction();
    try {
      super.deleteAllNotDirty();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markAllDirty(final List<FavoriteEntity> favorites, final boolean newDirty) {
    __db.beginTransaction();
    try {
      super.markAllDirty(favorites, newDirty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markNotificationAllDirty(final List<FavoriteNotificationEntity> favorites,
      final boolean newDirty) {
    __db.beginTransaction();
    try {
      super.markNotificationAllDirty(favorites, newDirty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteEntity> getDirtyFavoritesAndMarkNotDirty() {
    List<FavoriteEntity> _result = null;
    __db.beginTransaction();
    try {
      _result = super.getDirtyFavoritesAndMarkNotDirty();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<FavoriteEntity> getDeletedFavoritesAndMarkNotDirty() {
    List<FavoriteEntity> _result = null;
    __db.beginTransaction();
    try {
      _result = super.getDeletedFavoritesAndMarkNotDirty();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<FavoriteNotificationEntity> getDirtyNotificationsAndMarkNotDirty() {
    List<FavoriteNotificationEntity> _result = null;
    __db.beginTransaction();
    try {
      _result = super.getDirtyNotificationsAndMarkNotDirty();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<FavoriteNotificationEntity> getDeletedNotificationsAndMarkNotDirty() {
    List<FavoriteNotificationEntity> _result = null;
    __db.beginTransaction();
    try {
      _result = super.getDeletedNotificationsAndMarkNotDirty();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void updateAll(final List<FavoriteItem> favoriteItems) {
    __db.beginTransaction();
    try {
      super.updateAll(favoriteItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertOrUpdateIfNotDirty(final FavoriteEntity favorite) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateIfNotDirty(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertOrUpdateIfNotDirty(final FavoriteNotificationEntity entity) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateIfNotDirty(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void disableAoDNotification(final String showUrn) {
    __db.beginTransaction();
    try {
      super.disableAoDNotification(showUrn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteMyListNotDirty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyListNotDirty.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded. With no clean rows, this deletes nothing and
        // still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMyListNotDirty.release(_stmt);
    }
  }

  @Override
  protected void deleteMyListNotificationNotDirty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyListNotificationNotDirty.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMyListNotificationNotDirty.release(_stmt);
    }
  }

  @Override
  public FavoriteEntity getFavoriteSynchronous(final String showUrn) {
    final String _sql = "SELECT * from FavoriteEntry WHERE showUrn=?";
    // Acquiring from Room's pool with one bind slot; the statement must be released in finally or
    // the pooled object is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, showUrn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final FavoriteEntity _result;
      // An empty cursor makes moveToFirst return false, which yields null. Only the first row is
      // read if several match.
      if(_cursor.moveToFirst()) {
        final String _tmpShowUrn;
        _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        // Any nonzero integer reads back as true, so a stored 1 becomes true and 0 becomes false.
        _tmpDirty = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result = new FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteEntity getNotDeletedFavoriteSynchronous(final String showUrn) {
    final String _sql = "SELECT * from FavoriteEntry WHERE showUrn=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, showUrn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final FavoriteEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpShowUrn;
        _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result = new FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<FavoriteEntity> getNotDeletedFavorite(final String showUrn) {
    final String _sql = "SELECT * from FavoriteEntry WHERE showUrn=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, showUrn);
    // A write to any FavoriteEntry row triggers a re-query, not only writes to this URN. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteEntry"}, false, new Callable<FavoriteEntity>() {
      @Override
      public FavoriteEntity call() throws Exception {
        // Runs on Room's background executor rather than the caller's thread, which is why no
        // suspending-transaction assertion precedes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final FavoriteEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpShowUrn;
            _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _result = new FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays alive as long as the LiveData may re-query, so it is released only
      // when the callable is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FavoriteNotificationEntity getFavoriteNotificationSynchronous(final String showUrn,
      final NotificationType notificationType) {
    final String _sql = "SELECT * from FavoriteNotificationEntry WHERE showUrn=? AND notificationType=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, showUrn);
    _argIndex = 2;
    // The type is converted with the same converter the write adapters use, so the text compared
    // here matches what was stored.
    _statement.bindString(_argIndex, PlayTypeConverter.INSTANCE.toText(notificationType));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final FavoriteNotificationEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpShowUrn;
        _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        final NotificationType _tmpNotificationType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNotificationType);
        // Stored text is turned back into a NotificationType by the converter; whatever the
        // converter returns for unknown text ends up in the entity.
        _tmpNotificationType = PlayTypeConverter.INSTANCE.toNotificationType(_tmp);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _result = new FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<FavoriteNotificationEntity> getFavoriteNotification(final String showUrn,
      final NotificationType notificationType) {
    final String _sql = "SELECT * from FavoriteNotificationEntry WHERE showUrn=? AND notificationType=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, showUrn);
    _argIndex = 2;
    _statement.bindString(_argIndex, PlayTypeConverter.INSTANCE.toText(notificationType));
    // Only FavoriteNotificationEntry is watched, so writes to favorites alone never re-run this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteNotificationEntry"}, false, new Callable<FavoriteNotificationEntity>() {
      @Override
      public FavoriteNotificationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final FavoriteNotificationEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpShowUrn;
            _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
            final NotificationType _tmpNotificationType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationType);
            _tmpNotificationType = PlayTypeConverter.INSTANCE.toNotificationType(_tmp);
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            _result = new FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> getFavoritesUrns() {
    final String _sql = "SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteEntry"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is safe because the query selects only showUrn.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> getFavoritesUrns(final int limit) {
    final String _sql = "SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteEntry"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> getFavoritesUrnsSynchronous() {
    final String _sql = "SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list capacity is taken from the cursor's row count, which makes the cursor count its
      // rows before the loop runs.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteEntity> getDirtyFavorites() {
    final String _sql = "SELECT * FROM FavoriteEntry WHERE dirty=1 and deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteEntity _item;
        final String _tmpShowUrn;
        _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item = new FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteNotificationEntity> getDirtyFavoritesNotifications() {
    final String _sql = "SELECT * FROM FavoriteNotificationEntry WHERE dirty=1 and deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<FavoriteNotificationEntity> _result = new ArrayList<FavoriteNotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteNotificationEntity _item;
        final String _tmpShowUrn;
        _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        final NotificationType _tmpNotificationType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNotificationType);
        _tmpNotificationType = PlayTypeConverter.INSTANCE.toNotificationType(_tmp);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item = new FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteEntity> getDeletedFavorites() {
    final String _sql = "SELECT * FROM FavoriteEntry WHERE dirty=1 and deleted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteEntity _item;
        final String _tmpShowUrn;
        _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item = new FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteNotificationEntity> getDeletedFavoriteNotifications() {
    final String _sql = "SELECT * FROM FavoriteNotificationEntry WHERE dirty=1 and deleted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<FavoriteNotificationEntity> _result = new ArrayList<FavoriteNotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteNotificationEntity _item;
        final String _tmpShowUrn;
        _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        final NotificationType _tmpNotificationType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNotificationType);
        _tmpNotificationType = PlayTypeConverter.INSTANCE.toNotificationType(_tmp);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item = new FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteNotificationEntity> getNewOdFavoriteNotifications() {
    // The filter compares against a fixed text, so it matches only rows where the converter wrote
    // exactly that text.
    final String _sql = "SELECT * FROM FavoriteNotificationEntry WHERE deleted=0 and notificationType=\"NEW_OD\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<FavoriteNotificationEntity> _result = new ArrayList<FavoriteNotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteNotificationEntity _item;
        final String _tmpShowUrn;
        _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        final NotificationType _tmpNotificationType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNotificationType);
        _tmpNotificationType = PlayTypeConverter.INSTANCE.toNotificationType(_tmp);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item = new FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks this for converter classes that must be supplied when the database is built. The
  // list is empty because PlayTypeConverter is called through its INSTANCE singleton instead of
  // being registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
