/*
 * Lists payment options with a name, an icon chosen from the option code, and, for one code, a
 * visible info link. A tap on the info link asks the activity for its pay-later display. A tap on
 * the row sends the code and text back through the activity's selection method. The activity type
 * is fixed, so only ActivityPaymentOptionsList can host it.
 */
package com.pridelor.vcon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.data.vcon.paymentoptions.GetPaymentOptionsTable
import com.pridelor.vcon.R
import com.pridelor.vcon.ui.cartandorder.ActivityPaymentOptionsList
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.item_payment_option.view.*

class PaymentOptionsListAdapter(
    val activity: ActivityPaymentOptionsList,
    val list: List<GetPaymentOptionsTable>
) : RecyclerView.Adapter<PaymentOptionsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflatedView =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_payment_option, parent, false)

        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        fun bind(paymentItem: GetPaymentOptionsTable) {

            // Kotlin turns a null value into the text "null", which falls through to the fallback
            // icon below.
            val payCode = paymentItem.optionCode.toString()
            val payText = paymentItem.optionText.toString()

            (itemView.paymentName).text = payText

            // The code is upper-cased first, so "ca" matches "CA", shows the info link and picks
            // the pay-later icon. "CC", "QA" and "QE" hide the info link. Any other code gets the
            // unavailable image and leaves the info link's visibility unchanged.
            val icon: Int = when (payCode.uppercase()) {

                "CC" -> {
                    (itemView.paymentInfo).visibility = View.GONE
                    R.drawable.vic_credit_card
                }

                "QA" -> {
                    (itemView.paymentInfo).visibility = View.GONE
                    R.drawable.vic_q_account
                }

                "QE" -> {
                    (itemView.paymentInfo).visibility = View.GONE
                    R.drawable.vic_q_card
                }

                "CA" -> {
                    (itemView.paymentInfo).visibility = View.VISIBLE
                    R.drawable.vic_pay_later
                }

                else -> R.drawable.img_image_unavailable
            }

            // Picasso loads the chosen drawable resource id, with the same unavailable image as
            // placeholder.
            Picasso.get()
                .load(icon)
                .placeholder(R.drawable.img_image_unavailable)
                .into(itemView.paymentIcon)

            (itemView.paymentInfo).setOnClickListener {
                // Only the info link starts the pay-later display. Tapping elsewhere on the row
                // selects the option.
                activity.getPayLaterDisplay()
            }

            itemView.setOnClickListener {
                // Sends the strings built above, so a null code or name arrives as "null".
                activity.paymentItemSelected(payCode, payText)
            }
        }
    }
}
