/*
 * Shows order rows with order, receipt and pickup numbers, status and transaction date. Each row
 * passes its item to the click callback given by the caller. Status text is coloured from the
 * fragment's resources, so the fragment must stay attached while rows bind. The Kodein container
 * comes from the fragment's activity and is started when the adapter is created.
 */
package com.pridelor.vcon.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.vcon.R
import com.pridelor.vcon.extension.inflate
import kotlinx.android.synthetic.main.item_order.view.*
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein

class OrderStatusAdapter(
    val fragment: Fragment,
    val newList: List<GetOrderListTable>,
    val clickListener: (GetOrderListTable) -> Unit
) : RecyclerView.Adapter<OrderStatusAdapter.ItemViewHolder>(), KodeinAware {

    /**
     * The container is read from requireActivity(), so the fragment must be attached when this
     * property is first used.
     */
    override val kodein by kodein(fragment.requireActivity())
    override val kodeinTrigger: KodeinTrigger =
        KodeinTrigger()

    /**
     * Rows are read from this property and not from newList, so giving it a new list changes what
     * later binds show.
     */
    var list = newList

    init {
        // Runs the pending Kodein work as soon as the adapter is created, not on first use.
        kodeinTrigger.trigger()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_order, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    override fun getItemCount(): Int = list.size


    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var view: View = itemView

        fun bind(item: GetOrderListTable, clickListener: (GetOrderListTable) -> Unit) {
            itemView.orderNum.text = item.orderNum
            itemView.receiptNum.text = item.receiptNum
            itemView.pickUpNum.text = item.pickupNum

            itemView.status.text = item.status

            // Matching ignores case, so "For Pick Up" gets orderStatusForPickUp. A null status or
            // any other text leaves the text colour as it is.
            when (item.status?.lowercase()) {
                "on queue" -> {
                    itemView.status.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.orderStatusOnQueue
                        )
                    )
                }
                "for pick up" -> {
                    itemView.status.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.orderStatusForPickUp
                        )
                    )
                }
                "received" -> {
                    itemView.status.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.orderStatusReceived
                        )
                    )
                }
            }

            itemView.transDate.text = item.tranDate

            // The callback gets the item from this bind, so a reused row always reports its
            // current item.
            itemView.setOnClickListener {
                clickListener(item)
            }
        }
    }
}
