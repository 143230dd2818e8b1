/*
 * Backs a product search auto-complete with an ArrayAdapter whose items, count and filter all come
 * from the supplied list rather than the adapter's own storage. getView and getDropDownView each
 * inflate the platform one-line dropdown row, keep a ViewHolder in the view's tag and rebind it
 * for the current position. Binding sets a white background, the primary text colour and the
 * product name, and a tap on the row hands the product to HelperSearchableProduct. Filtering is
 * passed to SearchableProductFilter, which gets both the list and this adapter.
 */
package com.pridelor.vcon.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.filter.SearchableProductFilter
import com.pridelor.vcon.room.entity.SearchableProductEntity
import com.pridelor.vcon.ui.home.HelperSearchableProduct

class SearchableProductAutoCompleteAdapter(
    val activity: BaseActivity,
    val list: ArrayList<SearchableProductEntity>,
    val helper: HelperSearchableProduct
) : ArrayAdapter<SearchableProductEntity>(activity, android.R.layout.simple_dropdown_item_1line) {

    override fun getItem(position: Int): SearchableProductEntity {
        return list[position]
    }

    override fun getCount(): Int {
        return list.count()
    }

    /**
     * This class extends RecyclerView.ViewHolder only to hold itemView. It is stored in the row's
     * tag so that recycled rows skip inflation.
     */
    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(entity: SearchableProductEntity) {
            itemView.apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.md_white_1000))

                val text1 = findViewById<TextView>(android.R.id.text1)
                text1.text = entity?.prodName
                text1.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))

                setOnClickListener { helper.searchableProductSelected(entity) }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View

        var holder: ViewHolder
        if (convertView == null) {
            view =
                activity.layoutInflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false)

            view.findViewById<TextView>(android.R.id.text1).setTextColor(ContextCompat.getColor(view.context, R.color.md_white_1000))

            holder = ViewHolder(view)
            holder.bind(getItem(position))

            view.tag = holder
        } else {
            view = convertView
            // Recycled rows are expected to come from this adapter with a ViewHolder in their tag;
            // a view without one fails this cast.
            holder = view.tag as ViewHolder
            holder.bind(getItem(position))
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View

        val holder: ViewHolder
        if (convertView == null) {
            view =
                activity.layoutInflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false)

            holder = ViewHolder(view)
            holder.bind(getItem(position))

            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
            holder.bind(getItem(position))
        }

        return view
    }

    /**
     * A new filter is built on each call, over the same list instance that getItem and getCount
     * read.
     */
    override fun getFilter(): Filter {
        return SearchableProductFilter(list, this)
    }
}
