/*
 * Shows products in a RecyclerView, with the visible rows held in sortedList, whose order comes
 * from sortCallback's current key. updateList replaces the source list and refills the rows, and
 * sort rebuilds the rows from list under a new key. The filter copies matching items from list
 * into filteredList. After a filter, the rows are refilled only once the view model delivers the
 * cart contents, which cartObserver uses to flag products already in the cart. Each row shows
 * prices, bv, image and availability, and its checkbox adds or removes the product through the
 * view model.
 */
package com.pridelor.vcon.adapter

import android.app.Application
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.room.entity.ProductEntity
import com.pridelor.vcon.ui.shopnow.CallbackSortedProductList
import com.pridelor.vcon.ui.shopnow.FragmentShopNow
import com.pridelor.vcon.ui.shopnow.HelperShopNow
import com.pridelor.vcon.ui.shopnow.ListenerShoppingItemInCart
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import com.squareup.picasso.Picasso
import java.util.Locale
import kotlinx.android.synthetic.main.item_product.view.*
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein

/**
 * adapter for printing products in the recyclerview
 */
class ProductAdapter(
    application: Application,
    val viewModel: ViewModelShopNow,
    var list: List<GetProductsByCategoryTable1>,
    val helper: HelperShopNow,
    val fragment: FragmentShopNow
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>(), Filterable, KodeinAware {
    override val kodein by kodein(application)
    override val kodeinTrigger: KodeinTrigger = KodeinTrigger()

    init {
        // Triggering here resolves the bindings retrieved through this trigger during
        // construction, not on first use.
        kodeinTrigger.trigger()
    }

    /**
     * Rows are counted from sortedList, not list, so while a filter has cleared sortedList nothing
     * shows until it is refilled.
     */
    override fun getItemCount(): Int = sortedList.size()

    /**
     * Declared before sortedList because property initializers run in order and sortedList needs
     * this callback.
     */
    private val sortCallback = CallbackSortedProductList(this)
    /**
     * Written by performFiltering and read later by cartObserver, so it carries the filter matches
     * into the cart step.
     */
    private val filteredList = ArrayList<GetProductsByCategoryTable1>()
    /**
     * A var because sort swaps in a new SortedList, since a SortedList places items by the
     * comparison in effect when they are added.
     */
    var sortedList = SortedList(GetProductsByCategoryTable1::class.java, sortCallback)
    /**
     * Each filtered product is flagged if a cart entry shares its prodCode, then added to
     * sortedList. For example, filtered codes A and B with cart entries B and C flag only B.
     */
    private val cartObserver = Observer<List<CartEntity>> { cartEntries ->
        for (product in filteredList) {
            for (cartEntry in cartEntries) {
                if (cartEntry.prodCode == product.prodCode) {
                    // This only sets the flag; it is cleared when the checkbox is unchecked, so an
                    // item removed from the cart elsewhere keeps inCart true until its object is replaced.
                    product.inCart = true
                    break
                }
            }
            sortedList.add(product)
        }
        notifyDataSetChanged()
        // Removing the observers after the first delivery makes this a one-shot lookup, which
        // publishResults attaches again each time. The call drops every observer that fragment
        // owns on productsInCart, not only this one.
        viewModel.productsInCart.removeObservers(fragment)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: GetProductsByCategoryTable1?) {
            if (item == null) return
            setupViews(item)
            setupCartHandler(item)
            itemView.setOnClickListener {
                helper.productIsSelected(item)
            }
        }

        private fun setupCartHandler(item: GetProductsByCategoryTable1) {
            // The listener is set again on each bind, so it always refers to the item now shown.
            itemView.checkboxCart.setOnClickListener(object : ListenerShoppingItemInCart,
                View.OnClickListener {
                override fun addToCart(viewModel: ViewModelShopNow, item: GetProductsByCategoryTable1) {
                    viewModel.addProductToCart(ProductEntity.fromItem(item).toCartEntity())
                    // Any exception from tracking, including one from requireActivity, is caught
                    // and printed, and the cart change above is kept.
                    try {
                        (fragment.requireActivity().application as App).firebaseTrackCart(item.categoryId, item.prodName, item.prodCode, item.parentCategoryId, item.regularPrice, item.fullPrice)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun removeFromCart(viewModel: ViewModelShopNow, item: GetProductsByCategoryTable1) {
                    viewModel.removeProductFromCart(ProductEntity.fromItem(item).toCartEntity())
                }

                override fun onClick(v: View?) {
                    // inCart follows the checkbox after the click; the last line of setupViews
                    // restores it when the holder is reused.
                    item.inCart = itemView.checkboxCart.isChecked
                    if (itemView.checkboxCart.isChecked)
                        addToCart(viewModel, item)
                    else
                        removeFromCart(viewModel, item)
                }
            })
        }

        private fun setupViews(item: GetProductsByCategoryTable1) {
            // Commas are stripped before parsing, so "1,250" becomes 1250.0, which the US-locale
            // format shows as "1,250.00".
            val price = item.fullPrice?.replace(",", "")?.toDouble()
            val regularPriceAmount = item.regularPrice?.replace(",", "")?.toDouble()
            val priceDisplay = String.format(Locale.US, "%,.2f", price)
            val regularPriceDisplay = String.format(Locale.US, "%,.2f", regularPriceAmount)
            itemView.prodName.text = item.prodName
            itemView.fullPrice.text = priceDisplay
            itemView.rsp.text = item.dsp?.toDouble()?.toInt().toString()

                    val price_clear = item.fullPrice?.replace(",", "")

                    val regular_price_clear = item.regularPrice?.replace(",", "")

                    // Full price against regular price as a percentage: full 900 and regular 1000
                    // give (900 - 1000) / 1000 * 100 = -10, formatted as "-10".
                    val discount = (price_clear?.toDouble() ?: 0.0) - (regular_price_clear?.toDouble() ?: 0.0)
                    val discount_percent = discount / (regular_price_clear?.toDouble() ?: 0.0)

                    val discount_display = discount_percent * 100
                    val sign = "%"
                    val discountText = String.format(Locale.US, "%.0f", discount_display)

                    if (discountText == "0" + sign) {
                        itemView.regularPrice.visibility = View.GONE
                        itemView.discountValue.visibility = View.GONE
                    } else {
                        itemView.regularPrice.visibility = View.VISIBLE
                        }

            // This runs after the discount block and so decides regularPrice visibility: equal
            // formatted prices hide it, and different ones show it struck through.
            if (priceDisplay == regularPriceDisplay)
                itemView.regularPrice.visibility = View.GONE
            else {
                itemView.regularPrice.visibility = View.VISIBLE
                itemView.regularPrice.text = regularPriceDisplay
                itemView.regularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            // A missing bv counts as 0; zero or negative bv hides both the label and the value.
            val bv = item.bv ?: "0"
            if (bv.toDouble() <= 0 || bv.toDouble() <= 0) {
                itemView.labelBv.visibility = View.GONE
                itemView.bv.visibility = View.GONE
            } else {
                itemView.labelBv.visibility = View.VISIBLE
                itemView.bv.visibility = View.VISIBLE
                itemView.bv.text = bv
            }

            Picasso.get()
                .load(item.imageFileName)
                .placeholder(R.drawable.img_image_unavailable)
                .into(itemView.imgProduct)

            // isTna "1" shows the unavailable label and hides the cart checkbox, so the product
            // can't be added from this row.
            if (item.isTna == "1"){
                itemView.temporarilyUnavailable.visibility = View.VISIBLE
                itemView.checkboxCart.visibility = View.GONE
            }else{
                itemView.temporarilyUnavailable.visibility = View.GONE
                itemView.checkboxCart.visibility = View.VISIBLE
            }

            // Set on every bind because holders are reused; otherwise a recycled checkbox would
            // keep the previous product's state.
            itemView.checkboxCart.isChecked = item.inCart
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sortedList[position])
    }

    // helps add all data in the recyclerview
    fun updateList(newList: List<GetProductsByCategoryTable1>) {
        // The new list becomes the source for sort and the filter, and the rows are refilled in
        // the current sort order.
        list = newList
        sortedList.clear()
        sortedList.addAll(list)
    }

    // initiates the sort task for the recyclerview
    fun sort(sortKey: Int) {
        // The key is set before any add, so each insert follows it. Items come from list, the
        // unfiltered source, and the adapter redraws fully after the swap.
        val newSortedList = SortedList(GetProductsByCategoryTable1::class.java, sortCallback)
        sortCallback.sortBy(sortKey)
        for (item in list)
            newSortedList.add(item)
        sortedList = newSortedList
        notifyDataSetChanged()
    }

    // initiates the filter task for the recyclerview
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // expected format: "priceMin-priceMax:bvMin-bvMax:dspMin-dspMax:promoOnly"
                if (charSequence == null || charSequence.isBlank())
                    // A null or blank constraint gives a count of 0, which publishResults shows as
                    // an empty list.
                    return FilterResults()
                // Runs on a background thread and needs four colon-separated parts with three
                // min-max ranges, e.g. "0-5000:0-100:0-200:true". Ranges are inclusive, and a
                // missing price, bv or dsp counts as 0.0.
                val filterData = charSequence.toString().split(":")
                val priceStrings = filterData[0].split("-")
                val bvStrings = filterData[1].split("-")
                val dspStrings = filterData[2].split("-")
                val isOnDiscount = filterData[3].toBoolean()
                filteredList.clear()
                val priceMin = priceStrings[0].toDouble()
                val priceMax = priceStrings[1].toDouble()
                val bvMin = bvStrings[0].toDouble()
                val bvMax = bvStrings[1].toDouble()
                val dspMin = dspStrings[0].toDouble()
                val dspMax = dspStrings[1].toDouble()
                for (item in list) {
                    val price = item.fullPrice?.replace(",", "")?.toDouble() ?: 0.0
                    if (price in priceMin..priceMax) {
                        val bv = item.bv?.toDouble() ?: 0.0
                        if (bv in bvMin..bvMax) {
                            val dsp = item.dsp?.toDouble() ?: 0.0
                            if (dsp in dspMin..dspMax) {
                                // With the promo flag on, only items whose isPromo parses to 1 are
                                // kept, and a null isPromo is skipped.
                                if (isOnDiscount) {
                                    if (item.isPromo != null) {
                                        if (item.isPromo!!.toInt() == 1)
                                            filteredList.add(item)
                                    }
                                } else
                                    filteredList.add(item)
                            }
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                filterResults.count = filteredList.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // we have to check if the filtered items exist in the cart
                if (filterResults != null && filterResults.count > 0) {
                    // With matches, the rows are cleared and filled later by cartObserver once
                    // getProductsInCart delivers, so inCart flags are current before the rows
                    // appear.
                    helper.showList()
                    sortedList.clear()
                    viewModel.productsInCart.observe(fragment, cartObserver)
                    viewModel.getProductsInCart()
                } else {
                    sortedList.clear()
                    helper.showEmptyList()
                }
            }
        }
    }

    // resets the sort order
    fun clearFilterAndSort() = sortCallback.sortBy(-1)
}
