/*
 * Shows orders ready for collection, where each row is one order given as a list of its product
 * lines. The header fields come from the first line, and one small product view per line is
 * appended below them. Those product views are inflated through the activity's layout inflater by
 * the getTagView extension. updateList swaps the backing list without notifying, so the caller has
 * to trigger the redraw.
 */
package com.pridelor.vcon.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.data.vcon.collection.OrderDetails
import com.pridelor.vcon.R
import kotlinx.android.synthetic.main.item_for_collection_order_detail.view.*

class CollectionDetailsAdapter(
    val activity: Activity,
    orderDetailsList: List<List<OrderDetails>>
) :
    RecyclerView.Adapter<CollectionDetailsAdapter.ViewHolder>() {
    var list = orderDetailsList

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(orderDetail: List<OrderDetails>) {
            setupViews(orderDetail)
        }

        /**
         * Setup and initialize views
         */
        private fun setupViews(orderDetail: List<OrderDetails>) {
            itemView.apply {
                // The header reads index 0, so every inner list must hold at least one entry; an
                // empty one throws IndexOutOfBoundsException.
                textIrId.text = "IRID: ${orderDetail[0].tco}"
                textReceiptNo.text = "Receipt No.: ${orderDetail[0].receiptNo}"
                textOrderNo.text = "Order No.: ${orderDetail[0].orderNo}"
                textCncNo.text = "CNC No: ${orderDetail[0].cncNo}"

                //Dynamically add views to a parent layout
                recyclerCollectionProducts.removeAllViews()
                // Runs after the children are cleared, so a recycled row keeps none of its
                // previous order's products; an order with three lines ends with exactly three
                // child views.
                for (model in orderDetail) {
                    recyclerCollectionProducts.addView(model.getTagView())
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_for_collection_order_detail,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }


    // Only reassigns list; nothing redraws until the caller invokes a notify method.
    fun updateList(newList: List<List<OrderDetails>>) {
        list = newList
    }

    /**
     * Initializing and returning each product in a collection to be added in another parent
     * layout
     */
    private fun OrderDetails.getTagView(): View {
        // Inflated with a null parent, so the layout attributes on the root of
        // item_for_collection_products are dropped and addView supplies default layout params.
        val v =
            activity.layoutInflater.inflate(R.layout.item_for_collection_products, null)

        val textProdCode =
            v.findViewById(R.id.textProdCode) as TextView
        val textProdName =
            v.findViewById(R.id.textProdName) as TextView
        val textQuantity =
            v.findViewById(R.id.textQuantity) as TextView

        // toString turns a null field into the text "null" instead of leaving the view blank.
        textProdCode.text = this.prodCode.toString()
        textProdName.text = this.prodName.toString()
        textQuantity.text = this.quantity.toString()
        return v
    }

}
