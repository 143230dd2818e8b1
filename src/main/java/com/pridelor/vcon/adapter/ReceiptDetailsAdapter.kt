/*
 * Lists the products on a receipt, one row per CartEntity, showing the name, the quantity times
 * the unit price, and the line subtotal, all formatted with US grouping and two decimals.
 */
package com.pridelor.vcon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.room.entity.CartEntity
import java.util.Locale
import kotlinx.android.synthetic.main.item_receipt_details_products.view.*

class ReceiptDetailsAdapter(
    val activity: BaseActivity,
    val list: List<CartEntity>
) : RecyclerView.Adapter<ReceiptDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(entity: CartEntity) {
            // Commas are removed before parsing and the grouping format adds them back, so
            // "1250.5" becomes "1,250.50".
            val fullPriceString = String.format(Locale.US, "%,.2f", entity.fullPrice.replace(",", "").toDouble())
            val desiredQty = entity.desiredQuantity.toInt()

            itemView.apply {
                rdProdName.text = entity.prodName
                rdProdQtyAndPrice.text = "$desiredQty x $fullPriceString"
                rdProdSubTotal.let {
                    // The subtotal is worked from the already formatted price, so it uses the
                    // price rounded to two decimals: "1,250.50" with quantity 3 gives 3751.5,
                    // shown as "3,751.50".
                    val subTotal =
                        fullPriceString.replace(",", "").toDouble() * (desiredQty).toDouble()
                    rdProdSubTotal.text = String.format(Locale.US, "%,.2f", subTotal)

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_receipt_details_products, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
