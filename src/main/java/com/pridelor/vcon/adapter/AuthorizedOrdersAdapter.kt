/*
 * Binds GetAuthorizedOrdersTable rows to item_authorized_order views. Each row shows the
 * underlined order number, receipt, CNC number, shipment status, transaction date and status, with
 * a badge colour chosen from the status. Tapping the order number passes the row to clickListener,
 * and the edit button calls editOptions on the hosting ActivityAuthorizedIRInformation. updateList
 * swaps the list the adapter reads.
 */
package com.pridelor.vcon.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridelor.api.data.vcon.authorizedorders.GetAuthorizedOrdersTable
import com.pridelor.vcon.R
import com.pridelor.vcon.ui.authorization.ActivityAuthorizedIRInformation
import com.pridelor.vcon.ui.utils.Utils

class AuthorizedOrdersAdapter(
        val activity: Activity,
        private val authorizedOrdersList: List<GetAuthorizedOrdersTable>,
        private val clickListener: (dataItem: GetAuthorizedOrdersTable) -> Unit
) : RecyclerView.Adapter<AuthorizedOrdersAdapter.ViewHolder>() {

    /**
     * Starts as the constructor's list. getItemCount and onBindViewHolder always read this field.
     */
    var list = authorizedOrdersList

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(orderItem: GetAuthorizedOrdersTable,
                 clickListener: (orderItem: GetAuthorizedOrdersTable) -> Unit) {


            setupViews(orderItem, clickListener)
        }

        @SuppressLint("SetTextI18n")
        private fun setupViews(orderItem: GetAuthorizedOrdersTable,
                               clickListener: (orderItem: GetAuthorizedOrdersTable) -> Unit) {
            // Shown as "Order " followed by orderNo, so a null orderNo displays as "Order null".
            itemView.findViewById<TextView>(R.id.textOrderNumValue).text =
                    "Order ${orderItem.orderNo}"
            Utils.textUnderline(itemView.findViewById<TextView>(R.id.textOrderNumValue))
            itemView.findViewById<TextView>(R.id.textOrderReceiptNoValue).text = orderItem.receiptNum
            itemView.findViewById<TextView>(R.id.textOrderCncNoValue).text = orderItem.cncNo
            itemView.findViewById<TextView>(R.id.textOrderShipStatusValue).text =
                    orderItem.shipmentStatus
            itemView.findViewById<TextView>(R.id.textOrderTransactionValue).text = orderItem.tranDate
            itemView.findViewById<TextView>(R.id.textOrderStatusValue).text =
                    orderItem.statusDescription

            // "authorised" in any case gets the light-blue badge. Every other status, including
            // null, gets the yellow one.
            if (orderItem.statusDescription.equals("authorised", true)) {
                itemView.findViewById<TextView>(R.id.textOrderStatusValue)
                        .setBackgroundResource(R.drawable.button_round_light_blue)
            } else {
                itemView.findViewById<TextView>(R.id.textOrderStatusValue)
                        .setBackgroundResource(R.drawable.button_semi_round_light_yellow)
            }

            // The activity must be an ActivityAuthorizedIRInformation, or tapping Edit throws
            // ClassCastException.
            itemView.findViewById<TextView>(R.id.buttonEdit).setOnClickListener{
                (activity as ActivityAuthorizedIRInformation).editOptions(orderItem)
            }

            // Only the order-number text responds to clickListener; the rest of the row has no
            // click handler here.
            itemView.findViewById<TextView>(R.id.textOrderNumValue).setOnClickListener {
                clickListener(orderItem)
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
    ): ViewHolder =
            ViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_authorized_order, parent, false)
            )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    /**
     * Replaces the list reference only; rows change when the RecyclerView is next notified or
     * rebinds.
     */
    fun updateList(newList: List<GetAuthorizedOrdersTable>) {
        list = newList
    }
}
