/*
 * Callback through which a chosen SearchableProductEntity is passed to its implementer.
 */
package com.pridelor.vcon.ui.home

import com.pridelor.vcon.room.entity.SearchableProductEntity

interface HelperSearchableProduct {
    fun searchableProductSelected(product: SearchableProductEntity)
}
