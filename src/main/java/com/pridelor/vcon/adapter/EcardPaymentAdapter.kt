package com.pridelor.vcon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.ui.paymentoptions.DataECard
import kotlinx.android.synthetic.main.item_payment_ecard.view.*
import java.util.ArrayList
import java.util.Locale

class EcardPaymentAdapter(
    val activity: BaseActivity, liveList: MutableLiveData<List<DataECard>>,
    val liveRemovedECard: MutableLiveData<DataECard>
) : RecyclerView.Adapter<EcardPaymentAdapter.ViewHolder>() {
    /**
     * A private mutable copy; the observer refills it on each emission instead of keeping the
     * LiveData's own list.
     */
    var list = ArrayList<DataECard>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bind views
         */
        fun bind(eCard: DataECard) {
            itemView.apply {
                textItemEcardNumber.text = eCard.eCardNumber
                // Locale.US keeps the comma grouping and dot decimal, e.g. 1234.5 becomes
                // "1,234.50".
                textBalance.text = String.format(Locale.US, "%,.2f", eCard.balance)
                textPaid.text = String.format(Locale.US, "%,.2f", eCard.amountPaid)
                btnDelete.setOnClickListener {
                    // Removes the item locally and tells the view at once; the removed card is
                    // posted so observers can react, and the rows refresh again on the next
                    // liveList emission.
                    list.remove(eCard)
                    notifyDataSetChanged()
                    liveRemovedECard.postValue(eCard)
                }
            }

        }
    }

    init {

        /**
         * Observe [liveList] then notify all attached views
         */
        liveList.observe(activity) {
            list.clear()
            list.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_payment_ecard, parent, false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }


    /**
     * Convert [list] into a single string.
     *
     * Each [list] item is separated by "|".
     * Then each item consists of "index;ecardNo;balance;amountPaid;remainingBalance" separated by ";"
     */
    fun getEcardsString(): String {
        val builder = StringBuilder()
        for (index in list.indices) {
            // Balance and amountPaid are written unformatted, while remainingBalance is formatted
            // with a grouping comma, e.g. 1234.5 becomes "1,234.50".
            builder.append(
                "${index};${list[index].eCardNumber};${
                    list[index].balance
                };${
                    list[index].amountPaid
                };${
                    String.format(
                        Locale.US,
                        "%,.2f",
                        list[index].remainingBalance
                    )
                }"


            )
            builder.append("|")
        }
        // Removes the trailing separator; an empty list gives an empty string.
        return builder.toString().removeSuffix("|")
    }

}
