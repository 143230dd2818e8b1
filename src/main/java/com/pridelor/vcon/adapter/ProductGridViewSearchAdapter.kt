/*
 * Binds search-result product records to grid cells, showing the name, two whole numbers, the full
 * price and, when it differs, a struck-through regular price with a percent tag, plus an image and
 * a cart checkbox. Ticking or unticking the checkbox writes inCart back onto the record and adds
 * or removes a cart entity through the view model. Tapping anywhere else on the cell hands the
 * record to the helper. The list shown can be replaced through updateList.
 */
package com.pridelor.vcon.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.room.entity.ProductEntity
import com.pridelor.vcon.ui.shopnow.HelperShopNow
import com.pridelor.vcon.ui.shopnow.ListenerShoppingItemInCart
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso
import java.util.Locale

class ProductGridViewSearchAdapter(
    var activity: Activity,
    context: Context,
    val viewModel: ViewModelShopNow,
    val helper: HelperShopNow,
    prodList: List<GetAllProductsTable>
) : BaseAdapter() {

    /**
     * Read by getCount, getItem and getView, so replacing it changes what every later row binding
     * sees.
     */
    var prods: List<GetAllProductsTable> = prodList
    /**
     * Only used to get the inflater; if it is set to null, inflating a new row throws.
     */
    var context: Context? = context

    override fun getCount(): Int = prods.size

    override fun getItem(position: Int): Any {
        return prods[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids follow list order rather than the product.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // inflate the layout for each list row

        val view: View = if (convertView == null) {
            val inflater =
                context!!.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with a null parent means the layout's own root layout_ attributes are not
            // applied by a parent.
            inflater.inflate(R.layout.item_product_gridview, null)
        } else {
            convertView
        }

        // get current item to be displayed
        val currentItem = prods[position]

        // format the prices for display
        val fullPrice = currentItem.fullPrice
        // Commas are stripped before parsing and re-added by the format, e.g. "1234.5" becomes
        // "1,234.50". A non-numeric value throws.
        val fullPriceText = if (fullPrice != null) String.format(Locale.US,"%,.2f", fullPrice.replace(",", "").toDouble()) else null

        val regularPriceText = String.format(Locale.US,"%,.2f", currentItem.regularPrice?.replace(",", "")?.toDouble())


        val checkBox = view.findViewById<CheckBox>(R.id.checkboxCart)
        checkBox.isChecked = currentItem.inCart
        //sets the texts from the current item object
        view.findViewById<TextView>(R.id.prodName).text = currentItem.prodName
        // Truncates toward zero, e.g. "12.7" shows "12". A null value shows the text "null".
        view.findViewById<TextView>(R.id.bv).text = currentItem.bv?.toDouble()?.toInt().toString()
        view.findViewById<TextView>(R.id.rsp).text = currentItem.dsp?.toDouble()?.toInt().toString()
        view.findViewById<TextView>(R.id.fullPrice).text = "MYR "+fullPriceText

        Utils.textColorGradient(view.findViewById<TextView>(R.id.fullPrice))

        val fullPriceDouble = fullPrice?.replace(",", "")?.toDouble() ?: 0.0
        // A null regularPrice counts as the full price; one that is not numeric throws. A regular
        // price of zero makes the discount divide by zero, giving Infinity or NaN in the tag.
        val regularPriceDouble = currentItem.regularPrice?.replace(",", "")?.toDouble() ?: fullPriceDouble

        // Worked case: full 120.00 and regular 100.00 give (120 - 100) / 100 = 0.2.
        val discount = fullPriceDouble.minus(regularPriceDouble).div(
            regularPriceDouble
        )

        // Rounds to whole percent, so 0.2 gives "20" and 0.125 gives "13".
        val discountText = String.format(Locale.US,"%.0f", discount.times(100))

        // Compares the two-decimal strings, so prices differing only past the second decimal count
        // as equal. A null full price never equals the regular text and falls to the else branch.
        if (fullPriceText.equals(regularPriceText)) {
            // No Discount
            view.findViewById<TextView>(R.id.regularPriceValue).text = ""
            view.findViewById<TextView>(R.id.textDiscountTag).visibility = View.GONE
        } else {
            if (discountText=="0%"){
                // No Discount
                view.findViewById<TextView>(R.id.regularPriceValue).text = ""
                view.findViewById<TextView>(R.id.textDiscountTag).visibility = View.GONE
            }else{
                // Have Discount
                view.findViewById<TextView>(R.id.regularPriceValue).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.textDiscountTag).visibility = View.VISIBLE
                // The format above has no percent sign, so it is added here.
                view.findViewById<TextView>(R.id.textDiscountTag).text = "$discountText%"

                view.findViewById<TextView>(R.id.regularPriceValue).text = "MYR "+regularPriceText
                // Assigns rather than ORs the flag, so any other paint flags on this text are
                // cleared.
                view.findViewById<TextView>(R.id.regularPriceValue).paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG

            }

        }

        // Load product image using Picasso
        Picasso.get().load(currentItem.imageFileName.toString())
            .placeholder(R.drawable.img_image_unavailable)
            .into(view.findViewById<ImageView>(R.id.imgProduct))

        // A null quantity throws here. The isTna block below sets the same three properties again,
        // so its outcome is what stays on screen.
        if (currentItem.quantity!!.toDouble() <= 0) {
            // Out of Stock Mode
            view.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.GONE
            view.findViewById<TextView>(R.id.textTna).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.imgProduct).alpha = 0.3f
        } else {
            view.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.textTna).visibility = View.GONE
            view.findViewById<ImageView>(R.id.imgProduct).alpha = 1f
        }

        if (currentItem.isTna == "0") {
            // Normal Mode
            view.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.textTna).visibility = View.GONE
            view.findViewById<ImageView>(R.id.imgProduct).alpha = 1f
        } else {
            // TNA Mode
            view.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.GONE
            view.findViewById<TextView>(R.id.textTna).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.imgProduct).alpha = 0.3f
        }


        // A new listener is attached on every bind, so a recycled view always acts on the item now
        // at this position.
        view.findViewById<CheckBox>(R.id.checkboxCart).setOnClickListener(object :
            ListenerShoppingItemInCart {
            override fun onClick(v: View?) {
                // Read when the click fires, after the checkbox has already toggled, so it holds
                // the new state.
                if (view.findViewById<CheckBox>(R.id.checkboxCart).isChecked) {
                    // Checkbox is checked
                    currentItem.inCart = true
                    addToCart(viewModel, currentItem)
                } else {
                    // Checkbox is not checked
                    currentItem.inCart = false
                    removeFromCart(viewModel, currentItem)
                }
            }

            override fun addToCart(
                viewModel: ViewModelShopNow,
                item: GetAllProductsTable
            ) {
                // The cart change is made before tracking, so a tracking failure does not undo it.
                viewModel.addProductToCart(ProductEntity.fromItemSearch(item).toCartEntity())

                try {
                    (activity.application as App).firebaseTrackCart(
                        item.categoryId,
                        item.prodName,
                        item.prodCode,
                        item.parentCategoryId,
                        item.regularPrice,
                        item.fullPrice
                    )
                }catch (e:Exception){
                    // Any tracking error is printed and swallowed, leaving the click handling to
                    // finish normally.
                    e.printStackTrace()
                }
            }

            override fun removeFromCart(
                viewModel: ViewModelShopNow,
                item: GetAllProductsTable
            ) {
                viewModel.removeProductFromCart(ProductEntity.fromItemSearch(item).toCartEntity())
            }
        })

        view.setOnClickListener {
            // Fires for taps on the cell outside the checkbox, which handles its own clicks.
            helper.productIsSelected(currentItem)
        }

        return view
    }

    fun updateList(newList: List<GetAllProductsTable>) {
        // Only swaps the reference. Rows redraw with the new data when notifyDataSetChanged is
        // called on this adapter.
        prods = newList
    }


}
