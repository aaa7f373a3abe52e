/*
 * Backs UserDAO with Room by extending it. The abstract queries are implemented here, and the two
 * transactional methods are overridden to run the inherited logic between beginTransaction and
 * endTransaction. insert and setCurrent open their own transactions, which nest inside that outer
 * one, so the lookup, the possible insert and the switch of the current flag commit or roll back
 * together. The three reads share one row mapper, and the LiveData queries again whenever the User
 * table changes.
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

import ch.srg.srgplayer.common.data.entity.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl extends UserDAO {
  private final RoomDatabase __db;

  // Inserts a UserEntity; an id of 0 is written as NULL so that SQLite assigns the key.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetCurrent;

  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a row that breaks a unique constraint makes the insert throw and leaves
        // the table unchanged, so an existing user is never silently replaced.
        return "INSERT OR ABORT INTO `User` (`id`,`identityId`,`current`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getIdentityId());
        statement.bindLong(3, entity.getCurrent() ? 1L : 0L);
      }
    };
    // Sets current to 1 on the row of the identity id and to 0 on every other row.
    this.__preparedStmtOfSetCurrent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE User SET current=(identityId=?)";
        return _query;
      }
    };
  }

  @Override
  protected long insert(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is returned, and getOrCreateCurrentUser stores it as the entity's id.
      final long _result = __insertionAdapterOfUserEntity.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserEntity getOrCreateCurrentUser(final String identityId) {
    __db.beginTransaction();
    try {
      // An exception from the inherited logic skips setTransactionSuccessful, so the insert and
      // the flag update roll back together.
      final UserEntity _result = super.getOrCreateCurrentUser(identityId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserEntity getCurrentUser() {
    __db.beginTransaction();
    try {
      // The transaction spans both the null check and the creation of the anonymous user, so the
      // read and the write form one unit.
      final UserEntity _result = super.getCurrentUser();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void setCurrent(final String identityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrent.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, identityId);
    try {
      __db.beginTransaction();
      try {
        // Touches every row of User, since the UPDATE has no WHERE clause; the count it returns is
        // not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetCurrent.release(_stmt);
    }
  }

  @Override
  public LiveData<UserEntity> getCurrentUserLiveData() {
    final String _sql = "SELECT * FROM User WHERE current=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the User table: while observed, each write to it, setCurrent included, reruns the
    // query. The LiveData gets null when no row is current.
    return __db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readUser(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, since every rerun reuses the statement.
        _statement.release();
      }
    });
  }

  @Override
  protected UserEntity getCurrentUserOrNull() {
    final String _sql = "SELECT * FROM User WHERE current=1 LIMIT 1";
    // LIMIT 1 keeps the result to one row even if several were flagged current.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readUser(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected UserEntity getUser(final String identityId) {
    final String _sql = "SELECT * FROM User WHERE identityId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readUser(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Shared by the three reads, which all use SELECT *, so the columns are found by name. Only the
  // first row is mapped, and an empty cursor gives null, which the callers treat as no user.
  private static UserEntity __readUser(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfIdentityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
    final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
    if(_cursor.moveToFirst()) {
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpIdentityId = _cursor.getString(_cursorIndexOfIdentityId);
      final boolean _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent) != 0;
      return new UserEntity(_tmpId,_tmpIdentityId,_tmpCurrent);
    }
    return null;
  }

  // No type converters are needed: every column maps to a long, a string or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
