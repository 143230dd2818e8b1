/*
 * Maps product category rows from the API layer into plain entities with non-null text fields,
 * using EMPTY_STRING wherever a row's value is null.
 */
package com.pridelor.vcon.room.entity

import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1

/**
 * The default of the text fields of the stored entities that are never null.
 */
const val EMPTY_STRING = ""

class ProductCategoryEntity {
    var categoryId = EMPTY_STRING
    var description = EMPTY_STRING
    var shortDescription = EMPTY_STRING

    companion object {
        /**
         * Builds one entity per row, in list order; an empty list gives an empty list.
         */
        fun fromList(list: List<GetProductCategoryTable1>): List<ProductCategoryEntity> {
            return list.map { item ->
                ProductCategoryEntity().also {
                    it.categoryId = item.categoryId ?: EMPTY_STRING
                    it.description = item.description ?: EMPTY_STRING
                    it.shortDescription = item.shortDescription ?: EMPTY_STRING
                }
            }
        }
    }
}
