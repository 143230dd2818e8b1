/*
 * Lists orders that have already been collected, one row per GetOrderListTable. Each row shows the
 * order, receipt, CNC and pickup numbers, the transaction date, the purchaser and collector
 * details, the collection time and the desk. The rows read the list passed to the constructor as
 * it stands, and no method here replaces it or calls notify. A tap on the underlined order number
 * hands that row's item to clickListener.
 */
package com.pridelor.vcon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.vcon.R
import com.pridelor.vcon.ui.utils.Utils
import kotlinx.android.synthetic.main.item_collected.view.*
import java.util.Locale

class CollectedAdapter(
    val fragment: Fragment,
    val context: Context?,
    val orderList: List<GetOrderListTable>,
    val clickListener: (GetOrderListTable) -> Unit
) :
    RecyclerView.Adapter<CollectedAdapter.ViewHolder>() {
    /**
     * Holds the same reference as orderList; getItemCount and onBindViewHolder read this field
     * rather than the constructor parameter.
     */
    var list = orderList

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            orderItem: GetOrderListTable,
            clickListener: (GetOrderListTable) -> Unit
        ) {
            setupViews(orderItem, clickListener)
        }

        /**
         * Setup and populate views
         */
        private fun setupViews(
            orderItem: GetOrderListTable,
            clickListener: (GetOrderListTable) -> Unit
        ) {
            itemView.apply {
                // Each field is turned into text with toString before Utils.isStrNull sees it, so
                // a null field arrives there as the string "null".
                colOrderNo.text = "Order " + Utils.isStrNull(orderItem.orderNum.toString())
                Utils.textUnderline(colOrderNo)
                // capitalize with Locale.ROOT upper-cases only the first character, e.g.
                // "collected" becomes "Collected", whatever the device language.
                colStatus.text = Utils.isStrNull(orderItem.status.toString())
                    .capitalize(Locale.ROOT)
                colReceiptNo.text = "Receipt No.: " + Utils.isStrNull(orderItem.receiptNum.toString())
                colTicketNo.text = "CNC No.: " + Utils.isStrNull(orderItem.cncNo.toString())
                colPickupNo.text = "Pickup No.: " + Utils.isStrNull(orderItem.pickupNum.toString())
                colTranDate.text =
                    "Transaction Date: " + Utils.isStrNull(orderItem.tranDate.toString())
                colPurchaser.text = Utils.isStrNull(orderItem.ownerMaskedName.toString())
                colIrId1.text = Utils.isStrNull(orderItem.tco.toString())
                colCollectedBy.text = Utils.isStrNull(orderItem.collectedByFullName.toString())
                colIrId2.text = Utils.isStrNull(orderItem.collectedByIRID.toString())
                colDateTime.text = Utils.isStrNull(orderItem.collectionDate.toString())
                colCollectionDesk.text = Utils.isStrNull(orderItem.collectionDesk.toString())
                // The listener is set again on every bind, replacing the one left by the row's
                // previous item when the view is recycled, so a tap reports the item now shown.
                colOrderNo.setOnClickListener {
                    clickListener(orderItem)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_collected,
            parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The same adapter-level clickListener is passed to every row.
        holder.bind(list[position],clickListener)
    }
}
