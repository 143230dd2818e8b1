package com.pridelor.vcon.adapter

import android.app.Application
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList

import com.pridelor.vcon.R
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.room.entity.SearchableProductEntity
import com.pridelor.vcon.ui.search.ActivitySearch
import com.pridelor.vcon.ui.search.CallbackSortedSearchableProductsList
import com.pridelor.vcon.ui.search.HelperSearch
import com.pridelor.vcon.ui.search.ListenerSearchItemInCart
import com.pridelor.vcon.ui.search.ViewModelSearch
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Locale

import kotlinx.android.synthetic.main.item_product.view.*

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein

/**
 * Adapter over a SortedList of search products; the full product list stays in list and filtering
 * rebuilds the shown rows from it.
 */
class SearchableProductRecyclerAdapter(application: Application,
                                       val viewModel: ViewModelSearch,
                                       val list: List<SearchableProductEntity>,
                                       val helper: HelperSearch,
                                       val activity: ActivitySearch)
: RecyclerView.Adapter<SearchableProductRecyclerAdapter.ViewHolder>(),
    Filterable, KodeinAware {

    override val kodein: Kodein by kodein(application)
    override val kodeinTrigger: KodeinTrigger = KodeinTrigger()
    private val sortCallback = CallbackSortedSearchableProductsList(this)
    /**
     * Ordering and change notifications come from CallbackSortedSearchableProductsList, which
     * holds this adapter.
     */
    private val sortedList = SortedList(SearchableProductEntity::class.java, sortCallback)
    /**
     * Reused on every filter pass and read by cartObserver, so it holds only the latest filter's
     * matches.
     */
    private val suggestions: ArrayList<SearchableProductEntity> = arrayListOf()

    // Marks the filtered suggestions that are already in the cart, then shows them
    private val cartObserver = Observer<List<CartEntity>> { productsInCart ->
        for(suggestion in suggestions) {
            suggestion.inCart = false
            // Nested scan is suggestions times cart size; each suggestion stops at its first
            // matching prodCode.
            for(prodInCart in productsInCart) {
                if(prodInCart.prodCode == suggestion.prodCode) {
                    suggestion.inCart = true
                    break
                }
            }
            // Every suggestion is added whether or not it matched the cart; inCart only changes
            // the checkbox state.
            sortedList.add(suggestion)
        }
        notifyDataSetChanged()
        // Removed after the first delivery so later cart changes don't re-add suggestions; each
        // publishResults attaches it again.
        viewModel.productsInCart.removeObservers(activity)
    }

    init {
        // Kodein bindings resolve lazily until the trigger fires, so this must run before anything
        // injected is used.
        kodeinTrigger.trigger()

        // The adapter starts out showing the whole list, ordered by the sort callback.
        for (item in list)
            sortedList.add(item)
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
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)

        return ViewHolder(v)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int = sortedList.size()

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
        holder.bind(sortedList[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SearchableProductEntity?) {
            // A null item leaves the recycled view unchanged, including listeners from an earlier
            // bind.
            if (item != null) {
                setupViews(item)
                setupCartHandler(item)
                itemView.setOnClickListener {
                    helper.productIsSelected(item)
                }
            }
        }

        private fun setupCartHandler(item: SearchableProductEntity) {
            itemView.checkboxCart.setOnClickListener(object : ListenerSearchItemInCart {
                override fun onClick(v: View?) {
                    // The checkbox has already toggled when the click arrives, so isChecked is the
                    // new state.
                    if(itemView.checkboxCart.isChecked)
                        addToCart(viewModel, item)
                    else
                        removeFromCart(viewModel, item)
                }

                override fun addToCart(viewModel: ViewModelSearch, item: SearchableProductEntity) {
                    viewModel.addProductToCart(item.toCartEntity())
                }

                override fun removeFromCart(viewModel: ViewModelSearch, item: SearchableProductEntity) {
                    viewModel.removeProductFromCart(item.toCartEntity())
                }
            })
        }

        private fun setupViews(item: SearchableProductEntity) {
            itemView.prodName.text = item.prodName
            // Locale.US fixes the separators, so 1234.5 shows as "1,234.50" on every device
            // locale.
            itemView.fullPrice.text = String.format(Locale.US, "%,.2f", (item.fullPrice.replace(",","").toDouble()))
            // dsp is truncated, not rounded: "99.9" shows as "99".
            itemView.rsp.text = item.dsp.toDouble().toInt().toString()

            val fPrice = item.fullPrice.replace(",","")
            val rPrice = item.regularPrice?.replace(",","")
            // Percentage of fullPrice over regularPrice; full 120 and regular 100 give 20.0. A
            // null regularPrice gives 0.
            val discountPercent = if (rPrice == null) 0.0 else ((fPrice.toDouble()-rPrice.toDouble())/rPrice.toDouble())*100
            val discountText = String.format(Locale.US, "%.0f", discountPercent)
            // Comparing the rounded text hides differences under half a percent: 0.4 formats as
            // "0".
            if(discountText == "0") {
                itemView.regularPrice.visibility = View.GONE
                itemView.discountValue.visibility = View.GONE
            } else
                itemView.regularPrice.visibility = View.VISIBLE
            itemView.regularPrice.text = String.format(Locale.US, "%,.2f", (item.regularPrice?.replace(",","")?.toDouble()))
            // Assigning the flag replaces any other paint flags on the view, not just adds
            // strikethrough.
            itemView.regularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            val bv = item.bv

            // Zero or negative bv hides the BV label and value together.
            if (bv.toDouble() <= 0 || bv.toDouble() <= 0) {
                itemView.labelBv.visibility = View.GONE
                itemView.bv.visibility = View.GONE
            } else {
                itemView.labelBv.visibility = View.VISIBLE
                itemView.bv.visibility = View.VISIBLE
                itemView.bv.text = bv.toString()
            }

            Picasso.get()
                .load(item.imageFileName)
                .placeholder(R.drawable.img_image_unavailable)
                .into(itemView.imgProduct)

            // A tna of "1" hides the cart checkbox so the item can't be added.
            if(item.tna == "1") {
                itemView.temporarilyUnavailable.visibility = View.VISIBLE
                itemView.checkboxCart.visibility = View.GONE
            } else {
                itemView.temporarilyUnavailable.visibility = View.GONE
                itemView.checkboxCart.visibility = View.VISIBLE
            }

            // Set on every bind because views are recycled and would otherwise keep another
            // product's state.
            itemView.checkboxCart.isChecked = item.inCart
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            if (constraint != null) {

                // Runs on Filter's worker thread, so matches go into a local list; publishResults
                // copies them into suggestions on the main thread.
                val matches = arrayListOf<SearchableProductEntity>()
                for (j in list.indices) {
                    // Name matches ignore case using ROOT locale; the code match needs the exact,
                    // case-sensitive prodCode.
                    if (list[j].prodName.toLowerCase(Locale.ROOT).contains(
                            constraint.toString().toLowerCase(Locale.ROOT)
                        )
                    )
                        matches.add(list[j])
                    else if (constraint.toString() == list[j].prodCode)
                        matches.add(list[j])
                }

                FilterResults().apply {
                    values = matches
                    count = matches.size
                }

            } else FilterResults()

        override fun convertResultToString(resultValue: Any?): CharSequence =
            if(resultValue is SearchableProductEntity)
                resultValue.prodName
            else
                ""

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if(results != null && results.count > 0) {
                helper.showList()
                suggestions.clear()
                suggestions.addAll(results.values as List<SearchableProductEntity>)
                // Cleared now and refilled later by cartObserver once cart data arrives, so rows
                // appear after the cart load.
                sortedList.clear()
                viewModel.productsInCart.observe(activity, cartObserver)
                // Called only for its effect; its result is discarded.
                viewModel.getUpdatedCart()
            }
            else {
                sortedList.clear()
                helper.showEmptyList()
            }
        }
    }
}
