/*
 * Feeds payment options to a spinner from the list it holds, not from ArrayAdapter's own storage,
 * which is why the count and item lookups are overridden. The closed spinner uses the platform
 * spinner item layout with the primary text colour. The open dropdown uses the platform dropdown
 * item layout. Both reuse a view by keeping a holder in its tag and rebinding it to the option at
 * that position.
 */
package com.pridelor.vcon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.data.vcon.paymentoptions.GetPaymentOptionsTable
import com.pridelor.vcon.R

class PaymentOptionsAdapter(
    context: Context,
    val list: List<GetPaymentOptionsTable>
) : ArrayAdapter<GetPaymentOptionsTable>(
    context,
    android.R.layout.simple_spinner_dropdown_item
) {

    /**
     * Without this override the count would come from the empty super storage, and the spinner
     * would show nothing.
     */
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): GetPaymentOptionsTable {
        return list[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // The text colour is set only when a view is created, because a reused view already has
        // it.
        if (convertView == null) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(android.R.layout.simple_spinner_item, parent, false)

            view.findViewById<TextView>(android.R.id.text1)
                .setTextColor(ContextCompat.getColor(view.context, R.color.textColorPrimary))

            val viewHolder = ViewHolder(view)
            viewHolder.bind(list[position])
            // The holder is stored in the tag so the reuse branch below can rebind it without
            // looking the view up again.
            view.tag = viewHolder
            return view
        }

        (convertView.tag as ViewHolder).bind(list[position])

        return convertView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // The parent may be null here; its context is used only to inflate the view.
        if (convertView == null) {
            val view = LayoutInflater
                .from(parent?.context)
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)

            val viewHolder = ViewHolder(view)
            viewHolder.bind(list[position])
            view.tag = viewHolder

            return view
        }

        (convertView.tag as ViewHolder).bind(list[position])

        return convertView
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold itemView; bind writes the option text into the
     * platform text view.
     */
    private class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        fun bind(entity: GetPaymentOptionsTable) {
            (itemView.findViewById(android.R.id.text1) as TextView).text = entity.optionText
        }
    }
}
