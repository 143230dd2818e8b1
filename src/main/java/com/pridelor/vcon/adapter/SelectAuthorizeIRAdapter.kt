package com.pridelor.vcon.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pridelor.api.data.vcon.authorizedirs.GetAuthorizedIrsTable
import com.pridelor.vcon.R
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.item_select_authorize_ir.view.*

class SelectAuthorizeIRAdapter(val activity: Activity,
                               private val currIR: String,
                               authorizedIrList: List<GetAuthorizedIrsTable>)
    :RecyclerView.Adapter<SelectAuthorizeIRAdapter.ViewHolder>() {

    // The adapter toggles isSelected on these objects directly, so the caller's items change too.
    var list: List<GetAuthorizedIrsTable> = authorizedIrList
    var currentIR: String = currIR

    // Deselects every row but pos and clears currentIR, which stops setupViews disabling that IR's
    // button.
    fun setupCheckbox(pos: Int) {
        currentIR = ""

        // Only pos keeps its isSelected, so at most one row stays selected.
        for((i, _)  in list.withIndex())
            if(i != pos)
                list[i].isSelected = false

        notifyDataSetChanged()
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_select_authorize_ir, parent, false)
        return ViewHolder(v)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int = list.size

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    fun updateList(newList: List<GetAuthorizedIrsTable>) {
        // Nothing is notified here; the caller has to refresh the view after swapping the list.
        list = newList
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val radBtnDefaultBackground = itemView.radBtnSelIR.background

        fun bind(irItem: GetAuthorizedIrsTable, position: Int) {
            setupHandlers(irItem, position)
            setupViews(irItem)
        }

        private fun setupHandlers(item: GetAuthorizedIrsTable, position: Int) {
            itemView.radBtnSelIR.setOnClickListener {
                item.isSelected = itemView.radBtnSelIR.isChecked

                // The position captured at bind time is used, so it can point to another row if
                // the list shifts without a rebind.
                list[position].isSelected = item.isSelected

                setupCheckbox(position)

                // Repeats the deselect loop from setupCheckbox, which has just run for the same
                // position.
                for((i, _)  in list.withIndex())
                    if(i != position)
                        list[i].isSelected = false

                notifyDataSetChanged()
            }
        }

        private fun setupViews(irItem: GetAuthorizedIrsTable) {
            // The current IR is compared ignoring case and shown disabled and unselected, so it
            // can't be picked again.
            if(currentIR.equals(irItem.irId.toString(), true)) {
                irItem.isSelected = false
                // Re-enabled below when the row is rebound to another IR.
                itemView.radBtnSelIR.isEnabled = false
                itemView.radBtnSelIR.background = activity.resources.getDrawable(R.drawable.checkbox_resizable_radio_disabled)
            } else {
                itemView.radBtnSelIR.isEnabled = true
                itemView.radBtnSelIR.background = radBtnDefaultBackground
            }

            itemView.radBtnSelIR.isChecked = irItem.isSelected
            itemView.selIRID.text = "IR ID: ${irItem.irId}"
            itemView.selIRMaskName.text = irItem.maskedName
            // pending and accepted go through toString().toInt(), which throws on a value that
            // isn't an integer.
            val ordersCount = irItem.pending.toString().toInt() + irItem.accepted.toString().toInt()

            if(ordersCount == 0) {
                itemView.selIRStatus.setTextColor(activity.resources.getColor(R.color.textFaded))
                itemView.selIRStatus.text = activity.getString(R.string.no_orders_assigned)
            }
            else {
                itemView.selIRStatus.setTextColor(activity.resources.getColor(R.color.textDarker))
                itemView.selIRStatus.text = activity.getString(R.string.assigned_orders, "$ordersCount")
            }

            // A null isDocumentProvided becomes the text "null", so that string counts as
            // unverified.
            val isDocumentVerified = (!irItem.isDocumentProvided.toString().isNullOrEmpty() &&
                    irItem.isDocumentProvided.toString() != "null")

            val idVerificationImage = if(isDocumentVerified)
                        R.drawable.vic_verified
                    else
                        R.drawable.vic_unverified

            Picasso.get()
                .load(idVerificationImage)
                .placeholder(R.drawable.img_image_unavailable)
                .into(itemView.iconVerified)

            // The touch listener is set only for verified rows; a recycled row can keep one set
            // for an earlier item.
            if(isDocumentVerified) {
                // Show the tooltip only while the verified icon is pressed
                itemView.iconVerified.setOnTouchListener { _, event ->
                    when(event.action) {
                        MotionEvent.ACTION_DOWN -> itemView.cardTooltip.visibility = View.VISIBLE
                        MotionEvent.ACTION_UP -> itemView.cardTooltip.visibility = View.GONE
                    }
                    // Returning true consumes every touch on the icon, so the row doesn't receive
                    // those touches.
                    true
                }
            }

            // The empty listener makes the row clickable but does nothing.
            itemView.setOnClickListener {  }
        }
    }
}
