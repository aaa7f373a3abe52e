/*
 * Keeps each user's playback history in the UserHistory table and serves it to the screens and to
 * synchronization. A removal does not drop the row: it sets deleted and dirty, which hides the row
 * from getVisibleUserHistory and getForUrnSynchronous but keeps it in getDirtySynchronous until a
 * synchronizer has sent it. After sending, the synchronizer calls deleteUnchanged or
 * markSynchronized with the date it sent, so a row rewritten with another date in the meantime is
 * not matched and stays dirty. Each write runs in its own transaction, and each shared prepared
 * statement is acquired and released around a single use.
 */
package ch.srg.srgplayer.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.srg.srgplayer.common.data.entity.UserHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserHistoryDAO_Impl extends UserHistoryDAO {
  // Every query, transaction and invalidation tracker used below comes from this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserHistoryEntity> __insertionAdapterOfUserHistoryEntity;

  // These statements are compiled once and shared; each method acquires one, binds its arguments
  // and releases it in a finally block, so a failing update does not keep it held.
  private final SharedSQLiteStatement __preparedStmtOfMarkDeleted;

  private final SharedSQLiteStatement __preparedStmtOfMarkAllDeleted;

  private final SharedSQLiteStatement __preparedStmtOfMarkSynchronized;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnchanged;

  public UserHistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The key is (itemId, userId): a second position for the same item and user replaces the first.
    this.__insertionAdapterOfUserHistoryEntity = new EntityInsertionAdapter<UserHistoryEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserHistory` (`itemId`,`userId`,`deviceId`,`date`,`lastPlaybackPosition`,`dirty`,`deleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserHistoryEntity entity) {
        // The bind indexes follow the column order of the INSERT above, from 1 for itemId to 7 for
        // deleted.
        statement.bindString(1, entity.getItemId());
        statement.bindLong(2, entity.getUserId());
        // deviceId is the only nullable column written here, so it is the only one bound as NULL.
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceId());
        }
        statement.bindLong(4, entity.getDate());
        statement.bindDouble(5, entity.getLastPlaybackPosition());
        // Booleans are stored as 1 or 0, the values the queries compare with dirty=1 and
        // deleted=0.
        statement.bindLong(6, entity.getDirty() ? 1L : 0L);
        statement.bindLong(7, entity.getDeleted() ? 1L : 0L);
      }
    };
    this.__preparedStmtOfMarkDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting dirty along with deleted is what makes getDirtySynchronous return the removal,
        // so it is sent before the row is really deleted.
        final String _query = "UPDATE UserHistory SET deleted=1, dirty=1 WHERE itemId=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches every row of the user, including rows already marked deleted.
        final String _query = "UPDATE UserHistory SET deleted=1, dirty=1 WHERE userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkSynchronized = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is marked clean only if its date is still the one that was sent. For example, an
        // entry sent with date 1000 and played again (date 2000) before this runs matches no row
        // and stays dirty for the next round.
        final String _query = "UPDATE UserHistory SET dirty=0 WHERE itemId=? AND userId=? AND date=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnchanged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same date guard as markSynchronized: a row changed after it was read for sending is
        // not deleted.
        final String _query = "DELETE FROM UserHistory WHERE itemId=? AND userId=? AND date=?";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(final UserHistoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserHistoryEntity.insert(entity);
      // Without this call, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markDeleted(final String urn, final long userId) {
    __db.assertNotSuspendingTransaction();
    // The arguments are bound before the transaction opens; the outer finally releases the
    // statement even when the update or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeleted.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, urn);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkDeleted.release(_stmt);
    }
  }

  @Override
  public void markAllDeleted(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllDeleted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkAllDeleted.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserHistoryEntity>> getVisibleUserHistory(final long userId) {
    // deleted=0 hides entries awaiting removal; rows come newest date first.
    final String _sql = "SELECT * FROM UserHistory WHERE userId=? AND deleted=0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The LiveData reruns the callable each time the UserHistory table is invalidated, so
    // observers get a fresh list after every write listed above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserHistory"}, false, new Callable<List<UserHistoryEntity>>() {
      @Override
      public List<UserHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserHistoryEntity> _result = new ArrayList<UserHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_UserHistoryEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query must outlive every rerun of the callable, so it is released only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public UserHistoryEntity getForUrnSynchronous(final String urn, final long userId) {
    // An entry marked deleted is returned as null, so callers see a pending removal as missing.
    final String _sql = "SELECT * FROM UserHistory WHERE itemId=? AND userId=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, urn);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; null when nothing matches.
      return _cursor.moveToFirst() ? __entityCursorConverter_UserHistoryEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getCurrentUserId() {
    // This reads the User table, not UserHistory: the id of a row flagged current, one row at most
    // because of LIMIT 1.
    final String _sql = "SELECT id FROM User WHERE current=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Null when no user is current or its id is NULL.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markSynchronized(final String urn, final long userId, final long date) {
    __executeForEntry(__preparedStmtOfMarkSynchronized, urn, userId, date);
  }

  @Override
  public void deleteUnchanged(final String urn, final long userId, final long date) {
    __executeForEntry(__preparedStmtOfDeleteUnchanged, urn, userId, date);
  }

  // Both statements take itemId, userId and date at placeholders 1 to 3 in that order, which is
  // why one helper can bind either.
  private void __executeForEntry(final SharedSQLiteStatement statement, final String urn, final long userId, final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindString(1, urn);
    _stmt.bindLong(2, userId);
    _stmt.bindLong(3, date);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      statement.release(_stmt);
    }
  }

  @Override
  public List<UserHistoryEntity> getDirtySynchronous(final long userId) {
    // Dirty rows include removals (deleted=1) as well as changes; the caller tells them apart by
    // the deleted flag.
    final String _sql = "SELECT * FROM UserHistory WHERE userId=? AND dirty=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count, and an empty result gives an empty list
      // rather than null.
      final List<UserHistoryEntity> _result = new ArrayList<UserHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_UserHistoryEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are looked up by name for each row, so the column order of SELECT * does not matter.
  // Any nonzero value of dirty or deleted reads as true.
  private static UserHistoryEntity __entityCursorConverter_UserHistoryEntity(final Cursor cursor) {
    final String _tmpItemId = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "itemId"));
    final long _tmpUserId = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "userId"));
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
    final String _tmpDeviceId = cursor.isNull(_cursorIndexOfDeviceId) ? null : cursor.getString(_cursorIndexOfDeviceId);
    final long _tmpDate = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "date"));
    final double _tmpLastPlaybackPosition = cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lastPlaybackPosition"));
    final boolean _tmpDirty = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "dirty")) != 0;
    final boolean _tmpDeleted = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "deleted")) != 0;
    return new UserHistoryEntity(_tmpItemId,_tmpUserId,_tmpDeviceId,_tmpDate,_tmpLastPlaybackPosition,_tmpDirty,_tmpDeleted);
  }

  // No type converters are needed, since every column maps to a plain string, number or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
