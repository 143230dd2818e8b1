/*
 * Builds order strings from cart rows and single products, with fields joined by ';' and records
 * by '|'. The cart methods only take rows whose inCartToPay is set and drop the trailing '|'. The
 * single-product forms always use a quantity of 1.
 */
package com.pridelor.vcon.mapper

import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.room.entity.CartEntity

class OrderListMapper
{

    companion object
    {
        // Each record is prodCode;desiredQuantity;parentCategoryId;priceSchemeId. For example,
        // rows A (qty 2, category 5, scheme 1) and B (qty 1, category 5, scheme 1) give
        // "A;2;5;1|B;1;5;1".
        fun fromCartOld(list: List<CartEntity>) : String
        {
            val builder = StringBuilder()
            for (item in list)
            {
                if (item.inCartToPay)
                {
                    builder.append(item.prodCode)
                    builder.append(";")
                    builder.append(item.desiredQuantity)
                    builder.append(";")
                    builder.append(item.parentCategoryId)
                    builder.append(";")
                    builder.append(item.priceSchemeId)
                    builder.append("|")
                }
            }
            // removeSuffix strips the final separator only if one is there. So when no row is
            // flagged, the result is an empty string.
            return builder.toString().removeSuffix("|")
        }

        // The field order differs from the other cart forms: prodCode;fullPrice;desiredQuantity,
        // with price before quantity.
        fun fromCart(list: List<CartEntity>) : String
        {
            val builder = StringBuilder()
            for (product in list)
            {
                if (product.inCartToPay)
                {
                    builder.append(product.prodCode)
                    builder.append(";")
                    builder.append(product.fullPrice)
                    builder.append(";")
                    builder.append(product.desiredQuantity)
                    builder.append("|")
                }
            }
            return builder.toString().removeSuffix("|")
        }

        fun fromProduct(product: GetAllProductsTable): String
        {
            // Same layout as fromCartOld, with the quantity fixed at 1.
            return "${product.prodCode};1;${product.parentCategoryId};${product.priceSchemeId}"
        }

        fun fromProduct(product: GetProductsByCategoryTable1): String
        {
            return "${product.prodCode};1;${product.parentCategoryId};${product.priceSchemeId}"
        }

        // Each record is prodCode;desiredQuantity;parentCategoryId, with no price scheme.
        fun mapTermsFromCart(list: List<CartEntity>): String
        {
            val builder = StringBuilder()
            for (product in list)
            {
                if (product.inCartToPay)
                {
                    builder.append(product.prodCode)
                    builder.append(";")
                    builder.append(product.desiredQuantity)
                    builder.append(";")
                    builder.append(product.parentCategoryId)
                    builder.append("|")
                }
            }
            return builder.toString().removeSuffix("|")
        }
    }

}
