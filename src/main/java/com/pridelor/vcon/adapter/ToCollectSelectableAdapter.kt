/*
 * Lists orders in selectable rows that also show the purchaser's masked name and the tco value,
 * with a checkbox per row and a tappable order number. Each order's itemSelected flag holds the
 * selection, so it persists while rows are recycled, and selectableSelectedCount reads it back. A
 * checkbox tap updates the flag and the order number's typeface, then calls the hosting
 * FragmentToCollect. Each bind copies the flag back into the checkbox and typeface.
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

class ToCollectSelectableAdapter(val fragment: Fragment,val context: Context?,val orderList: List<GetOrderListTable>, val clickListener: (GetOrderListTable) -> Unit): RecyclerView.Adapter<ToCollectSelectableAdapter.ViewHolder>(){
    /**
     * Starts as the same list as orderList; getItemCount, binding and counting all read this one.
     */
    var list: List<GetOrderListTable> = orderList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToCollectSelectableAdapter.ViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_to_collect_selectable, parent, false)
        return ViewHolder(view)
    }
    fun getOrderlist(): List<GetOrderListTable> {
        return list
    }
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Counts flagged orders in a full pass, e.g. four orders with two ticked give 2; no orders
     * give 0.
     */
    fun selectableSelectedCount(): Int{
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
         * Called on every bind, so the new listener replaces the one a recycled row held and
         * refers to this row's item and position.
         */
        private fun setupHandlers(item:GetOrderListTable, position: Int)
        {
            itemView.findViewById<CheckBox>(R.id.checkboxSelectable).setOnClickListener(object : ListenerShoppingItemInCart,
                View.OnClickListener {
                override fun onClick(v: View?)
                {

                    // onClick runs after the checkbox toggles, so isChecked already holds the
                    // state the user chose.
                    item.itemSelected =itemView.findViewById<CheckBox>(R.id.checkboxSelectable).isChecked
                    if(item.itemSelected){
                        itemView.findViewById<TextView>(R.id.selectableNumValue).setTypeface(null, Typeface.BOLD)
                    }else{
                        itemView.findViewById<TextView>(R.id.selectableNumValue).setTypeface(null, Typeface.NORMAL)
                    }

                    // The flag is stored before the fragment is notified, so it sees this
                    // selection; the cast throws unless the fragment is a FragmentToCollect.
                    list[position].itemSelected = item.itemSelected
                    (fragment as FragmentToCollect).itemSelectedCount()
                }
            })
        }
        private fun setupViews(orderItem: GetOrderListTable, clickListener: (GetOrderListTable) -> Unit)
        {
            // Recycled rows keep the last order's check state until this line resets it; setting
            // isChecked in code does not run the click listener.
            itemView.findViewById<CheckBox>(R.id.checkboxSelectable).isChecked=orderItem.itemSelected
            if(orderItem.itemSelected){
                itemView.findViewById<TextView>(R.id.selectableNumValue).setTypeface(null, Typeface.BOLD)
            }else{
                itemView.findViewById<TextView>(R.id.selectableNumValue).setTypeface(null, Typeface.NORMAL)
            }
            // For example, orderNum 57 is shown as Order 57.
            itemView.findViewById<TextView>(R.id.selectableNumValue).text  = "Order "+orderItem.orderNum
            Utils.textUnderline(itemView.findViewById<TextView>(R.id.selectableNumValue))
            itemView.findViewById<TextView>(R.id.selectableReceiptNoValue).text = orderItem.receiptNum
            itemView.findViewById<TextView>(R.id.selectableCncNoValue).text = orderItem.cncNo
            itemView.findViewById<TextView>(R.id.selectableStatusValue).text = orderItem.shipmentStatus
            itemView.findViewById<TextView>(R.id.selectableTransactionValue).text = orderItem.tranDate
            itemView.findViewById<TextView>(R.id.selectablePurchaser).text = orderItem.ownerMaskedName
            itemView.findViewById<TextView>(R.id.selectableIrId).text = orderItem.tco
            // The callback gets the order bound here; the checkbox handles selection separately.
            itemView.findViewById<TextView>(R.id.selectableNumValue).setOnClickListener{
                clickListener(orderItem)
            }
        }
    }
}
