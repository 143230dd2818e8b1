/*
 * One IR account row for Room, keyed by id, with an auto-login flag.
 */
package com.pridelor.vcon.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "IR")
class IREntity {
    @PrimaryKey
    var id: String = ""
    var username: String = ""
    var irAccount: String = ""
    var isAutoLogin: Boolean = false
}
