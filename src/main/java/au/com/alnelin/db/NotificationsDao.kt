/*
 * Declares the Room queries on the notifications table, which NotificationsDao_Impl carries out
 * with blocking calls. Reads return Notification rows, a single uid or a count. Writes insert,
 * update by uid, or delete by uid, by category or everything.
 */
package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Dao for notifications table
 */
@Dao
interface NotificationsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: Notification?)

    /**
     * _id is omitted, so SQLite assigns a fresh row id. REPLACE acts only when some other
     * constraint conflicts.
     */
    @Query("INSERT OR REPLACE INTO notifications (uid, category, country, value)" +
            "VALUES ( :uid, :category, :country, :value)")
    fun insertFields(uid: String, category: String, country: String, value: String)

    @Query("UPDATE notifications SET category = :category, country = :country, value = :value WHERE uid = :notificationId")
    fun update(notification: Notification)

    @Query("SELECT * FROM notifications")
    fun getAll(): List<Notification>

    /**
     * Declared non-null, so the implementation throws when no row matches.
     */
    @Query("SELECT * FROM notifications WHERE uid = :uid AND category = :category")
    fun findByUidAndCategory(uid: String?, category: String): Notification

    @Query("SELECT COUNT(*) FROM notifications")
    fun count(): Int

    @Query("SELECT * FROM notifications WHERE category = :category AND country = :country")
    fun getAllByCategoryAndCountry(category: String, country: String?): List<Notification>

    /**
     * Returns the uid when a row has it, or null.
     */
    @Query("SELECT uid FROM notifications WHERE uid = :uid LIMIT 1")
    fun getNotificationId(uid: String): String?

    @Query("DELETE FROM notifications WHERE uid = :uid")
    fun deleteByUid(uid: String?)

    @Query("DELETE FROM notifications WHERE category = :category")
    fun deleteByCategory(category: String)

    @Query("DELETE FROM notifications")
    fun deleteAll()
}
