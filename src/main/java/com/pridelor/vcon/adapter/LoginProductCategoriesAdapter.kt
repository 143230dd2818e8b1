/*
 * Supplies product categories to a spinner, with the list filled from LiveData that is observed
 * for the fragment's lifecycle. Each emission replaces list and calls notifyDataSetChanged, and
 * getCount and getItem read only that list. getView builds the closed view and getDropDownView
 * builds the rows. Both reuse a convertView through the ViewHolder stored in its tag, or inflate a
 * new view and attach one.
 */
package com.pridelor.vcon.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.vcon.R
import com.pridelor.vcon.room.entity.ProductCategoryEntity

class LoginProductCategoriesAdapter(
  val fragment: Fragment,
  liveData: LiveData<List<ProductCategoryEntity>>
)
  : ArrayAdapter<ProductCategoryEntity>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item) {

  /**
   * Stays empty until the first emission, so the spinner shows no entries until then.
   */
  var list: List<ProductCategoryEntity> = emptyList()

  init {
    // Passing the fragment as owner means updates are delivered only while it is active and stop
    // when it is destroyed.
    liveData.observe(fragment, Observer {
      this.list = it
      notifyDataSetChanged()
    })
  }

  override fun getCount(): Int {
    return list.size
  }

  override fun getItem(position: Int): ProductCategoryEntity {
    return list[position]
  }

  /**
   * The cast on tag works because every view this adapter inflates is given a ViewHolder tag
   * before it is returned.
   */
  override fun getView(position: Int, _convertView: View?, parent: ViewGroup): View {
    return _convertView?.apply {
      (tag as ViewHolder).bind(list[position])
    } ?: run {

      val view = fragment.layoutInflater.inflate(android.R.layout.simple_spinner_item, parent, false)

      val selected = view.findViewById<View>(android.R.id.text1) as TextView
      // Only the closed view's text is set to black; dropdown rows keep the layout's default
      // colour.
      selected.setTextColor(ContextCompat.getColor(view.context, R.color.md_black_1000))

      view.tag = ViewHolder(view).apply {
        bind(list[position])
      }
      view
    }
  }


  override fun getDropDownView(position: Int, _convertView: View?, parent: ViewGroup?): View {
    return _convertView?.apply {
      (tag as ViewHolder).bind(list[position])
    } ?: run {
      val view = fragment.layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
      view.tag = ViewHolder(view).apply {
        bind(list[position])
      }
      view
    }
  }

  private inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    fun bind(entity: ProductCategoryEntity) {
      // text1 is looked up on every bind rather than cached in the holder.
      val view = itemView.findViewById<View>(android.R.id.text1) as TextView
      view.text = entity.description
    }
  }

}
