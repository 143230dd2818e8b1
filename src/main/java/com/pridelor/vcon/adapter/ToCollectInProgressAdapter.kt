/*
 * Lists orders that are in progress, showing the receipt and CnC numbers, shipment status, status,
 * date, and the authorised picker's masked name and TCO. Each bind fills one row from one order.
 * Tapping the underlined order number passes the order to clickListener. The edit icon casts the
 * fragment to FragmentToCollect and calls editOptions, so any other host fragment throws
 * ClassCastException on that click.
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
import com.pridelor.vcon.ui.cartandorder.FragmentToCollect
import com.pridelor.vcon.ui.utils.Utils

import kotlinx.android.synthetic.main.item_to_collect_in_progress.view.*

class ToCollectInProgressAdapter(
    val fragment: Fragment,
    val context: Context?,
    val orderList: List<GetOrderListTable>,
    val clickListener: (GetOrderListTable) -> Unit
) : RecyclerView.Adapter<ToCollectInProgressAdapter.ViewHolder>() {

    // Starts as the constructor list; replacing it does not notify the RecyclerView.
    var list: List<GetOrderListTable> = orderList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_to_collect_in_progress,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(orderItem: GetOrderListTable, clickListener: (GetOrderListTable) -> Unit) {
            setupViews(orderItem, clickListener)
        }

        private fun setupViews(orderItem: GetOrderListTable, clickListener: (GetOrderListTable) -> Unit) {
            itemView.inProgOrderNo.text = "Order ${orderItem.orderNum.toString()}"
            // Utils.textUnderline is applied to the order number, which is the only view wired to
            // clickListener.
            itemView.inProgOrderNo.run { Utils.textUnderline(this) }
            itemView.inProgReceiptNo.text = orderItem.receiptNum
            itemView.inProgCncNo.text = orderItem.cncNo
            itemView.inProgShipStatus.text = orderItem.shipmentStatus
            itemView.inProgStatus.text = orderItem.statusDescription
            itemView.inProgTranDate.text = orderItem.tranDate
            itemView.inProgPicker.text = orderItem.authorizedMaskedName
            itemView.inProgIrId.text = orderItem.authorizedTCO

            //Set Status Background
            if (orderItem.statusDescription.equals("authorised", true)) {
                // The null-safe equals with ignoreCase returns false for a null status, so a
                // missing status gets the yellow background rather than failing.
                itemView.inProgStatus.setBackgroundResource(R.drawable.button_round_light_blue)
            } else {
                itemView.inProgStatus.setBackgroundResource(R.drawable.button_semi_round_light_yellow)
            }

            // Listeners are set on every bind, so a recycled row always acts on the order it
            // currently shows.
            itemView.inProgEdit.setOnClickListener {
                (fragment as FragmentToCollect).editOptions(orderItem)
            }

            itemView.inProgOrderNo.setOnClickListener {
                clickListener(orderItem)
            }
        }
    }
}
