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

/**
 * activity must be an ActivityAuthorizedIRInformation, since the edit button casts it.
 */
class AuthorizedOrdersAdapter(
        val activity: Activity,
        private val authorizedOrdersList: List<GetAuthorizedOrdersTable>,
        private val clickListener: (dataItem: GetAuthorizedOrdersTable) -> Unit
) : RecyclerView.Adapter<AuthorizedOrdersAdapter.ViewHolder>() {

    /**
     * Replaced by updateList without a change notification; callers must refresh the adapter.
     */
    var list = authorizedOrdersList

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(irItem: GetAuthorizedOrdersTable,
                 clickListener: (irItem: GetAuthorizedOrdersTable) -> Unit) {


            setupViews(irItem, clickListener)
        }

        @SuppressLint("SetTextI18n")
        private fun setupViews(irItem: GetAuthorizedOrdersTable,
                               clickListener: (irItem: GetAuthorizedOrdersTable) -> Unit) {
            itemView.findViewById<TextView>(R.id.textOrderNumValue).text =
                    "Order ${irItem.orderNo}"
            Utils.textUnderline(itemView.findViewById<TextView>(R.id.textOrderNumValue))
            itemView.findViewById<TextView>(R.id.textOrderReceiptNoValue).text = irItem.receiptNum
            itemView.findViewById<TextView>(R.id.textOrderCncNoValue).text = irItem.cncNo
            itemView.findViewById<TextView>(R.id.textOrderShipStatusValue).text =
                    irItem.shipmentStatus
            itemView.findViewById<TextView>(R.id.textOrderTransactionValue).text = irItem.tranDate
            itemView.findViewById<TextView>(R.id.textOrderStatusValue).text =
                    irItem.statusDescription

            // The comparison ignores case, so "Authorised" and "AUTHORISED" both get the blue
            // style; every other status gets yellow.
            if (irItem.statusDescription.equals("authorised", true)) {
                itemView.findViewById<TextView>(R.id.textOrderStatusValue)
                        .setBackgroundResource(R.drawable.button_round_light_blue)
            } else {
                itemView.findViewById<TextView>(R.id.textOrderStatusValue)
                        .setBackgroundResource(R.drawable.button_semi_round_light_yellow)
            }

            itemView.findViewById<TextView>(R.id.buttonEdit).setOnClickListener{
                (activity as ActivityAuthorizedIRInformation).editOptions(irItem)
            }

            // Only the order number opens the item, not the whole row.
            itemView.findViewById<TextView>(R.id.textOrderNumValue).setOnClickListener {
                clickListener(irItem)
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

    fun updateList(newList: List<GetAuthorizedOrdersTable>) {
        list = newList
    }
}
