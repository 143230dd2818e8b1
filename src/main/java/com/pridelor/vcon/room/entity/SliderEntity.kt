/*
 * Holds one slider row as plain mutable strings and turns a list of API slider table rows into
 * these entities, one per row and in the same order, so callers never have to handle null text
 * fields.
 */
package com.pridelor.vcon.room.entity

import com.pridelor.api.data.vcon.slider.GetSlidersTable

class SliderEntity {
    var id : Int = 0
    var bandNumber : String = ""
    var altName : String = ""
    var pictureUrl : String = ""
    var imageUrl : String = ""
    var linkUrl : String = ""
    var windowStyle : String = ""
    var showInCountry : String = ""
    var notShowInCountry : String = ""
    var startDate : String = ""

    companion object {

        fun fromList(list : List<GetSlidersTable>) : List<SliderEntity> {

            return list.map { item ->

                SliderEntity().apply {
                    // Each nullable source field falls back to an empty string; id is not taken
                    // from the source row and keeps its default of 0.
                    bandNumber = item.bandNumber ?: ""
                    altName = item.altName ?: ""
                    pictureUrl = item.pictureUrl ?: ""
                    imageUrl = item.imageUrl ?: ""
                    linkUrl = item.linkUrl ?: ""
                    windowStyle = item.windowStyle ?: ""
                    showInCountry = item.showInCountry ?: ""
                    notShowInCountry = item.notShowInCountry ?: ""
                    startDate = item.startDate ?: ""
                }
            }.toList()


        }
    }

}
