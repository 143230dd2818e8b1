/*
 * Turns product rows from several API tables (category listing, all-products search, hot deals
 * banner, promo banner, pre-order list) and cart rows into one flat, mostly string-valued product
 * record, and turns that record back into a CartEntity. Each companion factory builds a new
 * ProductEntity and copies the source fields by name, replacing every null with an empty string.
 * So an entity made by a factory never holds null, even in the two fields declared nullable.
 * toCartEntity and fromItemCartAndOrderToPay go in opposite directions between this record and
 * CartEntity. No state is shared between calls.
 */
package com.pridelor.vcon.room.entity

import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerTable
import com.pridelor.api.data.vcon.paylater.GetPreOrderListTable
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.api.data.vcon.promobanner.GetPromoBannerTable

import org.simpleframework.xml.Element

/**
 * All values, prices included, are kept as strings exactly as received, with no parsing or number
 * checks. The non-null fields start as "", so a freshly constructed instance has no nulls except
 * where a caller assigns them.
 */
class ProductEntity {
    var prodCode: String = ""
    var prodName: String = ""
    /**
     * The category-table factories (fromList, fromItem) fill this from the source's currency
     * property. Every other factory reads a source property spelled currrency, so renaming either
     * spelling means touching those factories separately.
     */
    var currrency: String = ""
    var fullPrice: String = ""
    var regularPrice: String = ""
    var additionalTaxFee: String = ""
    var priceWithoutTax: String = ""
    var cuv: String = ""
    var bv: String = ""
    var dsp: String = ""
    var imageFileName: String = ""
    var categoryId: String = ""
    var parentCategoryId: String = ""
    var fprFlag: String = ""
    /**
     * This is a separate value from defQuantity: quantity carries no XML annotation and is filled
     * from the source's quantity property.
     */
    var quantity: String = ""
    var productVat: String = ""
    var priceSchemeId: String = ""
    var availableProducts: String = ""
    /**
     * The API-table factories fill this from the source's isTna property, while the cart factory
     * reads cart.tna.
     */
    var tna: String = ""
    var orderNo: String = ""
    /**
     * This is the only non-string field, and it defaults to false. Every factory copies it
     * straight across with no fallback.
     */
    var inCartToPay = false

    /**
     * The annotation targets the backing field, so Simple XML reads and writes this property under
     * the element name Note. Unlike the fields above it, this one is nullable, and a caller can
     * set it to null directly.
     */
    @field:Element(name = "Note")
    var notePayLater: String? = ""

    /**
     * Simple XML maps this field to the element Quantity, which is a different value from the
     * unannotated quantity property above.
     */
    @field:Element(name = "Quantity")
    var defQuantity: String? = ""

    /**
     * Returns a new CartEntity with every field copied by name, and nothing is computed. Null
     * checks are not applied here, so a null notePayLater or defQuantity reaches the cart as null.
     * Because the result is a new object, later assignments to this entity's properties do not
     * change the returned cart.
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
        cartEntity.orderNo = orderNo
        cartEntity.notePayLater = notePayLater
        cartEntity.defQuantity = defQuantity
        cartEntity.inCartToPay = inCartToPay

        return cartEntity
    }

    /**
     * Every factory here builds a new entity and uses ?: "" on each string. For example, a row
     * whose prodName is null produces an entity with prodName "".
     */
    companion object {
        /**
         * Maps rows one to one and keeps their order, so an empty input list gives an empty
         * result. Each row is copied with the same field mapping as fromItem.
         */
        fun fromList(list: List<GetProductsByCategoryTable1>): List<ProductEntity> =
            list.map { product ->
                ProductEntity().apply {
                    prodCode = product.prodCode ?: ""
                    prodName = product.prodName ?: ""
                    currrency = product.currency ?: ""
                    regularPrice = product.regularPrice ?: ""
                    fullPrice = product.fullPrice ?: ""
                    additionalTaxFee = product.additionalTaxFee ?: ""
                    priceWithoutTax = product.priceWithoutTax ?: ""
                    cuv = product.cuv ?: ""
                    bv = product.bv ?: ""
                    dsp = product.dsp ?: ""
                    imageFileName = product.imageFileName ?: ""
                    categoryId = product.categoryId ?: ""
                    parentCategoryId = product.parentCategoryId ?: ""
                    fprFlag = product.fprFlag ?: ""
                    quantity = product.quantity ?: ""
                    productVat = product.productVat ?: ""
                    priceSchemeId = product.priceSchemeId ?: ""
                    availableProducts = product.availableProducts ?: ""
                    // The source's isTna property lands in the plain tna field.
                    tna = product.isTna ?: ""
                    orderNo = product.orderNo ?: ""
                    notePayLater = product.notePayLater ?: ""
                    defQuantity = product.defQuantity ?: ""
                    // Copied as is. Unlike the string fields, this one gets no null-to-default
                    // handling.
                    inCartToPay = product.inCartToPay

                }
            }

        /**
         * Single-row form of the category mapping used by fromList. It reads currency, not
         * currrency, from the source.
         */
        fun fromItem(row: GetProductsByCategoryTable1): ProductEntity =
            ProductEntity().apply {
                prodCode = row.prodCode ?: ""
                prodName = row.prodName ?: ""
                currrency = row.currency ?: ""
                regularPrice = row.regularPrice ?: ""
                fullPrice = row.fullPrice ?: ""
                additionalTaxFee = row.additionalTaxFee ?: ""
                priceWithoutTax = row.priceWithoutTax ?: ""
                cuv = row.cuv ?: ""
                bv = row.bv ?: ""
                dsp = row.dsp ?: ""
                imageFileName = row.imageFileName ?: ""
                categoryId = row.categoryId ?: ""
                parentCategoryId = row.parentCategoryId ?: ""
                fprFlag = row.fprFlag ?: ""
                productVat = row.productVat ?: ""
                quantity = row.quantity ?: ""
                productVat = row.productVat ?: ""
                priceSchemeId = row.priceSchemeId ?: ""
                availableProducts = row.availableProducts ?: ""
                tna = row.isTna ?: ""
                orderNo = row.orderNo ?: ""
                notePayLater = row.notePayLater ?: ""
                defQuantity = row.defQuantity ?: ""
                // The last assignment inside apply; apply then returns the filled entity itself.
                inCartToPay = row.inCartToPay
            }

        /**
         * Builds an entity from an all-products search row. The mapping matches fromItem except
         * that the currency value comes from the source's currrency property.
         */
        fun fromItemSearch(row: GetAllProductsTable): ProductEntity =
            ProductEntity().apply {
                prodCode = row.prodCode ?: ""
                prodName = row.prodName ?: ""
                currrency = row.currrency ?: ""
                regularPrice = row.regularPrice ?: ""
                fullPrice = row.fullPrice ?: ""
                additionalTaxFee = row.additionalTaxFee ?: ""
                priceWithoutTax = row.priceWithoutTax ?: ""
                cuv = row.cuv ?: ""
                bv = row.bv ?: ""
                dsp = row.dsp ?: ""
                imageFileName = row.imageFileName ?: ""
                categoryId = row.categoryId ?: ""
                parentCategoryId = row.parentCategoryId ?: ""
                fprFlag = row.fprFlag ?: ""
                productVat = row.productVat ?: ""
                quantity = row.quantity ?: ""
                productVat = row.productVat ?: ""
                priceSchemeId = row.priceSchemeId ?: ""
                availableProducts = row.availableProducts ?: ""
                tna = row.isTna ?: ""
                orderNo = row.orderNo ?: ""
                notePayLater = row.notePayLater ?: ""
                defQuantity = row.defQuantity ?: ""
                inCartToPay = row.inCartToPay
            }

        /**
         * Builds an entity from a hot deals banner row, using the same field-by-field mapping and
         * "" fallback as the search factory.
         */
        fun fromItemHotDeals(row: GetHotDealsBannerTable): ProductEntity =
            ProductEntity().apply {
                prodCode = row.prodCode ?: ""
                prodName = row.prodName ?: ""
                currrency = row.currrency ?: ""
                regularPrice = row.regularPrice ?: ""
                fullPrice = row.fullPrice ?: ""
                additionalTaxFee = row.additionalTaxFee ?: ""
                priceWithoutTax = row.priceWithoutTax ?: ""
                cuv = row.cuv ?: ""
                bv = row.bv ?: ""
                dsp = row.dsp ?: ""
                imageFileName = row.imageFileName ?: ""
                categoryId = row.categoryId ?: ""
                parentCategoryId = row.parentCategoryId ?: ""
                fprFlag = row.fprFlag ?: ""
                productVat = row.productVat ?: ""
                quantity = row.quantity ?: ""
                productVat = row.productVat ?: ""
                priceSchemeId = row.priceSchemeId ?: ""
                availableProducts = row.availableProducts ?: ""
                tna = row.isTna ?: ""
                orderNo = row.orderNo ?: ""
                notePayLater = row.notePayLater ?: ""
                defQuantity = row.defQuantity ?: ""
                inCartToPay = row.inCartToPay
            }

        /**
         * Builds an entity from a promo banner row with the same mapping as the banner and search
         * factories, so adding a field means repeating it in each of them.
         */
        fun fromItemPromos(row: GetPromoBannerTable): ProductEntity =
            ProductEntity().apply {
                prodCode = row.prodCode ?: ""
                prodName = row.prodName ?: ""
                currrency = row.currrency ?: ""
                regularPrice = row.regularPrice ?: ""
                fullPrice = row.fullPrice ?: ""
                additionalTaxFee = row.additionalTaxFee ?: ""
                priceWithoutTax = row.priceWithoutTax ?: ""
                cuv = row.cuv ?: ""
                bv = row.bv ?: ""
                dsp = row.dsp ?: ""
                imageFileName = row.imageFileName ?: ""
                categoryId = row.categoryId ?: ""
                parentCategoryId = row.parentCategoryId ?: ""
                fprFlag = row.fprFlag ?: ""
                productVat = row.productVat ?: ""
                quantity = row.quantity ?: ""
                productVat = row.productVat ?: ""
                priceSchemeId = row.priceSchemeId ?: ""
                availableProducts = row.availableProducts ?: ""
                tna = row.isTna ?: ""
                orderNo = row.orderNo ?: ""
                notePayLater = row.notePayLater ?: ""
                defQuantity = row.defQuantity ?: ""
                inCartToPay = row.inCartToPay
            }

        /**
         * Rebuilds a product from a cart row, reversing toCartEntity. Nulls become "" here, so a
         * product whose notePayLater was null, passed through toCartEntity and then this factory,
         * comes back with notePayLater "".
         */
        fun fromItemCartAndOrderToPay(cart: CartEntity): ProductEntity =
            ProductEntity().apply {
                prodCode = cart.prodCode ?: ""
                prodName = cart.prodName ?: ""
                currrency = cart.currrency ?: ""
                regularPrice = cart.regularPrice ?: ""
                fullPrice = cart.fullPrice ?: ""
                additionalTaxFee = cart.additionalTaxFee ?: ""
                priceWithoutTax = cart.priceWithoutTax ?: ""
                cuv = cart.cuv ?: ""
                bv = cart.bv ?: ""
                dsp = cart.dsp ?: ""
                imageFileName = cart.imageFileName ?: ""
                categoryId = cart.categoryId ?: ""
                parentCategoryId = cart.parentCategoryId ?: ""
                fprFlag = cart.fprFlag ?: ""
                productVat = cart.productVat ?: ""
                quantity = cart.quantity ?: ""
                productVat = cart.productVat ?: ""
                priceSchemeId = cart.priceSchemeId ?: ""
                availableProducts = cart.availableProducts ?: ""
                // The cart already stores this under tna, so no isTna lookup is involved here.
                tna = cart.tna ?: ""
                orderNo = cart.orderNo ?: ""
                notePayLater = cart.notePayLater ?: ""
                defQuantity = cart.defQuantity ?: ""
                // Carrying the flag back keeps the selection state on the rebuilt product.
                inCartToPay = cart.inCartToPay
            }

        /**
         * Builds an entity from a pre-order list row with the same mapping as the other table
         * factories. The source's notePayLater and defQuantity fill the two XML-mapped fields.
         */
        fun fromPreOrderList(row: GetPreOrderListTable): ProductEntity =
            ProductEntity().apply {
                prodCode = row.prodCode ?: ""
                prodName = row.prodName ?: ""
                currrency = row.currrency ?: ""
                regularPrice = row.regularPrice ?: ""
                fullPrice = row.fullPrice ?: ""
                additionalTaxFee = row.additionalTaxFee ?: ""
                priceWithoutTax = row.priceWithoutTax ?: ""
                cuv = row.cuv ?: ""
                bv = row.bv ?: ""
                dsp = row.dsp ?: ""
                imageFileName = row.imageFileName ?: ""
                categoryId = row.categoryId ?: ""
                parentCategoryId = row.parentCategoryId ?: ""
                fprFlag = row.fprFlag ?: ""
                productVat = row.productVat ?: ""
                quantity = row.quantity ?: ""
                productVat = row.productVat ?: ""
                priceSchemeId = row.priceSchemeId ?: ""
                availableProducts = row.availableProducts ?: ""
                tna = row.isTna ?: ""
                orderNo = row.orderNo ?: ""
                notePayLater = row.notePayLater ?: ""
                defQuantity = row.defQuantity ?: ""
                inCartToPay = row.inCartToPay
            }
    }
}
