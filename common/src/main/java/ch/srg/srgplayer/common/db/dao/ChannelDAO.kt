package ch.srg.srgplayer.common.db.dao

import androidx.room.Dao

@Dao
interface ChannelDAO
