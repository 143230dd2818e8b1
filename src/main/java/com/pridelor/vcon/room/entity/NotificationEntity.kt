package com.pridelor.vcon.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Notification")
class NotificationEntity {
    /**
     * With an Int key and no autoGenerate, notifications that keep the default id 0 overwrite each
     * other.
     */
    @PrimaryKey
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
