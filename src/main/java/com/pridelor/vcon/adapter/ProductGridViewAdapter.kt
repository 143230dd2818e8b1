/*
 * Builds grid cells for a category's products. Each cell shows the name, bv and dsp as whole
 * numbers, an MYR price, an optional struck-through regular price with a percentage tag, the
 * product image and an in-cart checkbox. Ticking or unticking the checkbox flips the product's
 * inCart flag and adds or removes its cart entity through ViewModelShopNow. Adds are also reported
 * to App for tracking. Tapping a cell hands the product to HelperShopNow.
 */
package com.pridelor.vcon.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.room.entity.ProductEntity
import com.pridelor.vcon.ui.shopnow.HelperShopNow
import com.pridelor.vcon.ui.shopnow.ListenerShoppingItemInCart
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso
import java.util.Locale

class ProductGridViewAdapter(fragment: Fragment, context: Context, val viewModel: ViewModelShopNow, val helper: HelperShopNow, prodList: List<GetProductsByCategoryTable1>) : BaseAdapter() {

    /**
     * updateList replaces this list wholesale, and getCount, getItem and getView always read the
     * current one.
     */
    var prods: List<GetProductsByCategoryTable1> = prodList
    var context: Context? = context
    var fragment: Fragment = fragment

    override fun getCount(): Int {
        return prods.size
    }

    override fun getItem(position: Int): Any {
        return prods[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The grid reuses cells by passing convertView, so the code below sets each view's state
        // again for every position.
        val view = if (convertView == null) {
            val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.item_product_gridview, null)
        } else {
            convertView
        }
        val prod = prods[position]

        var stringFullPrice: String? = null
        val rawFullPrice = prod.fullPrice
        if (rawFullPrice != null) {
            // Commas are stripped before parsing and put back by the format; for example "1,234.5"
            // becomes 1234.5 and then "1,234.50".
            stringFullPrice = String.format(Locale.US, "%,.2f", rawFullPrice.replace(",", "").toDouble())
        }

        val rawRegularPrice = prod.regularPrice
        // A null regular price formats as the text "null" here, and the later discount treats it
        // as equal to the full price.
        val stringRegularPrice = String.format(Locale.US, "%,.2f", rawRegularPrice?.replace(",", "")?.toDouble())
        // With no full price, both strings become equal, which selects the no-discount branch
        // below.
        if (stringFullPrice == null) stringFullPrice = stringRegularPrice

        val checkBox = view.findViewById<CheckBox>(R.id.checkboxCart)
        checkBox.isChecked = prod.inCart

        val prodNameValue = view.findViewById<TextView>(R.id.prodName)
        prodNameValue.text = prod.prodName

        val bvvalue =  view.findViewById<TextView>(R.id.bv)
        // Decimals are truncated; for example a bv of "12.7" shows as 12. A null bv makes the
        // whole chain null, and toString shows "null".
        bvvalue.text = prod.bv?.toDouble()?.toInt().toString()

        val rspvalue =  view.findViewById<TextView>(R.id.rsp)
        rspvalue.text = prod.dsp?.toDouble()?.toInt().toString()

        val fullPriceValue = view.findViewById<TextView>(R.id.fullPrice)
        // A null full price shows the regular price.
        fullPriceValue.text = "MYR $stringFullPrice"
        Utils.textColorGradient(fullPriceValue)

        val fullPriceNoCommaString = rawFullPrice?.replace(",", "") // remove "," comma
        val regularPriceNoCommaString = rawRegularPrice?.replace(",", "") // remove "," comma
        val fullPriceNoCommaDouble = fullPriceNoCommaString?.toDouble() ?: 0.toDouble()
        val regularPriceNoCommaDouble =  regularPriceNoCommaString?.toDouble() ?: fullPriceNoCommaDouble
        // The discount is measured against the regular price. For example, full 80 and regular 100
        // give (80 - 100) / 100 = -0.2, which formats as "-20" and shows as "-20%".
        val discount = (fullPriceNoCommaDouble - regularPriceNoCommaDouble  ) / regularPriceNoCommaDouble
        val stringDiscount = String.format(Locale.US, "%.0f", discount * 100 )

        // Compares the two-decimal strings, so prices that differ only beyond the second decimal
        // count as equal.
        if (stringFullPrice == stringRegularPrice) { // no discount
            val regularPriceValue = view.findViewById<TextView>(R.id.regularPriceValue)
            regularPriceValue.text = ""
            val discountIndication = view.findViewById<TextView>(R.id.textDiscountTag)
            discountIndication.visibility = View.GONE
        }
        else if (stringDiscount == "0") { // discount rounds to zero
            val regularPriceValue = view.findViewById<TextView>(R.id.regularPriceValue)
            regularPriceValue.text = ""
            val discountIndication = view.findViewById<TextView>(R.id.textDiscountTag)
            discountIndication.visibility = View.GONE
        } else { // show discount
            val regularPriceValue = view.findViewById<TextView>(R.id.regularPriceValue)
            regularPriceValue.visibility = View.VISIBLE
            val discountIndication = view.findViewById<TextView>(R.id.textDiscountTag)
            discountIndication.visibility = View.VISIBLE
            discountIndication.text = "$stringDiscount%"
            regularPriceValue.text = "MYR $stringRegularPrice"
            regularPriceValue.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        val image = view.findViewById<ImageView>(R.id.imgProduct)
        // Picasso shows the placeholder while prod.imageFileName loads into the cell.
        Picasso.get().load(prod.imageFileName)
            .placeholder(R.drawable.img_image_unavailable).into(image)
        // quantity must be non-null and numeric; zero or less counts as out of stock.
        if (prod.quantity!!.toDouble() <= 0.toDouble()) { // out of stock
            view.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.GONE
            view.findViewById<TextView>(R.id.textTna).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.imgProduct).alpha = 0.3f
        } else { // in stock
            view.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.textTna).visibility = View.GONE
            view.findViewById<ImageView>(R.id.imgProduct).alpha = 1f
        }
        // Runs after the stock check and sets the same three views, so isTna alone decides what is
        // finally shown. "0" shows the checkbox; any other value, including null, shows the TNA
        // label and dims the image.
        if (prod.isTna == "0") {
            view.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.textTna).visibility = View.GONE
            view.findViewById<ImageView>(R.id.imgProduct).alpha = 1f
        } else {
            view.findViewById<CheckBox>(R.id.checkboxCart).visibility = View.GONE
            view.findViewById<TextView>(R.id.textTna).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.imgProduct).alpha = 0.3f
        }

        // A new listener is attached on every getView and captures this call's view and prod. A
        // recycled cell's checkbox therefore always acts on its current product.
        view.findViewById<CheckBox>(R.id.checkboxCart).setOnClickListener(object : ListenerShoppingItemInCart {

            override fun onClick(v: View?) {
                // Reads the checkbox state after the click has already toggled it.
                if (view.findViewById<CheckBox>(R.id.checkboxCart).isChecked) {
                    prod.inCart = true
                    addToCart(viewModel, prod)
                } else {
                    prod.inCart = false
                    removeFromCart(viewModel, prod)
                }
            }

            override fun addToCart(viewModel: ViewModelShopNow, item: GetProductsByCategoryTable1) {
                viewModel.addProductToCart(ProductEntity.fromItem(item).toCartEntity())
                // requireActivity throws when the fragment is not attached. Any tracking failure
                // is printed and does not undo the cart add made above.
                try {
                    (fragment.requireActivity().application as App).firebaseTrackCart(item.categoryId, item.prodName, item.prodCode, item.parentCategoryId, item.regularPrice, item.fullPrice)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun removeFromCart(viewModel: ViewModelShopNow, item: GetProductsByCategoryTable1) {
                viewModel.removeProductFromCart(ProductEntity.fromItem(item).toCartEntity())
            }
        })

        // Tapping anywhere else on the cell selects the product.
        view.setOnClickListener { helper.productIsSelected(prod) }

        return view
    }

    /**
     * Does not notify the grid itself, so notifyDataSetChanged must follow before the cells show
     * the new list.
     */
    fun updateList(newList: List<GetProductsByCategoryTable1>) {
        prods = newList
    }
}
