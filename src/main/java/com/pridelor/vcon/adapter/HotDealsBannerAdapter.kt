/*
 * Feeds a horizontal RecyclerView with hot-deal product cards and wires each card's cart checkbox
 * to ViewModelShopNow. onBindViewHolder passes the item at a position in prods to
 * CardViewHolder.bind, which formats the prices, works out the discount tag, loads the image and
 * attaches the listeners. Cart changes go through
 * ProductEntity.fromItemHotDeals(...).toCartEntity() before reaching the view model. prods is the
 * only list the adapter reads and is replaced through updateList.
 */
package com.pridelor.vcon.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerTable
import com.pridelor.vcon.R
import com.pridelor.vcon.extension.inflate
import com.pridelor.vcon.room.entity.ProductEntity
import com.pridelor.vcon.ui.shopnow.HelperShopNow
import com.pridelor.vcon.ui.shopnow.ListenerShoppingItemInCart
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso
import java.util.Locale
import kotlinx.android.synthetic.main.item_product_gridview_horizontal.view.*
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein

class HotDealsBannerAdapter(
  val fragment: Fragment,
  var list: List<GetHotDealsBannerTable>,
  val helper: HelperShopNow,
  val viewModel: ViewModelShopNow,
  val clickListener: (GetHotDealsBannerTable) -> Unit
) :
  RecyclerView.Adapter<HotDealsBannerAdapter.CardViewHolder>(),
  KodeinAware {
  /**
   * The trigger delays Kodein retrieval until trigger() is called in init, so dependencies resolve
   * from the fragment's activity when the adapter is constructed.
   */
  override val kodeinTrigger = KodeinTrigger()
  override val kodein by kodein(fragment.requireActivity())

  init {
    kodeinTrigger.trigger()
  }

  /**
   * Starts as the constructor list, but only prods is replaced later, so list keeps the first
   * contents.
   */
  var prods: List<GetHotDealsBannerTable> = list

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
    val itemView = parent.inflate(R.layout.item_product_gridview_horizontal, false)
    return CardViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
    holder.bind(prods[position], clickListener)
  }

  override fun getItemCount(): Int = prods.size

  /**
   * Inner so bind can reach the outer viewModel and helper.
   */
  inner class CardViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    fun bind(entity: GetHotDealsBannerTable?, clickListener: (GetHotDealsBannerTable) -> Unit) {

      // Commas are stripped before parsing and put back by the format. For example, "1,234.5"
      // becomes 1234.5 and then "1,234.50".
      val fullPrice = entity?.fullPrice?.let {
        String.format(
          Locale.US, "%,.2f",
          it.replace(",", "").toDouble()
        )
      }
      val regularPrice = String.format(
        Locale.US, "%,.2f",
        entity?.regularPrice?.replace(",", "")?.toDouble()
      )
      entity?.run {
        // The checkbox is set from inCart on every bind, so a recycled card shows this item's cart
        // state, not the previous item's.
        itemView.checkboxCart.isChecked = inCart
        itemView.prodName.text = prodName
        itemView.bv.text = bv
        // toInt truncates, so a dsp of "12.9" shows as "12".
        itemView.rsp.text = dsp?.toDouble()?.toInt().toString()
      }

      itemView.fullPrice.text = "MYR $fullPrice"
      Utils.textColorGradient(itemView.fullPrice)

      val fp = entity?.fullPrice?.replace(",", "")
      val rp = entity?.regularPrice?.replace(",", "")
      // Negative when fullPrice is below regularPrice: 80 against 100 gives -20. A null
      // or zero regularPrice gives 0.
      val rpValue = rp?.toDouble()
      val discount =
        if (rpValue == null || rpValue == 0.0) 0.0
        else ((fp?.toDouble() ?: 0.0) - rpValue) / rpValue * 100

      // Rounds to a whole number with no sign added, so -20.4 gives "-20" and the tag below reads
      // "-20%".
      val percentDiscount = String.format(Locale.US, "%.0f", discount)

      // Compares the formatted strings, so prices that are equal to two decimals ("1,200.00"
      // against "1,200.00") hide the strike-through price and the tag.
      if (fullPrice == regularPrice) {
        itemView.regularPriceValue.text = ""
        itemView.textDiscountTag.visibility = View.GONE
      } else {
        if (percentDiscount == "0%") {
          itemView.regularPriceValue.text = ""
          itemView.textDiscountTag.visibility = View.GONE
        } else {
          itemView.regularPriceValue.visibility = View.VISIBLE
          itemView.textDiscountTag.visibility = View.VISIBLE
          itemView.textDiscountTag.text = "$percentDiscount%"
          itemView.regularPriceValue.text = regularPrice
          itemView.regularPriceValue.paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG
        }
      }

      // After this line the compiler treats entity as non-null, which the listeners below depend
      // on.
      Picasso.get()
        .load(entity!!.imageFileName)
        .placeholder(R.drawable.img_image_unavailable)
        .into(itemView.imgProduct)

      // A quantity of zero or less hides the checkbox, so the item cannot be added to the cart
      // from this card.
      if (entity.quantity!!.toDouble() <= 0) {
        itemView.checkboxCart.visibility = View.GONE
      } else {
        itemView.checkboxCart.visibility = View.VISIBLE
      }

      itemView.checkboxCart.setOnClickListener(object : ListenerShoppingItemInCart {
        // The checkbox has already toggled when onClick runs, so a checked state means the user
        // just ticked it (add) and unchecked means they just cleared it (remove).
        override fun onClick(v: View?) {
          if (itemView.checkboxCart.isChecked) {
            addToCart(viewModel, entity)
          } else {
            removeFromCart(viewModel, entity)
          }
        }

        override fun addToCart(viewModel: ViewModelShopNow, item: GetHotDealsBannerTable) {
          viewModel.addProductToCart(ProductEntity.fromItemHotDeals(item).toCartEntity())
        }

        override fun removeFromCart(viewModel: ViewModelShopNow, item: GetHotDealsBannerTable) {
          viewModel.removeProductFromCart(ProductEntity.fromItemHotDeals(item).toCartEntity())
        }
      })

      itemView.setOnClickListener {
        helper.productIsSelected(entity)
      }

      itemView.setOnClickListener {
        clickListener.invoke(entity)
      }

    }
  }

  /**
   * Sends no change notification, so the RecyclerView shows the new items only after it is
   * notified separately.
   */
  fun updateList(newList: List<GetHotDealsBannerTable>) {
    this.prods = newList
  }
}
