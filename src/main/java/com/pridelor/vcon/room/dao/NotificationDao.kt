/*
 * Stores notifications: a blocking read of all rows, an overwriting insert and a mark-as-read by
 * id.
 */
package com.pridelor.vcon.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.NotificationEntity

@Dao
interface NotificationDao {
    @Query("SELECT * FROM Notification")
    fun getNotifications() : List<NotificationEntity>

    /**
     * An id of 0 gets a new generated id; an id already stored replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNotification(notification: NotificationEntity)

    @Query("UPDATE Notification SET isRead = 1 WHERE id=:notifId")
    fun setNotifAsRead(notifId: String)
}
