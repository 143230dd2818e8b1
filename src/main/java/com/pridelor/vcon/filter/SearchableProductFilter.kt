/*
 * Matches products by name against typed text for an autocomplete adapter. performFiltering scans
 * the snapshot taken at construction, and publishResults writes the matches into the constructor's
 * list in place, then notifies the adapter.
 */
package com.pridelor.vcon.filter

import android.widget.Filter
import com.pridelor.vcon.adapter.SearchableProductAutoCompleteAdapter
import com.pridelor.vcon.room.entity.SearchableProductEntity
import java.util.Locale

class SearchableProductFilter(val list: ArrayList<SearchableProductEntity>, val adapter : SearchableProductAutoCompleteAdapter) : Filter()
{
    /**
     * A fixed copy of every product, so narrowing list on one pass never removes candidates from
     * later passes.
     */
    val originalList: ArrayList<SearchableProductEntity> = ArrayList(list)
    val suggestions: ArrayList<SearchableProductEntity> = ArrayList()

    override fun performFiltering(constraints: CharSequence?): FilterResults
    {
        return if (constraints != null)
        {
            // Cleared and refilled on every call; the results hand out a copy of this list.
            suggestions.clear()

            for (product in originalList)
            {
                // A case-insensitive substring match: typing "tea" matches "Green Tea" and
                // "TEAPOT".
                if (product.prodName.toLowerCase(Locale.ROOT).contains(constraints.toString().toLowerCase(Locale.ROOT)))
                    suggestions.add(product)

            }

            val results = FilterResults()
            results.values = ArrayList(suggestions)
            results.count = suggestions.size

            results
        } else
        {
            // A null constraint yields count 0, which publishResults ignores.
            FilterResults()
        }
    }

    override fun convertResultToString(resultValue: Any?): CharSequence
    {
        return if (resultValue is SearchableProductEntity)
        {
            // This text goes into the input box when a suggestion is picked; other objects give an
            // empty string.
            resultValue.prodName
        } else
        {
            ""
        }
    }

    override fun publishResults(constraints: CharSequence?, results: FilterResults?)
    {
        if (results != null && results.count > 0)
        {
            list.clear()
            @Suppress("UNCHECKED_CAST")
            for(product in results.values as ArrayList<SearchableProductEntity>)
            {
                list.add(product)
            }

            adapter.notifyDataSetChanged()
        }
    }
}
