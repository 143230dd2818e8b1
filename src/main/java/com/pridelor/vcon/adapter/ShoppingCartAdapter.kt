/*
 * Shows the cart's lines from a LiveData list of CartEntity and keeps the payable total in the
 * given TextView up to date. Each emitted list replaces the adapter's list, marks every line to
 * pay, recomputes the total, tells the helper loading has finished and redraws all rows. Each row
 * binds one entity and edits it in place: quantity changes write desiredQuantity back to the
 * entity, so setPayableDue, which reads every entity in the list, sees them. Deleting a row only
 * asks the view model to remove the item, and the adapter's list changes only when the LiveData
 * emits again.
 */
package com.pridelor.vcon.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.pridelor.vcon.R
import com.pridelor.vcon.extension.inflate
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.ui.shoppingcart.HelperShoppingCart
import com.pridelor.vcon.ui.shoppingcart.ViewModelShoppingCart

import kotlinx.android.synthetic.main.item_shopping_cart.view.*

import java.util.Locale

class ShoppingCartAdapter(
    val fragment: Fragment,
    private val helper: HelperShoppingCart,
    liveData: LiveData<List<CartEntity>>,
    val viewModel: ViewModelShoppingCart,
    val context: Context?,
    val payableDueText: TextView
) : RecyclerView.Adapter<ShoppingCartAdapter.ItemViewHolder>() {

    var list: List<CartEntity> = listOf()

    init {
        // The fragment is the lifecycle owner, so lists are delivered only while it is started and
        // the observer is dropped when it is destroyed.
        liveData.observe(fragment, Observer {
            // This cart pays all its lines: the order list, terms and receipt take the lines
            // marked to pay.
            list = it.onEach { item -> item.inCartToPay = true }
            // The total must be recomputed after the list is replaced, because setPayableDue reads
            // the list field.
            setPayableDue()
            helper.cartFinishedLoading()
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_shopping_cart, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    @SuppressLint("SetTextI18n")
    fun setPayableDue() {
        var payableDue = 0.0
        for (item in list) {
            payableDue += (item.desiredQuantity.toDouble() * item.fullPrice.replace(",", "").toDouble())
        }
        // Locale.US keeps the decimal point and comma grouping the same on every device locale.
        payableDueText.text = String.format(Locale.US, "%,.2f", payableDue)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var qtyWatcher: TextWatcher? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: CartEntity) {
            // A recycled holder still has the previous item's watcher, which must come off before
            // setText below or it would rewrite the old item's quantity.
            qtyWatcher?.let { itemView.qty.removeTextChangedListener(it) }
            // Rounding to two decimals here means price below is the rounded value, for example
            // "12.345" becomes 12.35.
            val unitPrice = String.format(Locale.US, "%,.2f", item.fullPrice.replace(",", "").toDouble())
            itemView.prodName.text = item.prodName

            itemView.qty.setText(item.desiredQuantity)
            itemView.unitPrice.text = unitPrice
            itemView.bv.text = item.bv
            // RSP is truncated to a whole number, for example "99.9" shows as 99.
            itemView.rsp.text = item.dsp.toDouble().toInt().toString()

            val price = unitPrice.replace(",", "").toDouble()
            val initialBv = item.bv.toDouble()
            val initialRsp = item.dsp.toDouble().toInt()
            itemView.subtotal.text =
                String.format(Locale.US, "%,.2f", item.desiredQuantity.toInt() * price)

            // Runs on both gaining and losing focus: a blank, zero or negative quantity is reset
            // to "1", which the watcher then saves; text that is not an integer throws.
            itemView.qty.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
                (v as EditText).run {
                    if (v.text.isNullOrBlank() || v.text.toString().toInt() <= 0) {
                        v.setText("1")
                    } else {
                        item.desiredQuantity = v.text.toString()
                    }
                }
            }
            // Recalculate subtotal, BV and RSP of this row whenever the quantity changes
            val watcher = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // An empty field changes nothing, so the previous quantity and totals stay
                    // until focus leaves and resets it to 1.
                    if (editable.isNullOrBlank() || editable.isEmpty()) return

                    // Row figures scale the values captured at bind, for example quantity 3 with
                    // price 12.35 gives a subtotal of 37.05.
                    val quantity = editable.toString().toInt()
                    item.desiredQuantity = quantity.toString()
                    setPayableDue()

                    itemView.subtotal.text =
                        String.format(Locale.US, "%,.2f", price * quantity)

                    itemView.bv.text = String.format(Locale.US, "%,.2f", quantity * initialBv)

                    itemView.rsp.text = (quantity * initialRsp).toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }
            // The watcher is stored so the next bind of this holder can remove it.
            qtyWatcher = watcher
            itemView.qty.addTextChangedListener(watcher)
            itemView.icDelete.setOnClickListener { viewModel.removeProductFromCart(item) }
        }
    }
}
