/*
 * Implements the bookmark and playlist queries on Room's runtime classes. Each write runs in its
 * own transaction. Each one-shot read borrows a pooled query object, runs it through a cursor and
 * maps the rows to entities by column name. getItemIds instead returns an observable list that
 * queries again whenever the Bookmark table changes. The three fixed update and delete statements
 * are compiled once in the constructor and shared across calls, so every call must acquire its
 * statement and then release it.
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

import ch.srg.srgplayer.common.data.Playlist;
import ch.srg.srgplayer.common.data.entity.BookmarkEntity;
import ch.srg.srgplayer.common.data.entity.PlayListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayListDAO_Impl implements PlayListDAO {
  // Database used by every method; all transactions, cursors and change tracking go through it.
  private final RoomDatabase __db;

  // Writes a whole BookmarkEntity; the column order in its SQL must match the bind indexes 1 to 7.
  private final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

  // Compiled once and reused by markDeleted; each call acquires it, binds playlistId and itemId,
  // and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfMarkDeleted;

  // Reused by deleteBookmark, which removes a row for good rather than flagging it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  // Reused by markPlaylistSynchronized; only the dirty flag is cleared, and the deleted flag stays
  // as it is.
  private final SharedSQLiteStatement __preparedStmtOfMarkPlaylistSynchronized;

  public PlayListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // localId 0 is written as NULL, so SQLite assigns a fresh key.
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique key makes
        // SQLite delete the old row and insert this one, so an update is carried out as a delete
        // plus an insert.
        return "INSERT OR REPLACE INTO `Bookmark` (`remoteId`,`date`,`itemId`,`localId`,`playlistId`,`dirty`,`deleted`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkEntity entity) {
        // The remoteId column takes the entity's id property, and the reads map it back the same
        // way, so the two sides must stay paired.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDate());
        statement.bindString(3, entity.getItemId());
        statement.bindLong(4, entity.getLocalId());
        statement.bindString(5, entity.getPlaylistId());
        // Booleans are stored as 1 or 0; the reads turn any nonzero value back into true.
        statement.bindLong(6, entity.getDirty() ? 1L : 0L);
        statement.bindLong(7, entity.getDeleted() ? 1L : 0L);
      }
    };
    this.__preparedStmtOfMarkDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Bookmark SET deleted=1, dirty=1 WHERE playlistId=? AND itemId=? AND deleted=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Bookmark WHERE localId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkPlaylistSynchronized = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Playlist SET dirty=0 WHERE businessId=?";
        return _query;
      }
    };
  }

  @Override
  public long insertOrUpdate(final BookmarkEntity bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row. If the insert throws, the transaction ends without
      // being marked successful and is rolled back.
      final long _result = __insertionAdapterOfBookmarkEntity.insertAndReturnId(bookmark);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int markDeleted(final String playlistId, final String itemId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally gives it back even when the update
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeleted.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, playlistId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, itemId);
    try {
      __db.beginTransaction();
      try {
        // Number of rows changed. It is 0 when the item is absent or already flagged deleted, for
        // example on a second call with the same two ids.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkDeleted.release(_stmt);
    }
  }

  @Override
  public BookmarkEntity getBookmarkSynchronous(final String playlistId, final String itemId) {
    final String _sql = "SELECT * FROM Bookmark WHERE playlistId=? AND itemId=? AND deleted=0";
    // Pooled query object sized for two arguments; it goes back to the pool in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final BookmarkEntity _result;
      // Only the first row is read, and no match returns null. With several matches, the one
      // returned is whichever SQLite yields first, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final long _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        final boolean _tmpDirty = _cursor.getInt(_cursorIndexOfDirty) != 0;
        final boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
        _result = new BookmarkEntity(_tmpId,_tmpDate,_tmpItemId,_tmpLocalId,_tmpPlaylistId,_tmpDirty,_tmpDeleted);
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
  public LiveData<List<String>> getItemIds(final String playlistId) {
    final String _sql = "SELECT itemId FROM Bookmark WHERE playlistId=? AND deleted=0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, playlistId);
    // The tracker watches the Bookmark table: while the LiveData is observed, any write to that
    // table reruns the Callable and posts the fresh list. False means the query is not run inside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Bookmark"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The same bound statement is reused on every rerun, so it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Column 0 is itemId, the only selected column; the list comes newest date first, as
            // the SQL orders it.
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object returns to the pool only once the Callable is collected, because every
        // invalidation needs it again.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteBookmark(final long localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, localId);
    try {
      __db.beginTransaction();
      try {
        // Removes the row outright by its local key; a localId with no row changes nothing and
        // raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  @Override
  public void markPlaylistSynchronized(final String businessId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkPlaylistSynchronized.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, businessId);
    try {
      __db.beginTransaction();
      try {
        // Changes nothing when no playlist has this businessId; the affected row count is not
        // returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkPlaylistSynchronized.release(_stmt);
    }
  }

  @Override
  public List<BookmarkEntity> getAllBookmarksSynchronous(final String playlistId) {
    final String _sql = "SELECT * FROM Bookmark WHERE playlistId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, playlistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // Rows come in no set order, since the query has no ORDER BY; a playlist with no rows yields
      // an empty list, not null.
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final long _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        final boolean _tmpDirty = _cursor.getInt(_cursorIndexOfDirty) != 0;
        final boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
        _result.add(new BookmarkEntity(_tmpId,_tmpDate,_tmpItemId,_tmpLocalId,_tmpPlaylistId,_tmpDirty,_tmpDeleted));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayListEntity> getDirtyPlaylists() {
    final String _sql = "SELECT * FROM Playlist WHERE dirty=1 AND deleted=0";
    // Zero arguments: this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<PlayListEntity> _result = new ArrayList<PlayListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        // The type is stored as the enum constant's name. valueOf throws IllegalArgumentException
        // for a name that is not a Playlist.Type constant, and NullPointerException for a NULL
        // column.
        final Playlist.Type _tmpType = Playlist.Type.valueOf(_cursor.getString(_cursorIndexOfType));
        final boolean _tmpDirty = _cursor.getInt(_cursorIndexOfDirty) != 0;
        final boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
        _result.add(new PlayListEntity(_tmpBusinessId,_tmpName,_tmpType,_tmpDirty,_tmpDeleted));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are listed; the one non-primitive column, the playlist type, is mapped by
  // name within this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
