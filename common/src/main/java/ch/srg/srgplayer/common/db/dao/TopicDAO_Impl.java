/*
 * Implements the empty TopicDAO interface: it only keeps the database it is built with and lists
 * no type converters.
 */
package ch.srg.srgplayer.common.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDAO_Impl implements TopicDAO {
  private final RoomDatabase __db;

  public TopicDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
