/*
 * Shows a list of products as horizontal grid cards in a RecyclerView, each with name, points, MYR
 * prices, a discount tag, an image and a cart checkbox. Rows are read from `prods`, and
 * onBindViewHolder passes each row and the click callback to CardViewHolder.bind, which does all
 * the view work. Ticking the checkbox sets the item's inCart flag and sends a cart entity to the
 * view model's add or remove method. Adding also reports a cart event through the App class.
 * updateList only swaps the list reference, so the caller must notify the adapter to redraw.
 */
package com.pridelor.vcon.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.extension.inflate
import com.pridelor.vcon.room.entity.ProductEntity
import com.pridelor.vcon.ui.shopnow.HelperShopNow
import com.pridelor.vcon.ui.shopnow.ListenerShoppingItemInCart
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import com.pridelor.vcon.ui.utils.CategoryId
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso

import java.util.Locale

import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein

class ProductsByCategoryAdapter(
    val fragment: Fragment,
    var list: List<GetProductsByCategoryTable1>,
    val helper: HelperShopNow,
    val viewModel: ViewModelShopNow,
    val clickListener: (GetProductsByCategoryTable1) -> Unit
) : RecyclerView.Adapter<ProductsByCategoryAdapter.CardViewHolder>(), KodeinAware {

    /**
     * The Kodein container is taken from the host fragment's activity, so the fragment must be
     * attached when it is first read.
     */
    override val kodein by kodein(fragment.requireActivity())
    override val kodeinTrigger = KodeinTrigger()

    /**
     * Firing the trigger at construction lets dependencies that wait on kodeinTrigger resolve as
     * soon as the adapter exists.
     */
    init {
        kodeinTrigger.trigger()
    }

    /**
     * Starts as the constructor list; updateList replaces this field while `list` keeps the
     * original reference.
     */
    var prods: List<GetProductsByCategoryTable1> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
        parent.inflate(R.layout.item_product_gridview_horizontal, false)
    )

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(prods[position], clickListener)
    }

    override fun getItemCount() = prods.size
    /**
     * Replaces the data without any notify call, so rows change only after the caller notifies the
     * adapter.
     */
    fun updateList(newList: List<GetProductsByCategoryTable1>) {
        prods = newList
    }

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The entity is asserted non-null on first use, so a null row throws here instead of
         * binding.
         */
        fun bind(entity: GetProductsByCategoryTable1?, clickListener: (GetProductsByCategoryTable1) -> Unit) {

            // The case-insensitive compare uses the string form of parentCategoryId, and only
            // flash-sale items get the visible gradient border.
            if(entity!!.parentCategoryId.toString().equals(CategoryId.CAT_FLASH_SALES, true)){
                itemView.findViewById<androidx.cardview.widget.CardView>(R.id.gradientBorder).visibility = View.VISIBLE
            } else {
                itemView.findViewById<androidx.cardview.widget.CardView>(R.id.gradientBorder).visibility = View.GONE
            }


            // Commas are stripped before parsing, then the value is regrouped in US format, so
            // "1234.5" becomes "1,234.50". A null fullPrice leaves priceFormat null.
            val priceFormat: String? = entity.fullPrice?.let { String.format(Locale.US,
                "%,.2f",
                it.replace(",", "").toDouble()
            ) }
            val regularPriceFormat: String? = String.format(Locale.US,
                "%,.2f",
                entity.regularPrice?.replace(",", "")?.toDouble()
            )

            itemView.findViewById<CheckBox>(R.id.checkboxCart).isChecked = entity.inCart
            itemView.findViewById<TextView>(R.id.prodName).text = entity.prodName
            // toInt truncates the parsed value, so "12.7" shows as 12; the rsp field below is
            // filled from dsp in the same way.
            itemView.findViewById<TextView>(R.id.bv).text = entity.bv?.toDouble()?.toInt().toString()
            itemView.findViewById<TextView>(R.id.rsp).text = entity.dsp?.toDouble()?.toInt().toString()
            itemView.findViewById<TextView>(R.id.fullPrice).text = "MYR $priceFormat"
            Utils.textColorGradient(itemView.findViewById(R.id.fullPrice))

            val fullPriceValue: String? = entity.fullPrice?.replace(",","")
            val regularPriceValue: String? = entity.regularPrice?.replace(",","")

            // Both prices drop "," before parsing, so "1,234.50" reads as 1234.5. A null fullPrice
            // counts as 0.0, and a null regularPrice gives no discount.
            val diff:Double = (fullPriceValue?.toDouble() ?: 0.0) - (regularPriceValue?.toDouble() ?: 0.0)
            val discountRatio:Double = if (regularPriceValue == null) 0.0 else diff/regularPriceValue.toDouble()
            // Example: full 80, regular 100 gives diff -20, discountRatio -0.2, discountPercent -20.0,
            // so the tag reads "-20%".
            val discountPercent:Double = (discountRatio * 100)
            // Rounds to whole percent, so -19.6 becomes "-20".
            val discountPercentText = String.format(Locale.US, "%.0f", discountPercent)

            // Compares the two-decimal strings, so prices equal to the cent hide the regular price
            // and the tag.
            if (priceFormat.equals(regularPriceFormat)) {
                itemView.findViewById<TextView>(R.id.regularPriceValue).text =  ""
                itemView.findViewById<TextView>(R.id.textDiscountTag).visibility = View.GONE
            } else if (discountPercentText == "0") {
                itemView.findViewById<TextView>(R.id.regularPriceValue).text =  ""
                itemView.findViewById<TextView>(R.id.textDiscountTag).visibility = View.GONE
            } else {
                // setPaintFlags replaces the text view's paint flags with strike-through alone
                // rather than adding it to the existing flags.
                itemView.findViewById<TextView>(R.id.regularPriceValue).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textDiscountTag).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textDiscountTag).text = "${discountPercentText}%"
                itemView.findViewById<TextView>(R.id.regularPriceValue).text =  "MYR $regularPriceFormat"
                itemView.findViewById<TextView>(R.id.regularPriceValue).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            }

            // The placeholder image shows while Picasso loads the URL and stays if loading fails.
            Picasso.get().load(entity.imageFileName).placeholder(R.drawable.img_image_unavailable).into(itemView.findViewById<ImageView>(R.id.imgProduct))

            // quantity is asserted non-null. Zero or less hides the checkbox, shows the
            // unavailable label and dims the image to 30% opacity.
            if (entity.quantity!!.toDouble() <= 0.0) {
                itemView.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textTnaHome).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgProduct).alpha = 0.3f
            } else {
                itemView.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textTnaHome).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imgProduct).alpha = 1f
            }

            // This block sets the same three properties in both branches, so isTna alone decides
            // the final state. Only "0" keeps the item purchasable, and a positive quantity does
            // not override it.
            if (entity.isTna == "0") {
                itemView.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textTnaHome).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imgProduct).alpha = 1f
            } else {
                itemView.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textTnaHome).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgProduct).alpha = 0.3f
            }

            // Runs after the checkbox has toggled, so isChecked gives the new state, and that
            // state decides whether the item is added or removed.
            itemView.findViewById<CheckBox>(R.id.checkboxCart).setOnClickListener(object :ListenerShoppingItemInCart{
                override fun onClick(v: View?) {
                    if(itemView.findViewById<CheckBox>(R.id.checkboxCart).isChecked) {
                        entity.inCart = true
                        addToCart(viewModel, entity)
                    } else {
                        entity.inCart = false
                        removeFromCart(viewModel, entity)
                    }
                }

                // The row is turned into a cart entity through ProductEntity before the view model
                // call. Analytics runs afterwards inside try, so a failure there is only printed
                // and the cart add still stands.
                override fun addToCart(viewModel: ViewModelShopNow, item: GetProductsByCategoryTable1) {
                    viewModel.addProductToCart(
                        ProductEntity.fromItem(item).toCartEntity()
                    )

                    try {
                        (fragment.requireActivity().application as App).firebaseTrackCart(item.categoryId,item.prodName, item.prodCode, item.parentCategoryId,
                            item.regularPrice,item.fullPrice)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Removal builds the same cart entity as addToCart and sends no analytics event.
                override fun removeFromCart(viewModel: ViewModelShopNow, item: GetProductsByCategoryTable1) {
                    viewModel.removeProductFromCart(
                        ProductEntity.fromItem(item).toCartEntity()
                    )
                }
            })

            itemView.setOnClickListener {
                helper.productIsSelected(entity)
            }

            // Tapping the card passes this row's product to the adapter's click callback.
            itemView.setOnClickListener {
                clickListener(entity)
            }
        }
    }
}
