/*
 * Turns API update rows into announcement and link pairs, one entity per row in input order, with
 * every null field turned into an empty string.
 */
package com.pridelor.vcon.room.entity

import com.pridelor.api.data.vcon.updates.GetUpdatesTable

class UpdateEntity {
    var announcement : String = ""
    var link : String = ""

    companion object {

        fun fromList(list : List<GetUpdatesTable>) : List<UpdateEntity> {

            return list.map { item ->

                UpdateEntity().apply {
                    announcement = item.announcement ?: ""
                    link = item.link ?: ""
                }
            }.toList()
        }
    }
}
