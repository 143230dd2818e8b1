package com.pridelor.vcon.ui.cartandorder

import android.view.View
import android.widget.TextView

import com.pridelor.api.data.vcon.collection.DisclaimerTable
import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ToCollectOrdersAdapter
import com.pridelor.vcon.adapter.ToCollectSelectableAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.authorization.ViewModelAuthorization
import com.pridelor.vcon.ui.orderstatus.ViewModelOrderStatus
import com.pridelor.vcon.ui.utils.CustomDialogs
import kotlinx.android.synthetic.main.fragment_to_collect.*

class FragmentToCollect : BaseFragment() {

    private var isEdit = false

    private val currentOrdersList: MutableList<GetOrderListTable> = mutableListOf()

    private lateinit var toCollectOrdersAdapter: ToCollectOrdersAdapter
    private lateinit var toCollectInSelectableAdapter: ToCollectSelectableAdapter

    private var tabSelected: Int = 0

    private var selOrdersCount = 0
    private var selSelectablesCount = 0
    private lateinit var viewModelOrders: ViewModelOrderStatus

    private lateinit var viewModelAuthorization: ViewModelAuthorization
    private var currentIR: String = ""

    fun itemSelectedCount() {
        val totalOrderItems = toCollectOrdersAdapter.itemCount
        val totalSelItems = toCollectInSelectableAdapter.itemCount
        val totalItem = totalOrderItems + totalSelItems
        val totalItemSel = toCollectOrdersAdapter.orderSelectedCount() + toCollectInSelectableAdapter.selectableSelectedCount()

        // Cached so later steps can tell whether the selection mixes orders and selectables
        // without asking the adapters again.
        this.selOrdersCount = toCollectOrdersAdapter.orderSelectedCount()
        this.selSelectablesCount = toCollectInSelectableAdapter.selectableSelectedCount()

        // Tab 0 counts both lists; tab 1 counts only orders and tab 2 only selectables. Any other
        // value of tabSelected leaves the counter, buttons and select-all box unchanged.
        when (tabSelected)
        {
            0 -> {
                if ((totalItemSel > 0)) {
                    textSelectedToCollectCount.text = "$totalItemSel ${this.context?.getString(R.string.item_selected)}"
                    // Authorising is only allowed when no selectable items are selected
                    if (selOrdersCount > 0 && selSelectablesCount > 0) {
                        isButtonAuthoriseEnabled(false)
                    } else if (selOrdersCount <= 0 && selSelectablesCount > 0) {
                        isButtonAuthoriseEnabled(false)
                    } else {
                        // Reached only when orders are selected and no selectables are, because
                        // totalItemSel > 0 rules out both counts being zero.
                        isButtonAuthoriseEnabled(true)
                    }
                    isButtonForCollectionEnabled(true)
                    // Select-all is ticked only when every row of both lists is selected, e.g. 3
                    // orders + 2 selectables with 5 selected; 4 of 5 leaves it clear.
                    toCollectSelectAllCheckBox.isChecked = totalItem == totalItemSel
                } else {
                    noItemSelected()
                }
            }
            1 -> {
                if ((toCollectOrdersAdapter.orderSelectedCount() > 0)) {
                    textSelectedToCollectCount.text = "${toCollectOrdersAdapter.orderSelectedCount()} ${this.context?.getString(R.string.item_selected)}"
                    isButtonAuthoriseEnabled(true)
                    isButtonForCollectionEnabled(true)
                    toCollectSelectAllCheckBox.isChecked = totalOrderItems == toCollectOrdersAdapter.orderSelectedCount()
                } else {
                    noItemSelected()
                }
            }
            2 -> {
                if (toCollectInSelectableAdapter.selectableSelectedCount() > 0) {
                    textSelectedToCollectCount.text = "${toCollectInSelectableAdapter.selectableSelectedCount()} ${this.context?.getString(R.string.item_selected)}"
                    // Selectable items can never be authorised, so this tab keeps Authorise
                    // disabled whatever is selected.
                    isButtonAuthoriseEnabled(false)
                    isButtonForCollectionEnabled(true)
                    toCollectSelectAllCheckBox.isChecked = totalSelItems == toCollectInSelectableAdapter.selectableSelectedCount()
                } else {
                    noItemSelected()
                }
            }
        }
    }

    // Shared empty state for every tab: clears select-all and disables both actions so nothing
    // runs on an empty selection.
    private fun noItemSelected(){
        toCollectSelectAllCheckBox.isChecked = false
        // If the fragment is detached, context is null and the label reads "No null".
        textSelectedToCollectCount.text = "No ${this.context?.getString(R.string.item_selected)}"
        isButtonAuthoriseEnabled(false)
        isButtonForCollectionEnabled(false)
    }

    private fun isButtonAuthoriseEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            buttonToCollectAuthorise.isEnabled = true
            buttonToCollectAuthorise.setTextColor(resources.getColor(R.color.vconColorPrimary))
            buttonToCollectAuthorise.background = resources.getDrawable(R.drawable.button_semi_round_outline_navy_blue)
        } else {
            buttonToCollectAuthorise.isEnabled = false
            buttonToCollectAuthorise.setTextColor(resources.getColor(R.color.disabledColor))
            buttonToCollectAuthorise.background = resources.getDrawable(R.drawable.button_semi_round_outline_disabled)
        }
    }

    private fun isButtonForCollectionEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            buttonToCollectForCollection.isEnabled = true
            buttonToCollectForCollection.background = resources.getDrawable(R.drawable.button_semi_round_navy_blue)
        } else {
            buttonToCollectForCollection.isEnabled = false
            buttonToCollectForCollection.background = resources.getDrawable(R.drawable.button_semi_round_disabled_2)
        }
    }

    // Rebuilds currentOrdersList from scratch, with selected orders first and then selected
    // selectables, so earlier selections never stay in the list.
    private fun getSelectedOrders() {
        currentOrdersList.clear()
        toCollectOrdersAdapter.orderlist.forEach {
            if (it.itemSelected) {
                currentOrdersList.add(it)
            }
        }
        toCollectInSelectableAdapter.orderlist.forEach {
            if (it.itemSelected) {
                currentOrdersList.add(it)
            }
        }
    }

    // Inflated with a null parent, so layout params from the root of item_order_no_to_authorise
    // are not applied until a caller adds the view to a container.
    private fun getOrderTagView(orderNum: String?): View {
        val view = layoutInflater.inflate(R.layout.item_order_no_to_authorise, null)
        view.findViewById<TextView>(R.id.selIROrderNo).text = orderNum
        return view
    }

    private fun setupDisclaimerView(discItem: DisclaimerTable) {
        // Only these four resource ids are shown; any other id is ignored.
        when (discItem.resId.toString()) {
            "CollectionDisplay_T1" -> {//Disclaimer Tittle
                textLabelSelfCollection.text = discItem.resValue.toString()
            }

            "CollectionDisplay_T2" -> {//Disclaimer Desc
                // The server text marks line breaks with "<br>", which a TextView would show
                // literally, so each one becomes a newline.
                textSelfCollection.text = discItem.resValue.toString().replace("<br>", "\n")
            }

            "CollectionDisplay_T3" -> {//Disclaimer Tittle
                textLabelThirdPartyCollection.text = discItem.resValue.toString()
            }

            "CollectionDisplay_T4" -> {//Disclaimer Desc
                textThirdpartyCollection.text = discItem.resValue.toString().replace("<br>", "\n")
            }
        }
    }

    // The divider follows the self-collection block, so it is hidden together with it.
    private fun showSelfCollectionDisclaimer(isShow: Boolean) {
        if (isShow) {
            labelSelfCollection.visibility = View.VISIBLE
            textSelfCollection.visibility = View.VISIBLE
            collectionDivider.visibility = View.VISIBLE
        } else {
            collectionDivider.visibility = View.GONE
            textSelfCollection.visibility = View.GONE
            labelSelfCollection.visibility = View.GONE
        }
    }

    private fun showThirdPartyCollectionDisclaimer(isShow: Boolean) {
        if (isShow) {
            labelThirdPartyCollection.visibility = View.VISIBLE
            textThirdpartyCollection.visibility = View.VISIBLE
        } else {
            textThirdpartyCollection.visibility = View.GONE
            labelThirdPartyCollection.visibility = View.GONE
        }
    }

    // A null item still triggers the call, passing null order and receipt numbers.
    internal fun productItemClicked(item: GetOrderListTable?) {
        viewModelOrders.getReceiptUrl(item?.orderNum, item?.receiptNum)
    }

    // Any exception from inflating or showing the dialog is printed and swallowed, so no menu
    // appears and the screen stays as it was.
    fun editOptions(item: GetOrderListTable?) {
        try {
            val view1 = layoutInflater.inflate(R.layout.layout_dialog_edit_options, null)
            val textChangeCollectionPoint = view1.findViewById<TextView>(R.id.textChangePicker)
            val textCancelAuthorisation = view1.findViewById<TextView>(R.id.textCancelAuth)
            val textClose = view1.findViewById<TextView>(R.id.textClose)
            val alertDialog = CustomDialogs.getAlertDialogBottom(view1, requireActivity())
            alertDialog.show()
            textChangeCollectionPoint.setOnClickListener(View.OnClickListener {
                // isEdit is set before the IR list is requested, so whatever handles
                // getAuthorizedIRs can treat the result as a change of collection point.
                isEdit = true
                alertDialog.dismiss()
                // The item is required here; a null item throws inside the click listener, outside
                // this try block.
                currentIR = item!!.authorizedTCO.toString()
                // Edit mode acts on this single order only, replacing any multi-selection gathered
                // earlier.
                currentOrdersList.clear()
                currentOrdersList.add(item)
                viewModelAuthorization.getAuthorizedIRs()
            })

            textCancelAuthorisation.setOnClickListener(View.OnClickListener {
                alertDialog.dismiss()
                showDialogCancelAuthorisation(item!!.recordID.toString())
            })
            textClose.setOnClickListener(View.OnClickListener { alertDialog.dismiss() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
