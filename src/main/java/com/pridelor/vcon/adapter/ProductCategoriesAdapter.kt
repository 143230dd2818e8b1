/*
 * Supplies category rows to a spinner, and both the closed selection and the open dropdown show
 * each GetProductCategoryTable1's description. The adapter keeps the list itself instead of
 * handing it to ArrayAdapter, so getCount and getItem read it directly. Each newly inflated row
 * stores a ViewHolder in its tag. A recycled row is rebound through that holder rather than
 * inflated again.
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
import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1
import com.pridelor.vcon.R

class ProductCategoriesAdapter(context: Context, val list: List<GetProductCategoryTable1>)
    : ArrayAdapter<GetProductCategoryTable1>(context, android.R.layout.simple_spinner_dropdown_item) {

    /**
     * This override is required because the super constructor receives no items. ArrayAdapter's
     * own count would be zero, and the spinner would show nothing.
     */
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): GetProductCategoryTable1? {
        return list[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View

        if (null == convertView) {
            view = LayoutInflater.from(parent.context).inflate(
                android.R.layout.simple_spinner_item, parent, false
            )
            // The colour is set only when the row is first inflated. A recycled convertView keeps
            // it, so rebinding only has to change the text.
            view.findViewById<TextView>(android.R.id.text1).setTextColor(
                ContextCompat.getColor(view.context, R.color.textColorPrimary)
            )
            val viewHolder = ViewHolder(view)
            viewHolder.bind(list[position])
            view.tag = viewHolder
        } else {
            view = convertView
            (view.tag as ViewHolder).bind(list[position])
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View

        if (null == convertView) {
            view = LayoutInflater.from(parent?.context).inflate(
                android.R.layout.simple_spinner_dropdown_item, parent, false
            )
            val viewHolder = ViewHolder(view)
            viewHolder.bind(list[position])
            view.tag = viewHolder
        } else {
            view = convertView
            (view.tag as ViewHolder).bind(list[position])
        }

        return view
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep itemView. bind writes the description into the
     * platform layout's text1 view.
     */
    private class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(entity: GetProductCategoryTable1) =
            with (itemView) {
                findViewById<TextView>(android.R.id.text1).text = entity.description
            }
    }
}
