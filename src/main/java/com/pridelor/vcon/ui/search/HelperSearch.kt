/*
 * Declares the callbacks a search screen receives for a product selection and for showing an empty
 * or filled list.
 */
package com.pridelor.vcon.ui.search

import com.pridelor.vcon.room.entity.SearchableProductEntity

interface HelperSearch{
    fun productIsSelected(product: SearchableProductEntity)
    fun showEmptyList()
    fun showList()
}
