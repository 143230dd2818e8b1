/*
 * Holds one product from the full product list as text fields and turns it into a cart entry on
 * demand. fromList copies API product rows into entities and replaces nulls with EMPTY_STRING.
 * toCartEntity later copies an entity's values into a CartEntity. The inCart flag is set by
 * neither path, so it stays false unless other code changes it, and it is not carried over to the
 * cart.
 */
package com.pridelor.vcon.room.entity

import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable

import org.simpleframework.xml.Element

class SearchableProductEntity {
    var prodCode = EMPTY_STRING
    var prodName = EMPTY_STRING
    var currrency = EMPTY_STRING
    /**
     * Unlike most fields, regularPrice and productVat are nullable and carry Simple XML element
     * names, but fromList still stores EMPTY_STRING in them when the row value is null.
     */
    @field:Element(name = "RegularPrice") var regularPrice: String? = EMPTY_STRING
    var fullPrice = EMPTY_STRING
    var additionalTaxFee = EMPTY_STRING
    var priceWithoutTax = EMPTY_STRING
    var cuv = EMPTY_STRING
    var bv = EMPTY_STRING
    var dsp = EMPTY_STRING
    var imageFileName = EMPTY_STRING
    var categoryId = EMPTY_STRING
    var parentCategoryId = EMPTY_STRING
    var fprFlag = EMPTY_STRING
    var quantity = EMPTY_STRING
    @field:Element(name = "ProductVAT") var productVat: String? = EMPTY_STRING
    var priceSchemeId = EMPTY_STRING
    var availableProducts = EMPTY_STRING
    var tna = EMPTY_STRING
    var inCart = false
    companion object {
        /**
         * The suppression only silences a complexity check on this long but flat field-by-field
         * copy.
         */
        @SuppressWarnings("ComplexMethod")
        fun fromList(list: List<GetAllProductsTable>): List<SearchableProductEntity> {
            // Builds one entity per row, in list order; an empty list gives an empty list.
            return list.map {
                SearchableProductEntity().also { entity ->
                    entity.prodCode = it.prodCode ?: EMPTY_STRING
                    entity.prodName = it.prodName ?: EMPTY_STRING
                    entity.currrency = it.currrency ?: EMPTY_STRING
                    entity.regularPrice = it.regularPrice ?: EMPTY_STRING
                    entity.fullPrice = it.fullPrice ?: EMPTY_STRING
                    entity.additionalTaxFee = it.additionalTaxFee ?: EMPTY_STRING
                    entity.priceWithoutTax = it.priceWithoutTax ?: EMPTY_STRING
                    entity.cuv = it.cuv ?: EMPTY_STRING
                    entity.bv = it.bv ?: EMPTY_STRING
                    entity.dsp = it.dsp ?: EMPTY_STRING
                    entity.imageFileName = it.imageFileName ?: EMPTY_STRING
                    entity.categoryId = it.categoryId ?: EMPTY_STRING
                    entity.parentCategoryId = it.parentCategoryId ?: EMPTY_STRING
                    entity.fprFlag = it.fprFlag ?: EMPTY_STRING
                    entity.productVat = it.productVat ?: EMPTY_STRING
                    entity.quantity = it.quantity ?: EMPTY_STRING
                    entity.priceSchemeId = it.priceSchemeId ?: EMPTY_STRING
                    entity.availableProducts = it.availableProducts ?: EMPTY_STRING
                    // The source's isTna value, not a field named tna, feeds tna.
                    entity.tna = it.isTna ?: EMPTY_STRING
                }
            }
        }
    }

    /**
     * Copies every field except inCart by plain assignment, so both objects end up holding the
     * same String references, which is harmless because strings are immutable.
     */
    fun toCartEntity(): CartEntity {
        val cartEntity = CartEntity()
        cartEntity.prodCode = prodCode
        cartEntity.prodName = prodName
        cartEntity.currrency = currrency
        cartEntity.regularPrice = regularPrice
        cartEntity.fullPrice = fullPrice
        cartEntity.additionalTaxFee = additionalTaxFee
        cartEntity.priceWithoutTax = priceWithoutTax
        cartEntity.cuv = cuv
        cartEntity.bv = bv
        cartEntity.dsp = dsp
        cartEntity.imageFileName = imageFileName
        cartEntity.categoryId = categoryId
        cartEntity.parentCategoryId = parentCategoryId
        cartEntity.fprFlag = fprFlag
        cartEntity.productVat = productVat
        cartEntity.quantity = quantity
        cartEntity.priceSchemeId = priceSchemeId
        cartEntity.availableProducts = availableProducts
        cartEntity.tna = tna
        return cartEntity
    }
}
