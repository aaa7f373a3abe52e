/*
 * Room row of the UserHistory table, keyed by the pair itemId and userId. Gson writes itemId,
 * deviceId and lastPlaybackPosition under snake_case names, and the other fields under their own
 * names. Values are set only through the constructor and read through getters.
 */
package ch.srg.srgplayer.common.data.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * Last playback position (in seconds) of an item for a user, one row per item and user.
 */
@Entity(tableName = "UserHistory", primaryKeys = {"itemId", "userId"})
public class UserHistoryEntity {
    // Half of the composite key, so a second row for the same item and user clashes with the
    // first.
    @NonNull
    @SerializedName("item_id")
    private String itemId;
    private long userId;
    @Nullable
    @SerializedName("device_id")
    private String deviceId;
    private long date;
    @SerializedName("last_playback_position")
    private double lastPlaybackPosition;
    private boolean dirty;
    private boolean deleted;

    // There are no setters, so Room fills rows through this constructor, whose parameter names
    // match the fields.
    public UserHistoryEntity(@NonNull String itemId, long userId, @Nullable String deviceId, long date,
                             double lastPlaybackPosition, boolean dirty, boolean deleted) {
        this.itemId = itemId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.date = date;
        this.lastPlaybackPosition = lastPlaybackPosition;
        this.dirty = dirty;
        this.deleted = deleted;
    }

    @NonNull
    public String getItemId() {
        return itemId;
    }

    public long getUserId() {
        return userId;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    public long getDate() {
        return date;
    }

    public double getLastPlaybackPosition() {
        return lastPlaybackPosition;
    }

    public boolean getDirty() {
        return dirty;
    }

    public boolean getDeleted() {
        return deleted;
    }
}
