/*
 * Shows cart entries as rows that can each be ticked for payment and have their quantity edited,
 * and keeps a running total, a selected count and a select-all box up to date in views the caller
 * passes in. Each LiveData emission replaces the list, recomputes the total, tells the helper that
 * loading has finished, and redraws every row. Binding a row fills its views from a CartEntity and
 * attaches listeners that change that same entity in place and then call setPayableDue. Quantity
 * changes are capped at availableProducts, either by checkAvailableProducts or by the text
 * watcher's own check, and each cap shows a snackbar.
 */
package com.pridelor.vcon.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.vcon.R
import com.pridelor.vcon.extension.inflate
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.ui.shopnow.ListenerShoppingItemInCart
import com.pridelor.vcon.ui.shoppingcart.HelperShoppingCart
import com.pridelor.vcon.ui.shoppingcart.ViewModelShoppingCart
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * payableDueText, textSelectedItemsCount and checkBoxSelectAll belong to the caller's screen, and
 * only setPayableDue writes them; fragment serves as the lifecycle owner for the observer and as
 * the source of drawables.
 */
class ToPayAdapter(
        val fragment: Fragment,
        private val helper: HelperShoppingCart,
        liveData: LiveData<List<CartEntity>>,
        val viewModel: ViewModelShoppingCart,
        val context: Context?,
        val payableDueText: TextView,
        var textSelectedItemsCount: TextView,
        var checkBoxSelectAll: CheckBox
) : RecyclerView.Adapter<ToPayAdapter.ItemViewHolder>() {

    /**
     * Holds the latest emission. Rows keep references to these entries and change them directly,
     * so ticks and quantities last only until the next emission replaces the list.
     */
    var list = listOf<CartEntity>()

    init {
        // Because the fragment is the LifecycleOwner, the observer runs only while the fragment is
        // active. The total is recomputed before notifyDataSetChanged, so the summary views never
        // show figures from the previous list.
        liveData.observe(fragment) {
            // Descending by order number
            list = it.sortedBy { it.orderNo }.reversed()
            setPayableDue()
            helper.cartFinishedLoading()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_product_cart_and_order, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * Sums desiredQuantity × fullPrice over the ticked entries only. For example, ticked rows with
     * "2" × "1,250.00" and "1" × "30.00" give 2500 + 30 = 2530, shown as "MYR 2,530.00". Both
     * strings must parse as numbers once commas are removed.
     */
    fun setPayableDue() {
        var payableDue = 0.0
        var selectedCount = 0
        list.forEach {
            if (it.inCartToPay) {
                ++selectedCount
                payableDue += (it.desiredQuantity.toDouble() * it.fullPrice.replace(",", "").toDouble())
            }
        }
        // With an empty list both counts are 0, so the select-all box ends up checked.
        checkBoxSelectAll.isChecked = selectedCount == list.size
        textSelectedItemsCount.text = "${selectedCount} ${context?.getString(R.string.item_selected)}"
        // Locale.US fixes the comma as the grouping mark and the point as the decimal mark, which
        // matches the comma stripping applied when parsing prices.
        payableDueText.text = "MYR ${String.format(Locale.US, "%,.2f", payableDue)}"
        Utils.textColorGradient(payableDueText)
    }

    /**
     * This is an inner class so its listeners can reach setPayableDue, fragment, viewModel and the
     * shared checkAvailableProducts.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Stores the watcher added on the previous bind, so a recycled view can drop it before a
         * new one is attached.
         */
        private var qtyWatcher: TextWatcher? = null

        fun bind(item: CartEntity) {
            setupViews(item)
            setupHandlers(item)
        }

        private fun setupHandlers(item: CartEntity) {
            itemView.findViewById<CheckBox>(R.id.cProdCheckbox).setOnClickListener(object :
                ListenerShoppingItemInCart {
                override fun onClick(v: View?) {
                    // The click has already toggled the box, so its state is copied into the
                    // entity. The highlight and the totals then follow that state without
                    // rebinding the row.
                    item.inCartToPay = itemView.findViewById<CheckBox>(R.id.cProdCheckbox).isChecked
                    if(item.inCartToPay) {
                        itemView.findViewById<ConstraintLayout>(R.id.constraintToPayItem)
                            .background = fragment.resources.getDrawable(R.drawable.button_semi_curved_outline_bold_blue)
                    } else {
                        itemView.findViewById<ConstraintLayout>(R.id.constraintToPayItem)
                            .background = null
                    }
                    setPayableDue()

                }
            })

        }

        private fun setupViews(item: CartEntity) {
            // This must run before the setText calls below. Otherwise the previous entry's watcher
            // would fire and write this row's quantity into the entry the view showed before.
            qtyWatcher?.let { itemView.findViewById<EditText>(R.id.cProdQty).removeTextChangedListener(it) }
            // Every row shows desiredQuantity, the quantity the total uses; a reserved line enters
            // the cart with it set to its reserved quantity. Rows without an order number hide the
            // pay-later block, rows with one show it and the pay-later note.
            if(item.orderNo.isNullOrEmpty()) {
                itemView.findViewById<ConstraintLayout>(R.id.orderNoPayLater).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.notePayLater).visibility = View.GONE
                itemView.findViewById<EditText>(R.id.cProdQty).setText(item.desiredQuantity)
            } else {
                itemView.findViewById<TextView>(R.id.orderNoValue).text = item.orderNo.toString()
                itemView.findViewById<TextView>(R.id.notePayLater).text = item.notePayLater.toString()
                itemView.findViewById<ConstraintLayout>(R.id.orderNoPayLater).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.notePayLater).visibility = View.VISIBLE
                itemView.findViewById<EditText>(R.id.cProdQty).setText(item.desiredQuantity)
            }

            // regularPriceText becomes "null" when regularPrice is null, because Java's formatter
            // prints a null argument that way. It then never equals fullPriceText, and the "0"
            // discount branch hides the badge instead.
            val fullPriceText: String = String.format(Locale.US, "%,.2f", item.fullPrice.replace(",", "").toDouble())
            val displayedFullPrice: String = String.format(Locale.US, "%,.2f", item.fullPrice.replace(",", "").toDouble())
            val regularPriceText: String = String.format(Locale.US, "%,.2f", item.regularPrice?.replace(",", "")?.toDouble())

            // The checkbox and highlight are reset from the entity on every bind, since recycled
            // views still carry the previous row's state.
            itemView.findViewById<CheckBox>(R.id.cProdCheckbox).isChecked = item.inCartToPay
            if(item.inCartToPay) {
                itemView.findViewById<ConstraintLayout>(R.id.constraintToPayItem)
                    .setBackground(fragment.resources.getDrawable(R.drawable.button_semi_curved_outline_bold_blue))
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.constraintToPayItem)
                    .setBackground(null)
            }

            itemView.findViewById<TextView>(R.id.cProdName).text = item.prodName
            itemView.findViewById<TextView>(R.id.cProdPrice).text = "MYR $displayedFullPrice"
            Utils.textColorGradient(itemView.findViewById<TextView>(R.id.cProdPrice))
            // The BV and RSP strings are parsed as doubles and then truncated, so "12.9" shows as
            // 12.
            itemView.findViewById<TextView>(R.id.cProdBv).text = "BV ${item.bv.toDouble().toInt()}"
            itemView.findViewById<TextView>(R.id.cProdRsp).text = "RSP ${item.dsp.toDouble().toInt()}"

            // Commas are stripped because price strings may carry thousands separators. For
            // example, fullPrice "80.00" and regularPrice "100.00" give (80 - 100) / 100 = -0.2,
            // which shows as "-20%". A null regularPrice gives no discount.
            val priceDifference: Double =
                item.fullPrice.replace(",", "").toDouble() - (item.regularPrice?.replace(",", "")?.toDouble() ?: 0.0)
            val discountRatio: Double = item.regularPrice?.let { priceDifference / it.replace(",", "").toDouble() } ?: 0.0
            // Rounds to a whole percent. For example, fullPrice 100.20 against regularPrice 100.00
            // gives a ratio of 0.002, which is 0.2 and formats as "0".
            val discountPercentText: String = String.format(Locale.US, "%.0f", discountRatio * 100)

            // These branches clear the original-price text but leave its visibility as it was.
            if (fullPriceText == regularPriceText) {
                itemView.findViewById<TextView>(R.id.cProdOriginalPrice).text =""
                itemView.findViewById<TextView>(R.id.cProdDiscount).visibility = View.GONE
            } else {
                if (discountPercentText == "0") {
                    itemView.findViewById<TextView>(R.id.cProdOriginalPrice).text =""
                    itemView.findViewById<TextView>(R.id.cProdDiscount).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.cProdOriginalPrice).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.cProdDiscount).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.cProdDiscount).text ="${discountPercentText}%"
                    itemView.findViewById<TextView>(R.id.cProdOriginalPrice).text = "MYR $regularPriceText"
                    // This replaces all paint flags with strike-through alone.
                    itemView.findViewById<TextView>(R.id.cProdOriginalPrice).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                }
            }
            Picasso.get().load(item.imageFileName)
                    .placeholder(R.drawable.img_image_unavailable)
                    .into(itemView.findViewById<ImageView>(R.id.cProdImage))
            // The value is read from the field, not from the entity, and unparsable text counts as
            // 0, so a blank field becomes 1. setText also fires the watcher, which checks the cap
            // again and recomputes the total a second time.
            itemView.findViewById<ImageView>(R.id.cProdPlus).setOnClickListener { v ->
                var desiredQuantity = (itemView.findViewById<EditText>(R.id.cProdQty).text.toString().toIntOrNull() ?: 0) + 1
                item.desiredQuantity = checkAvailableProducts(
                    itemView,
                    item.availableProducts.toString(),
                    desiredQuantity
                )
                itemView.findViewById<EditText>(R.id.cProdQty).setText(
                    item.desiredQuantity
                )
                setPayableDue()
            }
            itemView.findViewById<ImageView>(R.id.cProdMinus).setOnClickListener { v ->
                var desiredQuantity = itemView.findViewById<EditText>(R.id.cProdQty).text.toString().toIntOrNull() ?: 0
                // The minus button cannot take the quantity below 1.
                if(desiredQuantity > 1) {
                    item.desiredQuantity = checkAvailableProducts(
                        itemView,
                        item.availableProducts.toString(),
                        --desiredQuantity
                    )
                    itemView.findViewById<EditText>(R.id.cProdQty).setText(
                        item.desiredQuantity
                    )
                    setPayableDue()
                }
            }
            // Nothing in the list changes here; the row updates only when the LiveData emits
            // again.
            itemView.findViewById<ImageView>(R.id.cProdRemove).setOnClickListener { v ->
                viewModel.removeProductFromCart(item)
            }
            // This runs both when the field gains focus and when it loses it, because hasFocus is
            // ignored. Blank text or a value of 0 or less is replaced with "1", and that setText
            // passes through the watcher, which stores "1".
            itemView.findViewById<EditText>(R.id.cProdQty).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!(v as EditText).text.isNullOrBlank()) {
                    var desiredQuantity = v.text.toString().toInt()
                    if (desiredQuantity > 0) {
                        item.desiredQuantity = checkAvailableProducts(
                            itemView,
                            item.availableProducts.toString(),
                            desiredQuantity
                        )
                        v.setText(item.desiredQuantity)
                    } else {
                        v.setText("1")
                    }
                } else {
                    v.setText("1")
                }
            }
            // The watcher stores every typed number, including 0; a value of 0 is corrected only
            // later by the focus listener.
            val watcher = object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrBlank()) {
                        if (s?.length != 0) {
                            val desiredQuantity = s.toString().toInt()
                            val availableQuantity = item.availableProducts.toString().toInt()
                            Utils.logParam("desiredQuantity: $desiredQuantity, availableQuantity: $availableQuantity")
                            // Example: with 5 available and 8 typed, the snackbar shows, the
                            // entity gets "5", and setText("5") re-enters this method. That nested
                            // call takes the else branch and computes the total before the outer
                            // call computes it again.
                            if (desiredQuantity > availableQuantity) {
                                Utils.showSnackBar(
                                    itemView,
                                    "Exceeded available quantity."
                                )
                                item.desiredQuantity = availableQuantity.toString()
                                itemView.findViewById<EditText>(R.id.cProdQty).setText(
                                    availableQuantity.toString()
                                )
                            } else {
                                item.desiredQuantity = desiredQuantity.toString()
                            }
                            setPayableDue()
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            qtyWatcher = watcher
            itemView.findViewById<EditText>(R.id.cProdQty).addTextChangedListener(watcher)
        }
    }

    /**
     * Returns the smaller of desiredQty and availableProds as a string, and shows a snackbar on
     * the given view when it has to cap. For example, with "3" available, 4 returns "3" and 2
     * returns "2". availableProds must parse as an Int.
     */
    private fun checkAvailableProducts(
            view: View,
            availableProds: String,
            desiredQty: Int,
    ): String {
        val availableQuantity = availableProds.toInt()
        val desiredQuantity = desiredQty
        Utils.logParam("desiredQuantity: $desiredQuantity, availableQuantity: $availableQuantity")
        return if (desiredQuantity > availableQuantity) {
            Utils.showSnackBar(view, "Exceeded available quantity.")
            availableQuantity.toString()
        } else {
            desiredQuantity.toString()
        }
    }
}
