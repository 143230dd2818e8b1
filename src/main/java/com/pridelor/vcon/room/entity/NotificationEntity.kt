/*
 * One stored notification in the Notification table; Room generates id when a row is inserted with
 * 0, and isRead stays false until setNotifAsRead sets it.
 */
package com.pridelor.vcon.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Notification")
class NotificationEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var isRead: Boolean = false
    var title: String = ""
    var message: String = ""
    var date: String = ""
    var actionUrl: String = ""
    var imageThumbnail: String = ""
    var imageLarge: String = ""
    var irid: String = ""
    var productCode: String = ""
    var category: String = ""
}
