/*
 * Implements the notification queries on Room. An insertion goes through a prepared adapter inside
 * a transaction and returns the new row id. The two reads are LiveData that the invalidation
 * tracker recomputes every time the UserNotification table changes. markConsumed compiles and runs
 * a single update in a transaction. The imageUrl column holds text, turned to and from an ImageUrl
 * by PlayTypeConverter in both directions.
 */
package ch.srg.srgplayer.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserNotificationDAO_Impl implements UserNotificationDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserNotificationEntity> __insertionAdapterOfUserNotificationEntity;

  public UserNotificationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserNotificationEntity = new EntityInsertionAdapter<UserNotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an entity id of 0 into NULL, so a new notification is inserted without an
        // id of its own; OR ABORT makes an insert that breaks a constraint throw rather than
        // replace a row.
        return "INSERT OR ABORT INTO `UserNotification` (`id`,`title`,`alert`,`imageUrl`,`recievedTime`,`consumed`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserNotificationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAlert() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAlert());
        }
        // The converter's text is stored as is, and a null result becomes a NULL column.
        final String _tmp = PlayTypeConverter.INSTANCE.toText(entity.getImageUrl());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getRecievedTime());
        statement.bindLong(6, entity.getConsumed() ? 1L : 0L);
      }
    };
  }

  @Override
  public long insert(final UserNotificationEntity notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned id is read before the commit but is only handed back once the transaction has
      // been marked successful.
      final long _result = __insertionAdapterOfUserNotificationEntity.insertAndReturnId(notification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> getReceivedNotificationCountFrom(final long time) {
    // The comparison is strict: with received times 1000, 2000 and 3000 and time 2000, the count
    // is 1.
    final String _sql = "SELECT COUNT(*) FROM UserNotification WHERE recievedTime>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    // The count is recomputed and re-emitted after each insert or markConsumed, because both write
    // to UserNotification.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserNotification"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
  public LiveData<List<UserNotificationEntity>> getAll() {
    final String _sql = "SELECT * FROM UserNotification ORDER BY recievedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserNotification"}, false, new Callable<List<UserNotificationEntity>>() {
      @Override
      public List<UserNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop, and are reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfRecievedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recievedTime");
          final int _cursorIndexOfConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed");
          final List<UserNotificationEntity> _result = new ArrayList<UserNotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAlert = _cursor.isNull(_cursorIndexOfAlert) ? null : _cursor.getString(_cursorIndexOfAlert);
            // A NULL imageUrl is passed to the converter as null.
            final ImageUrl _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
            _result.add(new UserNotificationEntity(_cursor.getLong(_cursorIndexOfId), _tmpTitle, _tmpAlert, _tmpImageUrl,
                _cursor.getLong(_cursorIndexOfRecievedTime), _cursor.getInt(_cursorIndexOfConsumed) != 0));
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
  public void markConsumed(final long id) {
    __db.assertNotSuspendingTransaction();
    // This statement is compiled on each call instead of being shared like the insertion adapter.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE UserNotification SET consumed = 1 WHERE id = ?");
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
