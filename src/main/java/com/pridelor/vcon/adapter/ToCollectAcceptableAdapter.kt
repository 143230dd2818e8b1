/*
 * Lists orders that are waiting to be accepted, one row each with the order number, status, date
 * and masked requester name. The list starts as orderList, and each bind fills the row from one
 * order. The reject and accept buttons hand the order to dialogs on the hosting fragment, so the
 * fragment passed in must be a FragmentToCollect, or a click throws ClassCastException.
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

import kotlinx.android.synthetic.main.item_to_collect_acceptable.view.*

class ToCollectAcceptableAdapter(
    val fragment: Fragment,
    val context: Context?,
    val orderList: List<GetOrderListTable>,
    val clickListener: (GetOrderListTable) -> Unit
) : RecyclerView.Adapter<ToCollectAcceptableAdapter.ViewHolder>() {

    // Assigning a new list does not redraw the rows; this class never calls a notify method
    // itself.
    var list: List<GetOrderListTable> = orderList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_to_collect_acceptable,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position, clickListener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(orderItem: GetOrderListTable, position: Int, clickListener: (GetOrderListTable) -> Unit) {
            setupViews(orderItem, clickListener)
        }

        /**
         * Listeners are set again on every bind, so a recycled row always acts on the order it
         * currently shows.
         */
        private fun setupViews(orderItem: GetOrderListTable, clickListener: (GetOrderListTable) -> Unit) {

            itemView.acceptableOrderNo.text = "Order " + orderItem.orderNum.toString()
            itemView.acceptableStatus.text = orderItem.statusDescription
            itemView.acceptableTranDate.text = orderItem.tranDate
            itemView.acceptableRequester.text = orderItem.ownerMaskedName

            //Set status background
            if (orderItem.statusDescription.toString().equals("authorised", true)) {
                // The status is compared ignoring case, so "Authorised" gets blue. A null status
                // becomes the text "null" through toString and so gets yellow, as does any other
                // status.
                itemView.acceptableStatus.setBackgroundResource(R.drawable.button_round_light_blue)
            } else {
                itemView.acceptableStatus.setBackgroundResource(R.drawable.button_semi_round_light_yellow)
            }

            //Reject Button
            itemView.btnReject.setOnClickListener { (fragment as FragmentToCollect).showDialogRejectOrder(orderItem) }

            //Accept and Pickup Button
            itemView.btnAcceptPickup.setOnClickListener { (fragment as FragmentToCollect).showDialogVerifyIR(orderItem) }
        }
    }
}
