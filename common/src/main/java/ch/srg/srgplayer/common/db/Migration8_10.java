/*
 * Upgrades the Room database straight from schema version 8 to 10, moving favorites kept as JSON
 * in SharedPreferences into new tables. The constructor captures the localized watch-later title
 * and two preference files. migrate then creates the playlist, bookmark and favorite tables and
 * adds one watch-later playlist. It reads each stored favorite into the nested Favorite class
 * through Gson. Media favorites become bookmarks in that playlist, dated from the old
 * MediaUserInformation table when a row exists, while every other type becomes a FavoriteEntry.
 * Afterwards both preference files are cleared and MediaUserInformation is dropped.
 */
package ch.srg.srgplayer.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType;
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor;
import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.data.Playlist;

import com.google.gson.Gson;

import java.util.Date;
import java.util.Map;

public class Migration8_10 extends Migration {
    private final static String TAG = "DBMigration8_10";
    /**
     * Read once in the constructor, because migrate receives only the database and has no Context.
     */
    private final String watchLaterName;
    /**
     * migrate only clears this preference file after the favorites are moved.
     */
    private final SharedPreferences sharedPreferenceDates;
    /**
     * The values here are favorite JSON strings, each read into a Favorite. The keys are not used.
     */
    private final SharedPreferences sharedPreferenceMedias;

    public Migration8_10(Context context) {
        // Declares the start and end schema versions, so Room can apply this migration for a jump
        // from 8 to 10 in one step.
        super(8, 10);
        watchLaterName = context.getString(R.string.WATCH_LATER_TITLE);
        sharedPreferenceDates = context.getSharedPreferences("favorite.dates", Context.MODE_PRIVATE);
        sharedPreferenceMedias = context.getSharedPreferences("favorite.media", Context.MODE_PRIVATE);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // The moved data comes from preferences and MediaUserInformation, not from this table, so
        // the old table can be dropped first.
        database.execSQL("DROP TABLE IF EXISTS`Favorite`");
        // The new schema is created before any insert below. IF NOT EXISTS keeps a table that is
        // already present as it is.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`businessId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`businessId`))");
        // Bookmark rows reference Playlist by businessId with cascading delete, so removing a
        // playlist removes its bookmarks. For this reason the watch-later playlist is inserted
        // before any bookmark.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `remoteId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `Playlist`(`businessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE  INDEX IF NOT EXISTS `index_Bookmark_playlistId` ON `Bookmark` (`playlistId`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEntry` (`showUrn` TEXT NOT NULL, `date` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteNotificationEntry` (`showUrn` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`, `notificationType`), FOREIGN KEY(`showUrn`) REFERENCES `FavoriteEntry`(`showUrn`) ON UPDATE NO ACTION ON DELETE CASCADE )");

        // Seeds the single playlist that every migrated media favorite points to through its
        // businessId. Like every row written here, it gets dirty 1 and deleted 0.
        ContentValues values = new ContentValues();
        values.put("businessId", "watch_later");
        values.put("name", watchLaterName);
        values.put("type", Playlist.Type.watch_later.toString());
        values.put("dirty", 1);
        values.put("deleted", 0);
        // CONFLICT_IGNORE leaves an existing watch_later row untouched instead of failing or
        // replacing it.
        database.insert("Playlist", SQLiteDatabase.CONFLICT_IGNORE, values);

        // Gson fills the Favorite fields by name from each stored JSON value, and one Gson
        // instance serves the whole loop.
        Map<String, ?> allMedias = sharedPreferenceMedias.getAll();
        Gson gson = new Gson();
        for (Map.Entry<String, ?> entry : allMedias.entrySet()) {
            // Each entry runs inside its own try, so a value that is not a String, JSON that does
            // not parse, a null result or a failing query only skips that entry. The loop then
            // continues with the next one.
            try {
                String json = (String) entry.getValue();
                Favorite favorite = gson.fromJson(json, Favorite.class);
                // Only TYPE_MEDIA takes this branch. TYPE_SHOW and any other value go to
                // FavoriteEntry.
                if (favorite.getType() == Favorite.TYPE_MEDIA) {
                    // Looks up the old row for this media to keep the date it was favorited. When
                    // no row matches, the current time is used.
                    Cursor cursor = database.query("SELECT * FROM MediaUserInformation where urn=?", new String[]{favorite.getUrn()});
                    long favoriteDate = System.currentTimeMillis();
                    // Only the first matching row is read, and the cursor is closed before the
                    // insert.
                    if (cursor.moveToNext()) {
                        favoriteDate = cursor.getLong(cursor.getColumnIndex("favoriteDate"));
                    }
                    cursor.close();

                    ContentValues valuesBookmark = new ContentValues();
                    valuesBookmark.put("itemId", favorite.getUrn());
                    valuesBookmark.put("date", favoriteDate);
                    valuesBookmark.put("dirty", 1);
                    valuesBookmark.put("deleted", 0);
                    // Every migrated media goes into the watch_later playlist seeded above.
                    // remoteId is given 0 because the column is NOT NULL.
                    valuesBookmark.put("playlistId", "watch_later");
                    valuesBookmark.put("remoteId", 0);
                    database.insert("Bookmark", SQLiteDatabase.CONFLICT_REPLACE, valuesBookmark);
                } else {
                    ContentValues valuesFavorite = new ContentValues();
                    valuesFavorite.put("showUrn", favorite.getUrn());
                    // A null date in the JSON falls back to the current time in milliseconds, the
                    // same unit that date.getTime() returns.
                    Date date = favorite.getDate();
                    valuesFavorite.put("date", (date == null ? System.currentTimeMillis(): date.getTime()));
                    valuesFavorite.put("dirty", 1);
                    valuesFavorite.put("deleted", 0);
                    // showUrn is the primary key, so CONFLICT_REPLACE lets a later entry with the
                    // same urn overwrite an earlier one instead of failing.
                    database.insert("FavoriteEntry", SQLiteDatabase.CONFLICT_REPLACE, valuesFavorite);
                }
                // Runs in both branches, and only after the new row is written, so the old row is
                // removed once its data has a new home.
                database.delete("MediaUserInformation", "urn=?", new String[]{favorite.getUrn()});
            } catch (Exception e) {
                Log.w(TAG, "entry", e);
            }
        }
        // Both files are cleared only after the loop, which includes entries that failed and were
        // skipped. apply writes the change asynchronously.
        sharedPreferenceMedias.edit().clear().apply();
        sharedPreferenceDates.edit().clear().apply();
        // Dropped last because the loop above still reads and deletes from this table.
        database.execSQL("DROP TABLE IF EXISTS`MediaUserInformation`");
    }

    private long getDate(String data) {
        try {
            return Long.parseLong(data);
        } catch (NumberFormatException e) {
            return System.currentTimeMillis();
        }
    }

    /**
     * Shape of a favorite as stored in the preferences JSON: the media fields plus an int type
     * that chooses between bookmark and FavoriteEntry during the migration.
     */
    public static class Favorite extends PlayMedia {
        public static final int TYPE_MEDIA = 0;
        public static final int TYPE_SHOW = 1;
        public int type;

        public Favorite(@NonNull String urn, @NonNull String title, @NonNull String subtitle,
                        @NonNull String description,
                        @NonNull String imageUrl, long duration, Date date, boolean is360,
                        int type, @Nullable MediaType mediaType, boolean hasDownload, YouthProtectionColor youthProtectionColorType) {
            // Passes null for lead, so a Favorite built this way has no lead.
            super(urn, title, subtitle, description, null, imageUrl, duration, date, is360, mediaType, hasDownload, youthProtectionColorType);
            this.type = type;
        }

        /**
         * Copying a PlayMedia always yields a media favorite, never a show.
         */
        public Favorite(@NonNull PlayMedia media) {
            super(media);
            this.type = TYPE_MEDIA;
        }

        public boolean isMedia() {
            return type == TYPE_MEDIA;
        }

        public boolean isShow() {
            return type == TYPE_SHOW;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Wraps the PlayMedia text, which leaves out lead, media type, download flag and youth
            // protection color.
            return "Favorite{" +
                    super.toString() +
                    ", type=" + type +
                    "} ";
        }
    }

    /**
     * Plain holder of the fields read from the JSON. Some getters supply defaults for null values,
     * and the methods at the end return fixed null or false values that subclasses may override.
     */
    public static abstract class PlayMedia {

        /**
         * Leaves every field at its Java default.
         */
        public PlayMedia() {

        }

        public PlayMedia(@NonNull String urn, @NonNull String title, @NonNull String subtitle,
                         @NonNull String description,
                         @Nullable String lead,
                         @Nullable String imageUrl, long duration, @Nullable Date date,
                         boolean is360, @Nullable MediaType mediaType, boolean hasDownload, YouthProtectionColor youthProtectionColorType) {
            this.urn = urn;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.lead = lead;
            this.imageUrl = imageUrl;
            this.duration = duration;
            this.date = date;
            this.is360 = is360;
            this.mediaTypeValue = mediaType;
            this.hasDownload = hasDownload;
            this.youthProtectionColorType = youthProtectionColorType;
        }

        /**
         * Copies each field reference from src, so the Date object is shared with src rather than
         * cloned.
         */
        public PlayMedia(@NonNull PlayMedia src) {
            this(src.urn, src.title, src.subtitle, src.description, src.lead,
                    src.imageUrl, src.duration, src.date, src.is360, src.mediaTypeValue, src.hasDownload, src.youthProtectionColorType);

        }

        private String urn;
        private String title;
        private String subtitle;
        private String description;
        private String lead;
        private String imageUrl;
        private long duration;
        private Date date;
        private boolean is360;
        private MediaType mediaTypeValue;
        private boolean hasDownload;
        private YouthProtectionColor youthProtectionColorType;


        public String getUrn() {
            return urn;
        }
        public void setUrn(String urn) {
            this.urn = urn;
        }

        public String getTitle() {
            return title;
        }
        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }
        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getDescription() {
            return description;
        }

        public String getLead() {
            return lead;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImageUrl() {
            // Returns an empty string instead of null, so callers can use the result without a
            // null check.
            return imageUrl == null ? "" : imageUrl;
        }
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public long getDuration() {
            return duration;
        }
        public boolean hasDownload() {
            return hasDownload;
        }
        public void setDuration(long duration) {
            this.duration = duration;
        }

        public Date getDate() {
            return date;
        }
        public void setDate(Date date) {
            this.date = date;
        }

        public boolean is360() {
            return is360;
        }
        public void setIs360(boolean is360) {
            this.is360 = is360;
        }

        public MediaType getMediaTypeValue() {
            return mediaTypeValue;
        }

        public MediaType getMediaType() {
            // Falls back to VIDEO when no media type was stored, whereas getMediaTypeValue returns
            // the raw value, which may be null.
            return mediaTypeValue == null ? MediaType.VIDEO : mediaTypeValue;
        }

        public YouthProtectionColor getYouthProtectionColor() {
            return youthProtectionColorType;
        }

        public YouthProtectionColor getYouthProtectionColorType() {
            return youthProtectionColorType;
        }

        public void setYouthProtectionColorType(YouthProtectionColor youthProtectionColorType) {
            this.youthProtectionColorType = youthProtectionColorType;
        }

        public void setMediaTypeValue(MediaType mediaTypeValue) {
            this.mediaTypeValue = mediaTypeValue;
        }

        public void setHasDownload(boolean hasDownload) {
            this.hasDownload = hasDownload;
        }

        public void setLead(String lead) {
            this.lead = lead;
        }

        public int getProgressPercentage(long estimatedPosition) {
            // A zero or negative duration returns 0, which also prevents a division by zero below.
            if (getDuration() <= 0) {
                return 0;
            }
            // Multiplies before dividing in long arithmetic, so truncation happens only once. For
            // example, position 30000 with duration 120000 gives 3000000 / 120000 = 25. A position
            // past the duration gives more than 100.
            return (int) (estimatedPosition * 100 / getDuration());
        }

        @Override
        public String toString() {
            return "PlayMedia{" +
                    "urn='" + urn + '\'' +
                    ", title='" + title + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", description='" + description + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", duration=" + duration +
                    ", date='" + date + '\'' +
                    ", is360=" + is360 +
                    '}';
        }

        public boolean isLive() {
            return false;
        }

        /**
         * @return null by default
         */
        public String getDownloadUri(String quality) {
            return null;
        }

        public String getBlockReason() {
            return null;
        }

        public String getShowTitle() {
            return null;
        }

        public String getImageTitle() {
            return null;
        }

        public String getImageCopyright() {
            return null;
        }

        public Date getValidFrom() {
            return null;
        }

        public Date getValidTo() {
            return null;
        }
    }
}
