/*
 * Shows the cart lines of the checkout screen in a RecyclerView, one row per CartEntity with name,
 * quantity, unit price and subtotal. The adapter subscribes itself to the given LiveData in its
 * init block, tied to the fragment's lifecycle. Each emission replaces the whole list, tells the
 * helper that loading has finished and redraws every row.
 */
package com.pridelor.vcon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.vcon.R
import com.pridelor.vcon.extension.toCurrencyString
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.ui.checkout.HelperCheckout
import kotlinx.android.synthetic.main.item_checkout.view.*

class CheckoutAdapter(
    val fragment: Fragment,
    val helper: HelperCheckout,
    liveData: LiveData<List<CartEntity>>
) : RecyclerView.Adapter<CheckoutAdapter.ViewHolder>() {
    // Starts empty, so getItemCount returns 0 until the first LiveData emission arrives.
    var list: List<CartEntity> = emptyList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bind cart item to this [ViewHolder]
         */
        fun bind(entity: CartEntity) {
            // The subtotal is unit price times quantity, e.g. 12.50 and "3" give 37.50 before
            // currency formatting; desiredQuantity is parsed from text here, so a non-numeric
            // value throws during binding.
            val qty = entity.desiredQuantity.toDouble()
            itemView.prodName.text = entity.prodName
            itemView.quantity.text = entity.desiredQuantity
            itemView.unitPrice.text = entity.priceWithoutTax.toDouble().toCurrencyString()
            itemView.subTotal.text = (entity.priceWithoutTax.toDouble() * qty).toCurrencyString()
        }

    }

    init {
        // Updates arrive only while the fragment is at least started, and the observer is removed
        // when the fragment is destroyed.
        liveData.observe(fragment) {
            list = it
            // Called before the notify on every emission, including an empty list.
            helper.checkoutFinishedLoading()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_checkout,
            parent, false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

}
