/*
 * One pickup option row, keyed by its description rather than by value.
 */
package com.pridelor.vcon.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PickupOptions")
class PickUpOptionsEntity {
    @PrimaryKey
    var description: String = ""
    var value: String = ""
    var displayMsg: String = ""
}
