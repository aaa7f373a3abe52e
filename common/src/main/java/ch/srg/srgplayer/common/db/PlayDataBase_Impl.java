/*
 * Opens the app's SQLite database through Room and ties its schema to the entities declared on
 * PlayDataBase. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create or drop
 * the nine tables, turn on foreign keys and start invalidation tracking when a connection opens,
 * and check after a migration that each table matches the expected columns, keys and indices. The
 * invalidation tracker watches the same nine tables, so observers such as LiveData queries hear
 * about writes to them. Each of the eight DAO accessors builds its implementation on first call
 * and returns that instance from then on.
 */
package ch.srg.srgplayer.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ch.srg.srgplayer.common.db.dao.FavoriteDAO;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO_Impl;
import ch.srg.srgplayer.common.db.dao.ChannelDAO;
import ch.srg.srgplayer.common.db.dao.ChannelDAO_Impl;
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO;
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO_Impl;
import ch.srg.srgplayer.common.db.dao.PlayListDAO;
import ch.srg.srgplayer.common.db.dao.PlayListDAO_Impl;
import ch.srg.srgplayer.common.db.dao.TopicDAO;
import ch.srg.srgplayer.common.db.dao.TopicDAO_Impl;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.db.dao.UserDAO_Impl;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO_Impl;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayDataBase_Impl extends PlayDataBase {
  // Each DAO field starts null and is set once by its accessor below; volatile makes a set field
  // visible to other threads without taking the lock.
  private volatile FavoriteDAO _favoriteDAO;

  private volatile ChannelDAO _channelDAO;

  private volatile MediaDownloadDAO _mediaDownloadDAO;

  private volatile PlayListDAO _playListDAO;

  private volatile TopicDAO _topicDAO;

  private volatile UserDAO _userDAO;

  private volatile UserHistoryDAO _userHistoryDAO;

  private volatile UserNotificationDAO _userNotificationDAO;

  // Room calls this when the database is initialised; the returned helper opens the file only when
  // a connection is first asked for, and the delegate below runs at create, upgrade and open time.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 10 passed to the delegate is the schema version and must equal the version in the
    // @Database annotation. When the stored version is lower, the open helper runs onPreMigrate,
    // the migrations, onPostMigrate and then onValidateSchema. If destructive fallback is allowed
    // and no migration path exists, it runs dropAllTables followed by createAllTables instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      // Runs only for a new file or after dropAllTables; IF NOT EXISTS lets a statement meet an
      // existing table without error. Each statement must describe the same layout that
      // onValidateSchema expects.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Booleans such as dirty and deleted are stored as INTEGER NOT NULL, 0 or 1. A favourite
        // the user removes keeps its row with deleted set, so re-adding the same show updates that
        // row through its showUrn key instead of inserting a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEntry` (`showUrn` TEXT NOT NULL, `date` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`))");
        // The key is the pair (showUrn, notificationType), so a show has at most one row per
        // notification type. ON DELETE CASCADE removes a show's notification rows when its
        // FavoriteEntry row is deleted, but only while foreign keys are enabled, which onOpen does
        // per connection. Marking a favourite deleted is an update, so it does not cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteNotificationEntry` (`showUrn` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`, `notificationType`), FOREIGN KEY(`showUrn`) REFERENCES `FavoriteEntry`(`showUrn`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // businessId is the key that bookmarks point at through Bookmark.playlistId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`businessId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`businessId`))");
        // localId is the row's own key, numbered by SQLite, while remoteId is a plain column, so
        // nothing here stops rows from sharing a remoteId. Once foreign keys are on, inserting a
        // bookmark whose playlistId has no Playlist row fails, and deleting a Playlist row deletes
        // its bookmarks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`remoteId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `Playlist`(`businessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on playlistId lets lookups of one playlist's bookmarks, and the cascade from
        // Playlist, find rows without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Bookmark_playlistId` ON `Bookmark` (`playlistId`)");
        // Only the columns without NOT NULL may hold null: subtitle, description,
        // youthProtectionColor, lead, url, downloadSize, downloadedBytes, downloadDate and
        // localUri. The validation below expects exactly this split.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MediaDownload` (`urn` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `imageUrl` TEXT NOT NULL, `duration` INTEGER NOT NULL, `date` INTEGER NOT NULL, `is360` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `hasDownload` INTEGER NOT NULL, `youthProtectionColor` TEXT, `lead` TEXT, `url` TEXT, `downloadId` INTEGER NOT NULL, `downloadSize` INTEGER, `downloadedBytes` INTEGER, `downloadDate` INTEGER, `localUri` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`urn`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identityId` TEXT NOT NULL, `current` INTEGER NOT NULL)");
        // Through this unique index, inserting a second user with an identityId already present
        // fails with a constraint error unless the insert replaces or ignores conflicts.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_identityId` ON `User` (`identityId`)");
        // A history entry is keyed by (itemId, userId), so one item can appear once per user.
        // UserDataRepository falls back to userId 0 when no current user is found, so those
        // entries all share that id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserHistory` (`itemId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `deviceId` TEXT, `date` INTEGER NOT NULL, `lastPlaybackPosition` REAL NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`itemId`, `userId`))");
        // The column is spelled recievedTime here and in the validation below; renaming it on one
        // side only makes validation report a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `alert` TEXT, `imageUrl` TEXT, `recievedTime` INTEGER NOT NULL, `consumed` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`urn` TEXT NOT NULL, `orderPosition` INTEGER NOT NULL, `transmission` TEXT NOT NULL, `bu` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `mediaUrn` TEXT, PRIMARY KEY(`urn`))");
        // room_master_table holds a single row, id 42, with the schema's identity hash.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The hash stored here is the same one passed to the RoomOpenHelper below. On each open
        // Room compares the stored hash with it and fails the open on a mismatch, so changing the
        // schema needs a version bump and a migration, not just edits to these statements.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8b4ef99df39a7c26ed4f10592af8543')");
      }

      // Runs on destructive migration: each table is dropped, the callbacks are told, and
      // createAllTables then rebuilds an empty schema, so all stored favourites, bookmarks,
      // history, downloads and notifications are lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `FavoriteEntry`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteNotificationEntry`");
        db.execSQL("DROP TABLE IF EXISTS `Playlist`");
        db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
        db.execSQL("DROP TABLE IF EXISTS `MediaDownload`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `UserHistory`");
        db.execSQL("DROP TABLE IF EXISTS `UserNotification`");
        db.execSQL("DROP TABLE IF EXISTS `Channel`");
        // The list is read once into a local, so the loop works on one list; null means no
        // callbacks were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so callbacks can seed the empty tables; it
      // is not called when an existing file is opened or migrated.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is set first so the database object has its connection before tracking starts
      // and the callbacks run.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // SQLite leaves foreign keys off for each new connection, so without this the CASCADE
        // rules and references above are not enforced. It comes before the callbacks, so any
        // writes they make are checked.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up tracking of writes to the nine tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is redone after migrating; onValidateSchema then checks the result.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each of the nine tables in turn with what the entities expect, reading the real
      // layout with TableInfo.read. The first table that differs in columns, types, nullability,
      // key positions, foreign keys or indices ends the check, returning its expected and found
      // layouts, and the open then fails with that text. Tables are checked in the order they are
      // created.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteEntry = new HashMap<String, TableInfo.Column>(4);
        // The column arguments are name, SQL type, not-null flag, position in the primary key (0
        // if not in it), default value and origin. For example, showUrn is the sole key column, so
        // its position is 1.
        _columnsFavoriteEntry.put("showUrn", new TableInfo.Column("showUrn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntry.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntry.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntry.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteEntry = new TableInfo("FavoriteEntry", _columnsFavoriteEntry, _foreignKeysFavoriteEntry, _indicesFavoriteEntry);
        final TableInfo _existingFavoriteEntry = TableInfo.read(db, "FavoriteEntry");
        // TableInfo.equals compares the whole layout, so a migration that, for example, left date
        // nullable or added an index makes this table fail.
        if (!_infoFavoriteEntry.equals(_existingFavoriteEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteEntry(ch.srg.srgplayer.common.data.entity.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavoriteEntry + "\n"
                  + " Found:\n" + _existingFavoriteEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteNotificationEntry = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteNotificationEntry.put("showUrn", new TableInfo.Column("showUrn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notificationType has key position 2, matching the order in PRIMARY KEY(showUrn,
        // notificationType); swapping the positions would fail against a table created by the
        // statement above.
        _columnsFavoriteNotificationEntry.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteNotificationEntry.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteNotificationEntry.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteNotificationEntry = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are referenced table, ON DELETE action, ON UPDATE action, local columns
        // and referenced columns; they must mirror the FOREIGN KEY clause in createAllTables.
        _foreignKeysFavoriteNotificationEntry.add(new TableInfo.ForeignKey("FavoriteEntry", "CASCADE", "NO ACTION", Arrays.asList("showUrn"), Arrays.asList("showUrn")));
        final HashSet<TableInfo.Index> _indicesFavoriteNotificationEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteNotificationEntry = new TableInfo("FavoriteNotificationEntry", _columnsFavoriteNotificationEntry, _foreignKeysFavoriteNotificationEntry, _indicesFavoriteNotificationEntry);
        final TableInfo _existingFavoriteNotificationEntry = TableInfo.read(db, "FavoriteNotificationEntry");
        if (!_infoFavoriteNotificationEntry.equals(_existingFavoriteNotificationEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteNotificationEntry(ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity).\n"
                  + " Expected:\n" + _infoFavoriteNotificationEntry + "\n"
                  + " Found:\n" + _existingFavoriteNotificationEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(5);
        _columnsPlaylist.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylist = new TableInfo("Playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final TableInfo _existingPlaylist = TableInfo.read(db, "Playlist");
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "Playlist(ch.srg.srgplayer.common.data.entity.PlayListEntity).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(7);
        _columnsBookmark.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // localId is declared fourth in the table but is the only key column, so its position is 1
        // and every other column here has 0.
        _columnsBookmark.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBookmark.add(new TableInfo.ForeignKey("Playlist", "CASCADE", "NO ACTION", Arrays.asList("playlistId"), Arrays.asList("businessId")));
        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(1);
        // false marks the index as not unique; the column list and ASC order match
        // index_Bookmark_playlistId as created.
        _indicesBookmark.add(new TableInfo.Index("index_Bookmark_playlistId", false, Arrays.asList("playlistId"), Arrays.asList("ASC")));
        final TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(db, "Bookmark");
        if (!_infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "Bookmark(ch.srg.srgplayer.common.data.entity.BookmarkEntity).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        // The initial capacity of 19 equals the column count; capacities in this method only size
        // the maps and do not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsMediaDownload = new HashMap<String, TableInfo.Column>(19);
        _columnsMediaDownload.put("urn", new TableInfo.Column("urn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false matches the missing NOT NULL on subtitle; the nullable columns below follow the
        // same rule.
        _columnsMediaDownload.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("is360", new TableInfo.Column("is360", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("hasDownload", new TableInfo.Column("hasDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("youthProtectionColor", new TableInfo.Column("youthProtectionColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("lead", new TableInfo.Column("lead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaDownload = new TableInfo("MediaDownload", _columnsMediaDownload, _foreignKeysMediaDownload, _indicesMediaDownload);
        final TableInfo _existingMediaDownload = TableInfo.read(db, "MediaDownload");
        if (!_infoMediaDownload.equals(_existingMediaDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaDownload(ch.srg.srgplayer.common.data.entity.MediaDownload).\n"
                  + " Expected:\n" + _infoMediaDownload + "\n"
                  + " Found:\n" + _existingMediaDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(3);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("identityId", new TableInfo.Column("identityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // true marks the identityId index as unique, matching CREATE UNIQUE INDEX.
        _indicesUser.add(new TableInfo.Index("index_User_identityId", true, Arrays.asList("identityId"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(ch.srg.srgplayer.common.data.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsUserHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsUserHistory.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // userId has key position 2, after itemId, as in PRIMARY KEY(itemId, userId).
        _columnsUserHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lastPlaybackPosition is checked as REAL, so it holds a floating-point value, unlike the
        // INTEGER columns beside it.
        _columnsUserHistory.put("lastPlaybackPosition", new TableInfo.Column("lastPlaybackPosition", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserHistory = new TableInfo("UserHistory", _columnsUserHistory, _foreignKeysUserHistory, _indicesUserHistory);
        final TableInfo _existingUserHistory = TableInfo.read(db, "UserHistory");
        if (!_infoUserHistory.equals(_existingUserHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "UserHistory(ch.srg.srgplayer.common.data.entity.UserHistoryEntity).\n"
                  + " Expected:\n" + _infoUserHistory + "\n"
                  + " Found:\n" + _existingUserHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsUserNotification = new HashMap<String, TableInfo.Column>(6);
        _columnsUserNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("alert", new TableInfo.Column("alert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("recievedTime", new TableInfo.Column("recievedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("consumed", new TableInfo.Column("consumed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserNotification = new TableInfo("UserNotification", _columnsUserNotification, _foreignKeysUserNotification, _indicesUserNotification);
        final TableInfo _existingUserNotification = TableInfo.read(db, "UserNotification");
        if (!_infoUserNotification.equals(_existingUserNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "UserNotification(ch.srg.srgplayer.common.data.entity.UserNotificationEntity).\n"
                  + " Expected:\n" + _infoUserNotification + "\n"
                  + " Found:\n" + _existingUserNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(7);
        _columnsChannel.put("urn", new TableInfo.Column("urn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("orderPosition", new TableInfo.Column("orderPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("transmission", new TableInfo.Column("transmission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("bu", new TableInfo.Column("bu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("mediaUrn", new TableInfo.Column("mediaUrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are built inline and empty; the result is the same as for the tables above that
        // have no foreign keys or indices.
        final TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingChannel = TableInfo.read(db, "Channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "Channel(ch.srg.srgplayer.common.data.entity.ChannelEntity).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // Reached only when all nine tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8b4ef99df39a7c26ed4f10592af8543", "ea4dfc0c96062f3d18bb26e8bb73121d");
    // The file name comes from config.name and the open callback is the RoomOpenHelper above, so
    // each create, upgrade and open goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory carried in the configuration decides which SQLite helper implementation opens
    // the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly these nine table names; a table left out would not notify
  // observers after writes. The maps for full-text shadow tables and views are empty, since the
  // database declares neither.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteEntry","FavoriteNotificationEntry","Playlist","Bookmark","MediaDownload","User","UserHistory","UserNotification","Channel");
  }

  // Deletes every row of every table in one transaction. assertNotMainThread throws when this is
  // called on the main thread, unless the database allows main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit, so the order of the deletes below does not matter;
      // references are checked once, when all rows are gone.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting FavoriteEntry rows also cascades to their FavoriteNotificationEntry rows, so the
      // next statement may find them already removed.
      _db.execSQL("DELETE FROM `FavoriteEntry`");
      _db.execSQL("DELETE FROM `FavoriteNotificationEntry`");
      _db.execSQL("DELETE FROM `Playlist`");
      _db.execSQL("DELETE FROM `Bookmark`");
      _db.execSQL("DELETE FROM `MediaDownload`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `UserHistory`");
      _db.execSQL("DELETE FROM `UserNotification`");
      _db.execSQL("DELETE FROM `Channel`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not all deletes succeeded; if setTransactionSuccessful was
      // not reached, the deletes are rolled back.
      super.endTransaction();
      // Forces a full checkpoint of the write-ahead log before compacting; the cursor from the
      // query is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when clearAllTables is called within an outer
      // transaction, the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation asks for; Room uses this
  // when the database is initialised to check that an instance of each listed class was added to
  // the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDAO.class, FavoriteDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDAO.class, ChannelDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDownloadDAO.class, MediaDownloadDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayListDAO.class, PlayListDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicDAO.class, TopicDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserHistoryDAO.class, UserHistoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserNotificationDAO.class, UserNotificationDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty: no auto-migrations are declared, so no spec classes are needed.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Also empty, so a version change is covered only by migrations given to the database builder or
  // by destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the volatile read lets callers skip the lock once the field is
  // set, and the second null check inside the lock stops two threads that both saw null from
  // building two instances.
  @Override
  public FavoriteDAO favoriteDAO() {
    if (_favoriteDAO != null) {
      return _favoriteDAO;
    } else {
      synchronized(this) {
        if(_favoriteDAO == null) {
          _favoriteDAO = new FavoriteDAO_Impl(this);
        }
        return _favoriteDAO;
      }
    }
  }

  // The lock is this database object, shared by all eight accessors, so concurrent first calls to
  // different DAOs wait on one another briefly.
  @Override
  public ChannelDAO channelDAO() {
    if (_channelDAO != null) {
      return _channelDAO;
    } else {
      synchronized(this) {
        if(_channelDAO == null) {
          _channelDAO = new ChannelDAO_Impl(this);
        }
        return _channelDAO;
      }
    }
  }

  @Override
  public MediaDownloadDAO mediaDownloadDAO() {
    if (_mediaDownloadDAO != null) {
      return _mediaDownloadDAO;
    } else {
      synchronized(this) {
        if(_mediaDownloadDAO == null) {
          _mediaDownloadDAO = new MediaDownloadDAO_Impl(this);
        }
        return _mediaDownloadDAO;
      }
    }
  }

  @Override
  public PlayListDAO playListDAO() {
    if (_playListDAO != null) {
      return _playListDAO;
    } else {
      synchronized(this) {
        if(_playListDAO == null) {
          _playListDAO = new PlayListDAO_Impl(this);
        }
        return _playListDAO;
      }
    }
  }

  @Override
  public TopicDAO topicDAO() {
    if (_topicDAO != null) {
      return _topicDAO;
    } else {
      synchronized(this) {
        if(_topicDAO == null) {
          _topicDAO = new TopicDAO_Impl(this);
        }
        return _topicDAO;
      }
    }
  }

  @Override
  public UserDAO userDAO() {
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  @Override
  public UserHistoryDAO userHistoryDAO() {
    if (_userHistoryDAO != null) {
      return _userHistoryDAO;
    } else {
      synchronized(this) {
        if(_userHistoryDAO == null) {
          _userHistoryDAO = new UserHistoryDAO_Impl(this);
        }
        return _userHistoryDAO;
      }
    }
  }

  // Once built, each accessor hands back the same instance for the life of this database object; a
  // field stays null only until its accessor's first call.
  @Override
  public UserNotificationDAO userNotificationDAO() {
    if (_userNotificationDAO != null) {
      return _userNotificationDAO;
    } else {
      synchronized(this) {
        if(_userNotificationDAO == null) {
          _userNotificationDAO = new UserNotificationDAO_Impl(this);
        }
        return _userNotificationDAO;
      }
    }
  }
}
