/*
 * Binds GetAuthorizedIrsTable rows to item_authorization_detail cards. Each card shows the ID, the
 * masked name, a count of pending plus accepted orders, and a verified or unverified icon, with a
 * press-and-hold tooltip on verified rows. The remove icon calls back into the hosting
 * FragmentAuthorizationDetails, and tapping the card passes the row to clickListener. updateList
 * swaps the backing list that getItemCount and onBindViewHolder read.
 */
package com.pridelor.vcon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.pridelor.api.data.vcon.authorizedirs.GetAuthorizedIrsTable
import com.pridelor.vcon.R
import com.pridelor.vcon.ui.authorization.FragmentAuthorizationDetails
import com.squareup.picasso.Picasso

class AuthorizedIRsAdapter(
        val fragment: Fragment,
        val context: Context?,
        private val authorizedIrList: List<GetAuthorizedIrsTable>,
        private val clickListener: (irItem: GetAuthorizedIrsTable) -> Unit
) : RecyclerView.Adapter<AuthorizedIRsAdapter.ViewHolder>() {

    /**
     * Starts as the constructor's list. getItemCount and onBindViewHolder always read this field,
     * never authorizedIrList.
     */
    var list = authorizedIrList

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(irItem: GetAuthorizedIrsTable,
                 clickListener: (irItem: GetAuthorizedIrsTable) -> Unit) {
            setupViews(irItem, clickListener)
        }

        private fun setupViews(irItem: GetAuthorizedIrsTable?,
                               clickListener: (irItem: GetAuthorizedIrsTable) -> Unit) {

            // A null item leaves the recycled view showing whatever it was last bound to.
            irItem?.let {
                itemView.findViewById<TextView>(R.id.textAuthorizeIrId).text = "IR ID: ${it.irId}"
                itemView.findViewById<TextView>(R.id.textAuthorizeName).text = irItem.maskedName.toString()

                // Both counts go through their string form: pending 2 and accepted 3 give 5. A
                // null or non-numeric value throws NumberFormatException while binding.
                val countTotalOrders =
                        it.pending.toString().toInt() + it.accepted.toString().toInt()

                // Zero orders gives faded "no orders" text. Any other total is shown in darker
                // text through the assigned_orders format, with the count as a string.
                if (countTotalOrders == 0) {
                    itemView.findViewById<TextView>(R.id.textAuthorizeStatus).setTextColor(
                            fragment.resources.getColor(R.color.textFaded)
                    )
                    itemView.findViewById<TextView>(R.id.textAuthorizeStatus).text = fragment.getString(
                            R.string.no_orders_assigned
                    )
                } else {
                    itemView.findViewById<TextView>(R.id.textAuthorizeStatus).setTextColor(
                            fragment.resources.getColor(R.color.textDarker)
                    )
                    itemView.findViewById<TextView>(R.id.textAuthorizeStatus).text = fragment.getString(
                            R.string.assigned_orders, countTotalOrders.toString()
                    )
                }

                // A row is verified only when isDocumentProvided's string form is neither empty
                // nor "null". A null value becomes "null" and so stays unverified.
                var photoIcon = R.drawable.vic_unverified
                var isDocumentProvided = false
                val isDocumentProvidedStr = it.isDocumentProvided.toString()

                if (isDocumentProvidedStr.isNotEmpty() && (isDocumentProvidedStr != "null")) {
                    photoIcon = R.drawable.vic_verified
                    isDocumentProvided = true
                }

                // Loads a local drawable through Picasso, showing img_image_unavailable until it
                // is set.
                Picasso.get().load(photoIcon)
                        .placeholder(R.drawable.img_image_unavailable)
                        .into(itemView.findViewById<ImageView>(R.id.iconVerified))

                // The tooltip card is shown while the icon is pressed and hidden on ACTION_UP.
                // Returning true consumes the touch.
                if (isDocumentProvided)
                    itemView.findViewById<ImageView>(R.id.iconVerified).setOnTouchListener { _, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                itemView.findViewById<CardView>(R.id.cardTooltip).visibility = View.VISIBLE
                            }
                            MotionEvent.ACTION_UP -> {
                                itemView.findViewById<CardView>(R.id.cardTooltip).visibility = View.GONE
                            }
                        }
                        true
                    }

                // The adapter's fragment must be a FragmentAuthorizationDetails, or this tap
                // throws ClassCastException.
                itemView.findViewById<ImageView>(R.id.iconRemovePerson).setOnClickListener {
                    (fragment as FragmentAuthorizationDetails).showDialogRemovePerson(
                            irItem
                    )
                }

                itemView.setOnClickListener {
                    clickListener(irItem)
                }

            }

        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
    ): ViewHolder =
            ViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_authorization_detail, parent, false)
            )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    /**
     * Replaces the list reference only; rows change when the RecyclerView is next notified or
     * rebinds.
     */
    fun updateList(newList: List<GetAuthorizedIrsTable>) {
        list = newList
    }
}
