/*
 * Reads, clears and bulk-writes the channel table. getAll sorts by orderPosition ascending, and
 * insertAll replaces any stored row whose key conflicts instead of failing.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.srg.srgplayer.common.data.entity.ChannelEntity

/**
 * The channels of the programme guide, in the guide's order.
 */
@Dao
interface ChannelDAO {
    @Query("SELECT * FROM Channel ORDER BY orderPosition")
    fun getAll(): List<ChannelEntity>

    @Query("DELETE FROM Channel")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(channels: List<ChannelEntity>)
}
