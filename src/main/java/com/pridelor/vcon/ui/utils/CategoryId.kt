/*
 * Holds product category ids as string constants, for code that passes or compares a category by
 * its id. Being const, each value is inlined at compile time wherever it is read.
 */
package com.pridelor.vcon.ui.utils

/**
 * Category Ids
 */
object CategoryId {
    const val CAT_SPECIAL_COMBO = "1020000"
    const val CAT_HOME_AND_LIVING = "1022000"
    const val CAT_FLASH_SALES = "1030000"
    const val CAT_PRICE_RANGE = "1043000"
    const val CAT_ALL_CATEGORIES = "1043000"
    const val CAT_HIGHLIGHT_PRODUCTS = "1042000"
    const val CAT_NEW_ARRIVALS = "1041000"
    const val CAT_BEST_SELLER = "1044000"
    const val CAT_ONLY_AT_VCON = "1042000"
    const val CAT_HOLIDAY = "1090000"
    const val CAT_TECHNOLOGY = "1091000"
    const val CAT_WATCHES_AND_JEWELLERY = "1211000"
    const val CAT_HEALTH_AND_WELLNESS = "1011000"
    const val CAT_HOT_DEALS = "1110000"
    const val CAT_EDUCATION = "1150000"
    const val CAT_PERSONAL_CARE_AND_BEAUTY="1050000"
}
