/*
 * Implements ChannelDAO on a RoomDatabase. The constructor prepares one insert adapter and one
 * shared delete statement, which insertAll and deleteAll reuse inside their own transactions.
 * getAll builds a fresh query on each call and maps every cursor row to a ChannelEntity through
 * PlayTypeConverter. The insert column list must match the bind indices, and getAll reads the same
 * column names back by name.
 */
package ch.srg.srgplayer.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.srgplayer.common.data.entity.ChannelEntity;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDAO_Impl implements ChannelDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChannelEntity> __insertionAdapterOfChannelEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChannelDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      protected String createQuery() {
        // The seven placeholders follow this column list, and bind fills them by position. Adding
        // a column means changing both the SQL and every index after it.
        return "INSERT OR REPLACE INTO `Channel` (`urn`,`orderPosition`,`transmission`,`bu`,`title`,`imageUrl`,`mediaUrn`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ChannelEntity entity) {
        statement.bindString(1, entity.getUrn());
        statement.bindLong(2, entity.getOrderPosition());
        // Transmission and bu are stored as enum names, and getAll reads them back with the
        // valueOf-based converters.
        statement.bindString(3, PlayTypeConverter.INSTANCE.toText(entity.getTransmission()));
        statement.bindString(4, PlayTypeConverter.INSTANCE.toText(entity.getBu()));
        statement.bindString(5, entity.getTitle());
        // The image is stored as its url string; a missing image becomes SQL NULL.
        final String _tmp = PlayTypeConverter.INSTANCE.toText(entity.getImageUrl());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getMediaUrn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMediaUrn());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Channel";
      }
    };
  }

  @Override
  public void insertAll(final List<ChannelEntity> channels) {
    // Guards against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelEntity.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused. The outer finally releases it even when
    // execution throws, so the next deleteAll can take it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ChannelEntity> getAll() {
    final String _sql = "SELECT * FROM Channel ORDER BY orderPosition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once before the loop and reused for every row, so the
      // result does not depend on the table's column order.
      final int _urn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
      final int _orderPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPosition");
      final int _transmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
      final int _bu = CursorUtil.getColumnIndexOrThrow(_cursor, "bu");
      final int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _imageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _mediaUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrn");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL imageUrl column gives a null ImageUrl; any stored text is wrapped as is.
        final ImageUrl _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_cursor.isNull(_imageUrl) ? null : _cursor.getString(_imageUrl));
        // urn, title, transmission and bu are read without NULL checks, matching the non-null
        // binds above. An enum name missing from Transmission or ChannelBu makes the converter
        // throw and aborts the whole read.
        _result.add(new ChannelEntity(_cursor.getString(_urn), _cursor.getInt(_orderPosition),
            PlayTypeConverter.INSTANCE.toTransmission(_cursor.getString(_transmission)),
            PlayTypeConverter.INSTANCE.toChannelBu(_cursor.getString(_bu)), _cursor.getString(_title), _tmpImageUrl,
            _cursor.isNull(_mediaUrn) ? null : _cursor.getString(_mediaUrn)));
      }
      return _result;
    } finally {
      // The cursor is closed and the query statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes to supply, because PlayTypeConverter is reached through its single
  // INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
