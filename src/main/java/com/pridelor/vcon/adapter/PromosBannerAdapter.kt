/*
 * Shows promo banner products as RecyclerView cards and sends taps back to the shop screen. Each
 * card binds one GetPromoBannerTable: its name, its prices reformatted to two decimals, a discount
 * tag worked out from the full and regular price, an image loaded through Picasso, and a cart
 * checkbox. Ticking or unticking the checkbox turns the item into a cart entity and asks
 * ViewModelShopNow to add or remove it. The rows shown come from prods, which updateList can swap.
 */
package com.pridelor.vcon.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.data.vcon.promobanner.GetPromoBannerTable
import com.pridelor.vcon.R
import com.pridelor.vcon.extension.inflate
import com.pridelor.vcon.room.entity.ProductEntity
import com.pridelor.vcon.ui.shopnow.HelperShopNow
import com.pridelor.vcon.ui.shopnow.ListenerShoppingItemInCart
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso
import java.util.Locale
import kotlinx.android.synthetic.main.item_product_gridview_horizontal.view.*
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein

class PromosBannerAdapter(
    val fragment: Fragment,
    var list: List<GetPromoBannerTable>,
    val helper: HelperShopNow,
    val viewModel: ViewModelShopNow,
    val clickListener: (GetPromoBannerTable) -> Unit
) : RecyclerView.Adapter<PromosBannerAdapter.CardViewHolder>(), KodeinAware {

    /**
     * The Kodein container is resolved from the fragment's host activity through requireActivity,
     * which throws if the fragment is not attached when this is read.
     */
    override val kodein: Kodein by kodein(fragment.requireActivity())
    override val kodeinTrigger: KodeinTrigger = KodeinTrigger()

    init {
        kodeinTrigger.trigger()
    }

    /**
     * This is the list that getItemCount and onBindViewHolder read; it starts as the constructor
     * list.
     */
    var prods = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val inflatedView = parent.inflate(R.layout.item_product_gridview_horizontal, false)
        return CardViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(prods[position], clickListener)
    }

    override fun getItemCount(): Int {
        return prods.size
    }

    /**
     * Swaps the data that getItemCount and onBindViewHolder read; no change notification is sent
     * from here.
     */
    fun updateList(newList: List<GetPromoBannerTable>) {
        prods = newList
    }

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(entity: GetPromoBannerTable?, clickListener: (GetPromoBannerTable) -> Unit) {
            // Commas are stripped before parsing and put back by the grouping format, so "1,234.5"
            // becomes "1,234.50"; the two formatted price strings are compared below.
            val fullPriceString = entity?.fullPrice?.let { String.format(Locale.US, "%,.2f", it.replace(",", "").toDouble()) }
            val regularPriceString = String.format(Locale.US, "%,.2f", entity?.regularPrice?.replace(",", "")?.toDouble())

            itemView.apply {
                entity?.let {
                    checkboxCart.isChecked = it.inCart
                    prodName.text = it.prodName
                    bv.text = it.bv
                    // The dsp value goes into the rsp field, cut to a whole number, so "12.9"
                    // shows as 12.
                    rsp.text = it.dsp?.toDouble()?.toInt().toString()
                }

                fullPrice.text = "MYR $fullPriceString"
                Utils.textColorGradient(fullPrice)
                
                val fullPriceValue = entity?.fullPrice?.replace(",", "")
                val regularPriceNumber = entity?.regularPrice?.replace(",", "")
                // A null fullPrice counts as 0.0; a null regularPrice gives 0, and a zero
                // regularPrice yields an infinite or NaN percentage.
                val discountPercent = if (regularPriceNumber == null) 0.0 else
                    (((fullPriceValue?.toDouble()?:0.0) - regularPriceNumber.toDouble())  / regularPriceNumber.toDouble())*100
                // The percent is rounded to a whole number. A full price of 80.00 against a
                // regular price of 100.00 gives (80 - 100) / 100 * 100 = -20, shown as "-20%". A
                // full price of 100.40 against 100.00 gives 0.4, which formats as "0" and hides
                // the tag.
                val discountPercentString = String.format(Locale.US, "%.0f", discountPercent)
                // Equal formatted prices mean there is no markdown, so the old price text is
                // cleared and the tag is hidden.
                if (fullPriceString == regularPriceString) {
                    regularPriceValue.text = ""
                    textDiscountTag.visibility = View.GONE
                } else {
                    if (discountPercentString == "0") {
                        regularPriceValue.text = ""
                        textDiscountTag.visibility = View.GONE
                    } else {
                        regularPriceValue.visibility = View.VISIBLE
                        textDiscountTag.visibility = View.VISIBLE
                        textDiscountTag.text = "$discountPercentString%"
                        regularPriceValue.text = regularPriceString
                        // Assigning the flag leaves strike-through as this view's only paint flag.
                        regularPriceValue.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
                Picasso.get().load(entity!!.imageFileName).placeholder(R.drawable.img_image_unavailable).into(imgProduct)
                val quantity = entity.quantity
                // Items with zero or negative quantity get no cart checkbox, so they cannot be
                // added from this card.
                if (quantity!!.toDouble() <= 0.0) {
                    checkboxCart.visibility = View.GONE
                } else {
                    checkboxCart.visibility = View.VISIBLE
                }
                // A CheckBox has already toggled when its click listener runs, so onClick reads
                // the new state. A checked box adds the item and an unchecked box removes it, each
                // through ProductEntity.fromItemPromos and toCartEntity.
                checkboxCart.setOnClickListener(object : ListenerShoppingItemInCart{
                    override fun addToCart(viewModel: ViewModelShopNow, item: GetPromoBannerTable) {
                        viewModel.addProductToCart(ProductEntity.fromItemPromos(item).toCartEntity())
                    }

                    override fun removeFromCart(viewModel: ViewModelShopNow, item: GetPromoBannerTable) {
                        viewModel.removeProductFromCart(ProductEntity.fromItemPromos(item).toCartEntity())
                    }

                    override fun onClick(v: View?) {
                        if (itemView.checkboxCart.isChecked) {
                            addToCart(viewModel, entity)
                        } else {
                            removeFromCart(viewModel, entity)
                        }
                    }

                })
                itemView.setOnClickListener {
                    helper.productIsSelected(entity)
                }

                itemView.setOnClickListener { clickListener(entity) }
            }
        }
    }
}
