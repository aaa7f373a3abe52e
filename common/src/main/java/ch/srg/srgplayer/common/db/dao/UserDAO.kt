package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import ch.srg.srgplayer.common.data.entity.UserEntity

/**
 * The users known on the device; exactly one is current once any has been set.
 */
@Dao
abstract class UserDAO {

    /**
     * Emits null while no user is current.
     */
    @get:Query("SELECT * FROM User WHERE current=1 LIMIT 1")
    abstract val currentUserLiveData: LiveData<UserEntity?>

    @Query("SELECT * FROM User WHERE current=1 LIMIT 1")
    protected abstract fun getCurrentUserOrNull(): UserEntity?

    @Query("SELECT * FROM User WHERE identityId=:identityId")
    protected abstract fun getUser(identityId: String): UserEntity?

    @Insert
    protected abstract fun insert(user: UserEntity): Long

    /**
     * The comparison yields 1 or 0, so one statement sets this user current and clears every other
     * row.
     */
    @Query("UPDATE User SET current=(identityId=:identityId)")
    protected abstract fun setCurrent(identityId: String)

    /**
     * Makes the user with this identity id current, creating it when it is new.
     */
    @Transaction
    open fun getOrCreateCurrentUser(identityId: String): UserEntity {
        // The id comes from insert's row id. Setting current here would be overwritten anyway,
        // because setCurrent rewrites the flag on every row.
        val user = getUser(identityId) ?: UserEntity(identityId = identityId).also { it.id = insert(it) }
        setCurrent(identityId)
        // Keeps the returned copy in step with the row setCurrent just changed.
        user.current = true
        return user
    }

    /**
     * The current user; the anonymous one when none has been set yet.
     */
    @Transaction
    open fun getCurrentUser(): UserEntity = getCurrentUserOrNull() ?: getOrCreateCurrentUser(ANONYMOUS)

    companion object {
        // The identity used when no user has been set. It is stored as an ordinary User row.
        const val ANONYMOUS = "Anonymous"
    }
}
