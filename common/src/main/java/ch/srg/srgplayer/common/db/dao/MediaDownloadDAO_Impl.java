/*
 * Implements MediaDownloadDAO on a RoomDatabase. Writes go through an insert adapter, a delete
 * adapter and three shared UPDATE statements prepared in the constructor, and each runs inside its
 * own transaction. Single-row reads funnel through __querySingle. Every full row is mapped by
 * __entityCursorConverter_MediaDownload, which resolves columns by name and turns NULL columns
 * into null. LiveData reads register their query with the invalidation tracker on the
 * MediaDownload table and run it again after each change.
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

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType;
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor;
import ch.srg.srgplayer.common.data.entity.MediaDownload;
import ch.srg.srgplayer.common.data.entity.MediaDownloadProgress;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDownloadDAO_Impl implements MediaDownloadDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MediaDownload> __insertionAdapterOfMediaDownload;

  private final EntityDeletionOrUpdateAdapter<MediaDownload> __deletionAdapterOfMediaDownload;

  // Shared statements are compiled once and handed out through acquire and release. Each method
  // releases its statement in a finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalUri;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadSize;

  public MediaDownloadDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaDownload = new EntityInsertionAdapter<MediaDownload>(__db) {
      @Override
      protected String createQuery() {
        // Nineteen columns in the order bind fills them, urn first and status last. Reading goes
        // by name, so only this list and the bind indices have to stay in step.
        return "INSERT OR REPLACE INTO `MediaDownload` (`urn`,`title`,`subtitle`,`description`,`imageUrl`,`duration`,`date`,`is360`,`mediaType`,`hasDownload`,`youthProtectionColor`,`lead`,`url`,`downloadId`,`downloadSize`,`downloadedBytes`,`downloadDate`,`localUri`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MediaDownload entity) {
        // urn and title are bound without NULL checks, so the entity must provide both.
        statement.bindString(1, entity.getUrn());
        statement.bindString(2, entity.getTitle());
        // Each nullable text column is bound as SQL NULL when absent, which keeps absent distinct
        // from any stored text.
        if (entity.getSubtitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSubtitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        final String _tmp = PlayTypeConverter.INSTANCE.toText(entity.getImageUrl());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // duration is a primitive long and is always bound.
        statement.bindLong(6, entity.getDuration());
        // Dates are stored as epoch milliseconds through toTimestamp; a null date stays NULL.
        final Long _tmp_1 = PlayTypeConverter.INSTANCE.toTimestamp(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // Booleans become 1 or 0, and reading treats any non-zero value as true.
        statement.bindLong(8, entity.is360() ? 1L : 0L);
        // mediaType is stored by enum name and must be non-null.
        statement.bindString(9, PlayTypeConverter.INSTANCE.toText(entity.getMediaType()));
        statement.bindLong(10, entity.getHasDownload() ? 1L : 0L);
        final String _tmp_2 = PlayTypeConverter.INSTANCE.toText(entity.getYouthProtectionColor());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getLead() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLead());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUrl());
        }
        // downloadId is always bound, and getDownloadSynchronous(long) searches on it.
        statement.bindLong(14, entity.getDownloadId());
        // Sizes may be unknown. A null downloadSize or downloadedBytes is stored as NULL rather
        // than a number, and __longOrNull restores the null when reading.
        if (entity.getDownloadSize() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDownloadSize());
        }
        if (entity.getDownloadedBytes() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDownloadedBytes());
        }
        final Long _tmp_3 = PlayTypeConverter.INSTANCE.toTimestamp(entity.getDownloadDate());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        if (entity.getLocalUri() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLocalUri());
        }
        // status is a plain integer, stored as given and read back with getInt.
        statement.bindLong(19, entity.getStatus());
      }
    };
    this.__deletionAdapterOfMediaDownload = new EntityDeletionOrUpdateAdapter<MediaDownload>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on urn alone, so every other field of the passed entity is ignored.
        return "DELETE FROM `MediaDownload` WHERE `urn` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MediaDownload entity) {
        statement.bindString(1, entity.getUrn());
      }
    };
    this.__preparedStmtOfUpdateLocalUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run localUri then urn, the order in which updateLocalUri binds them.
        final String _query = "UPDATE MediaDownload SET localUri=? WHERE urn=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MediaDownload SET status=? WHERE urn=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sizes come first and urn last, the order in which updateDownloadSize binds them.
        final String _query = "UPDATE MediaDownload SET downloadSize=?, downloadedBytes=? WHERE urn=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MediaDownload mediaDownload) {
    // Blocking writes refuse to run inside a suspending transaction. They wrap the statement in
    // their own transaction, so a failure commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaDownload.insert(mediaDownload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MediaDownload mediaDownload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the urn and runs the DELETE; a urn with no row changes nothing.
      __deletionAdapterOfMediaDownload.handle(mediaDownload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocalUri(final String urn, final String localUri) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction. It is released in the
    // outer finally even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalUri.acquire();
    int _argIndex = 1;
    // A null localUri binds NULL, which clears the stored uri for this urn.
    if (localUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localUri);
    }
    _argIndex = 2;
    _stmt.bindString(_argIndex, urn);
    try {
      __db.beginTransaction();
      try {
        // Updates the row with this urn. If there is none, no rows change and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLocalUri.release(_stmt);
    }
  }

  @Override
  public void updateDownloadStatus(final String urn, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    int _argIndex = 1;
    // Index 1 is status and index 2 is urn, following the UPDATE's placeholders.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindString(_argIndex, urn);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  @Override
  public void updateDownloadSize(final String urn, final long totalSize,
      final long downloadedBytes) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadSize.acquire();
    int _argIndex = 1;
    // Both sizes are written in one statement, so readers of getDownloadProgress never see one
    // column updated without the other.
    _stmt.bindLong(_argIndex, totalSize);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, downloadedBytes);
    _argIndex = 3;
    _stmt.bindString(_argIndex, urn);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDownloadSize.release(_stmt);
    }
  }

  @Override
  public MediaDownload getDownloadSynchronous(final long downloadId) {
    final String _sql = "SELECT * FROM MediaDownload WHERE downloadId=?";
    // The second argument is the number of bound arguments, here the single downloadId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, downloadId);
    // __querySingle runs the query, keeps only the first row and releases the statement.
    return __querySingle(_statement);
  }

  @Override
  public MediaDownload getDownloadSynchronous(final String urn) {
    final String _sql = "SELECT * FROM MediaDownload WHERE urn=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, urn);
    return __querySingle(_statement);
  }

  @Override
  public MediaDownload getSuccessFullDownloadSynchronous(final String urn) {
    // Same lookup as by urn, but a row whose status differs gives null.
    final String _sql = "SELECT * FROM MediaDownload WHERE urn=? AND status=8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, urn);
    return __querySingle(_statement);
  }

  @Override
  public LiveData<MediaDownload> getDownload(final String urn) {
    final String _sql = "SELECT * FROM MediaDownload WHERE urn=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, urn);
    // The tracker runs the callable again after any change to the MediaDownload table while the
    // LiveData is observed. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MediaDownload"}, false, new Callable<MediaDownload>() {
      @Override
      public MediaDownload call() throws Exception {
        // Each run opens a fresh cursor and closes it after mapping; no row yields null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_MediaDownload(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every run, so it is returned only when the callable itself is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MediaDownload>> getAll() {
    final String _sql = "SELECT * FROM MediaDownload ORDER BY downloadDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MediaDownload"}, false, new Callable<List<MediaDownload>>() {
      @Override
      public List<MediaDownload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Newest downloadDate first; an empty table gives an empty list.
          final List<MediaDownload> _result = new ArrayList<MediaDownload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_MediaDownload(_cursor));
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
  public List<MediaDownload> getAllSynchronous() {
    final String _sql = "SELECT * FROM MediaDownload ORDER BY downloadDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Runs once on the calling thread, then releases both the cursor and the statement.
      final List<MediaDownload> _result = new ArrayList<MediaDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MediaDownload(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getDownloadStatus(final String urn) {
    final String _sql = "SELECT status FROM MediaDownload WHERE urn=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, urn);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MediaDownload"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A missing row and a NULL status both give null; otherwise the status is boxed as an
          // Integer.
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
  public Integer getDownloadStatusSynchronous(final String urn) {
    final String _sql = "SELECT status FROM MediaDownload WHERE urn=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, urn);
    __db.assertNotSuspendingTransaction();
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
      _statement.release();
    }
  }

  @Override
  public LiveData<MediaDownloadProgress> getDownloadProgress(final String urn) {
    final String _sql = "SELECT downloadSize, downloadedBytes FROM MediaDownload WHERE urn=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, urn);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MediaDownload"}, false, new Callable<MediaDownloadProgress>() {
      @Override
      public MediaDownloadProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MediaDownloadProgress _result;
          // A missing row gives a null progress, while a row with unknown sizes gives a progress
          // holding two nulls.
          if(_cursor.moveToFirst()) {
            // Columns are read by position, 0 for downloadSize and 1 for downloadedBytes, as
            // listed in the SELECT.
            final Long _tmpDownloadSize = _cursor.isNull(0) ? null : _cursor.getLong(0);
            final Long _tmpDownloadedBytes = _cursor.isNull(1) ? null : _cursor.getLong(1);
            _result = new MediaDownloadProgress(_tmpDownloadSize,_tmpDownloadedBytes);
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

  // Shared by the three blocking single-row lookups. If several rows match, the first row the
  // cursor returns is used.
  private MediaDownload __querySingle(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor and statement are both released in finally, whether a row is found, absent, or
      // the mapping throws.
      return _cursor.moveToFirst() ? __entityCursorConverter_MediaDownload(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column index is looked up by name for each row, so this works for any cursor that
  // selects all these columns, whatever their order. A missing column makes CursorUtil throw.
  private MediaDownload __entityCursorConverter_MediaDownload(final Cursor cursor) {
    final String _tmpUrn = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "urn"));
    final String _tmpTitle = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title"));
    final String _tmpSubtitle = __stringOrNull(cursor, "subtitle");
    final String _tmpDescription = __stringOrNull(cursor, "description");
    final ImageUrl _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(__stringOrNull(cursor, "imageUrl"));
    final long _tmpDuration = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "duration"));
    final Date _tmpDate = PlayTypeConverter.INSTANCE.toDate(__longOrNull(cursor, "date"));
    final boolean _tmpIs360 = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is360")) != 0;
    // A stored name not in MediaType makes this conversion throw and aborts the read.
    final MediaType _tmpMediaType = PlayTypeConverter.INSTANCE.toMediaType(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "mediaType")));
    final boolean _tmpHasDownload = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "hasDownload")) != 0;
    final YouthProtectionColor _tmpYouthProtectionColor = PlayTypeConverter.INSTANCE.toYouthProtectionColor(__stringOrNull(cursor, "youthProtectionColor"));
    final String _tmpLead = __stringOrNull(cursor, "lead");
    final String _tmpUrl = __stringOrNull(cursor, "url");
    final long _tmpDownloadId = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "downloadId"));
    final Long _tmpDownloadSize = __longOrNull(cursor, "downloadSize");
    final Long _tmpDownloadedBytes = __longOrNull(cursor, "downloadedBytes");
    final Date _tmpDownloadDate = PlayTypeConverter.INSTANCE.toDate(__longOrNull(cursor, "downloadDate"));
    final String _tmpLocalUri = __stringOrNull(cursor, "localUri");
    // Example: a row with downloadDate 2000, downloadSize NULL and is360 1 maps to Date(2000), a
    // null size and true.
    final int _tmpStatus = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status"));
    return new MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaType,_tmpHasDownload,_tmpYouthProtectionColor,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus);
  }

  // Resolves the column by name and maps SQL NULL to null explicitly.
  private static String __stringOrNull(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  // isNull is tested first because getLong cannot return null. Without the test, a NULL size would
  // come back as a number instead of null.
  private static Long __longOrNull(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getLong(_index);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
