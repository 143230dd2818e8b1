/*
 * Shows orders as recyclable rows, each with a checkbox that marks the order as selected and an
 * order number that passes the order to the supplied callback. The selection is kept in each
 * order's own itemSelected flag, so it survives row recycling and is what orderSelectedCount reads
 * back. Tapping a checkbox writes the flag, switches the order number between bold and normal,
 * then calls the hosting FragmentToCollect. Binding later restores the checkbox and typeface from
 * the same flag.
 */
package com.pridelor.vcon.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.vcon.R
import com.pridelor.vcon.ui.cartandorder.FragmentToCollect
import com.pridelor.vcon.ui.shopnow.ListenerShoppingItemInCart
import com.pridelor.vcon.ui.utils.Utils

class ToCollectOrdersAdapter(val fragment: Fragment,val context: Context?,val orderList: List<GetOrderListTable>, val clickListener: (GetOrderListTable) -> Unit): RecyclerView.Adapter<ToCollectOrdersAdapter.ViewHolder>(){
    /**
     * Rows are read from this list rather than from orderList; both start as the same list, and
     * the selection flags are stored on its elements.
     */
    var list: List<GetOrderListTable> = orderList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToCollectOrdersAdapter.ViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_to_collect_purchases, parent, false)
        return ViewHolder(view)
    }
    fun getOrderlist(): List<GetOrderListTable> {
        return list
    }
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Scans the whole list each call, so flags true, false, true give 2 and an empty list gives 0.
     */
    fun orderSelectedCount(): Int{
        var count=0
        for(order in list){
            if(order.itemSelected){
                count++
            }
        }
        return count
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        holder.bind(list[position], position, clickListener)
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(orderItem: GetOrderListTable, position: Int, clickListener: (GetOrderListTable) -> Unit){
            setupHandlers(orderItem, position)
            setupViews(orderItem, clickListener)
        }
        /**
         * The listener captures the item and position of this bind; a recycled row is rebound with
         * a new listener that replaces the old one.
         */
        private fun setupHandlers(item:GetOrderListTable, position: Int)
        {
            itemView.findViewById<CheckBox>(R.id.checkboxOwnPurchases).setOnClickListener(object : ListenerShoppingItemInCart,
                View.OnClickListener {
                override fun onClick(v: View?)
                {
                    // The checkbox has already toggled by the time onClick runs, so isChecked is
                    // the new state.
                    item.itemSelected =itemView.findViewById<CheckBox>(R.id.checkboxOwnPurchases).isChecked
                    if(item.itemSelected){
                        itemView.findViewById<TextView>(R.id.textOrderNumValue).setTypeface(null, Typeface.BOLD)
                    }else{
                        itemView.findViewById<TextView>(R.id.textOrderNumValue).setTypeface(null, Typeface.NORMAL)
                    }
                    // The fragment must be a FragmentToCollect or the cast throws; it is called
                    // only after the flag is stored, so the list already reflects this tap.
                    list[position].itemSelected = item.itemSelected
                    (fragment as FragmentToCollect).itemSelectedCount()
                }
            })
        }
        private fun setupViews(orderItem: GetOrderListTable, clickListener: (GetOrderListTable) -> Unit)
        {
            // Setting isChecked in code does not fire the click listener; it resets a recycled row
            // so it shows this order's state and not the previous order's.
            itemView.findViewById<CheckBox>(R.id.checkboxOwnPurchases).isChecked=orderItem.itemSelected
            if(orderItem.itemSelected){
                itemView.findViewById<TextView>(R.id.textOrderNumValue).setTypeface(null, Typeface.BOLD)
            }else{
                itemView.findViewById<TextView>(R.id.textOrderNumValue).setTypeface(null, Typeface.NORMAL)
            }
            // An orderNum of 1042 is shown as Order 1042.
            itemView.findViewById<TextView>(R.id.textOrderNumValue).text  = "Order "+orderItem.orderNum
            Utils.textUnderline(itemView.findViewById<TextView>(R.id.textOrderNumValue))
            itemView.findViewById<TextView>(R.id.textOrderReceiptNoValue).text = orderItem.receiptNum
            itemView.findViewById<TextView>(R.id.textOrderCncNoValue).text = orderItem.cncNo
            itemView.findViewById<TextView>(R.id.textOrderStatusValue).text = orderItem.shipmentStatus
            itemView.findViewById<TextView>(R.id.textOrderTransactionValue).text = orderItem.tranDate
            // Only the order number text triggers clickListener; the checkbox handles selection on
            // its own.
            itemView.findViewById<TextView>(R.id.textOrderNumValue).setOnClickListener{
                clickListener(orderItem)
            }
        }
    }
}
