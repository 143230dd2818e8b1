/*
 * Returns new lists of products in ascending order of a numeric string field; a null or
 * non-numeric value gives a null key, which sorts before every number.
 */
package com.pridelor.vcon.ui.utils

import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1

/**
 * Sorted copies of a product list, lowest value first, so the first item holds the minimum and
 * the last the maximum. The list passed in is left as it is.
 */
object UtilsShop {

    fun getSortedByPrice(list: List<GetProductsByCategoryTable1>): List<GetProductsByCategoryTable1> {
        // Commas are removed before parsing, so "1,890.00" sorts as 1890.0 instead of failing to
        // parse and sorting first.
        return list.sortedBy { it.fullPrice?.replace(",", "")?.toDoubleOrNull() }
    }

    fun getSortedByBv(list: List<GetProductsByCategoryTable1>): List<GetProductsByCategoryTable1> {
        return list.sortedBy { it.bv?.toDoubleOrNull() }
    }

    fun getSortedByRsp(list: List<GetProductsByCategoryTable1>): List<GetProductsByCategoryTable1> {
        // Orders by the dsp field.
        return list.sortedBy { it.dsp?.toDoubleOrNull() }
    }
}
