package com.pridelor.vcon.ui.cartandorder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ToCollectOrdersAdapter
import com.pridelor.vcon.adapter.ToCollectSelectableAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.authorization.ViewModelAuthorization
import com.pridelor.vcon.ui.checkout.ViewModelCheckout
import com.pridelor.vcon.ui.utils.Utils
import com.pridelor.vcon.ui.utils.UtilsButtons

class FragmentToCollect : BaseFragment() {

    companion object {

        fun newInstance() = FragmentToCollect()
    }

    /**
     * Current tab: 0 all orders, 1 own purchases, 2 third-party purchases. The select-all handler
     * branches on this value.
     */
    private var tabSelected = 0
    /**
     * Number of selected own orders, read by the collect button to decide which disclaimers to
     * show.
     */
    private var selOrdersCount = 0
    private var selSelectablesCount = 0
    /**
     * Orders gathered from the current selection and sent to collectOrders as a comma-separated
     * list of order numbers.
     */
    private var currentOrdersList : MutableList<GetOrderListTable> = arrayListOf()

    private lateinit var toCollectOrdersAdapter : ToCollectOrdersAdapter
    private lateinit var toCollectInSelectableAdapter : ToCollectSelectableAdapter

    private lateinit var viewModelAuthorization : ViewModelAuthorization
    private lateinit var viewModelCheckout : ViewModelCheckout

    @SuppressLint("NotifyDataSetChanged")
    private fun setupOnClicks() {

        view!!.findViewById<TextView>(R.id.buttonAllOrders).setOnClickListener {
            tabSelected = 0

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setTextColor(resources.getColor(R.color.vconColorPrimary))
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setTextColor(resources.getColor(R.color.textFaded))
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setTextColor(resources.getColor(R.color.textFaded))

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setBackgroundResource(R.drawable.button_round_blue)
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setBackgroundResource(0)
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setBackgroundResource(0)

            view!!.findViewById<View>(R.id.layoutOwnPurchases).setVisibility(View.VISIBLE)
            view!!.findViewById<View>(R.id.layoutThirdPartyPurchases).setVisibility(View.VISIBLE)

            // On the all-orders tab both select-all and authorise depend only on own orders being
            // present.
            if (toCollectOrdersAdapter.itemCount > 0) {
                Utils.isCheckboxEnabled(requireActivity() as Activity, view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), true)
                isButtonAuthoriseEnabled(true)
            } else {
                Utils.isCheckboxEnabled(requireActivity() as Activity, view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), false)
                isButtonAuthoriseEnabled(false)
            }
            itemSelectedCount()
        }

        view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setOnClickListener {
            tabSelected = 1

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setTextColor(resources.getColor(R.color.textFaded))
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setTextColor(resources.getColor(R.color.vconColorPrimary))
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setTextColor(resources.getColor(R.color.textFaded))

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setBackgroundResource(0)
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setBackgroundResource(R.drawable.button_round_blue)
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setBackgroundResource(0)

            view!!.findViewById<View>(R.id.layoutThirdPartyPurchases).setVisibility(View.GONE)
            view!!.findViewById<View>(R.id.layoutOwnPurchases).setVisibility(View.VISIBLE)

            // Authorise applies only to own orders, so it follows the own-orders count even though
            // select-all also counts selectables.
            if (toCollectOrdersAdapter.itemCount > 0) {
                isButtonAuthoriseEnabled(true)
            } else {
                isButtonAuthoriseEnabled(false)
            }

            // Select-all is enabled when either list has items, since tab 1 lets it act on both
            // adapters' counts.
            if (toCollectOrdersAdapter.itemCount + toCollectInSelectableAdapter.itemCount > 0) {
                Utils.isCheckboxEnabled(requireActivity() as Activity, view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), true)
            } else {
                Utils.isCheckboxEnabled(requireActivity() as Activity, view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), false)
            }
            itemSelectedCount()
        }

        view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setOnClickListener {
            tabSelected = 2

            // Authorise is always disabled on the third-party tab, whatever is selected.
            isButtonAuthoriseEnabled(false)

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setTextColor(resources.getColor(R.color.textFaded))
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setTextColor(resources.getColor(R.color.textFaded))
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setTextColor(resources.getColor(R.color.vconColorPrimary))

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setBackgroundResource(0)
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setBackgroundResource(0)
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setBackgroundResource(R.drawable.button_round_blue)

            view!!.findViewById<View>(R.id.layoutOwnPurchases).setVisibility(View.GONE)
            view!!.findViewById<View>(R.id.layoutThirdPartyPurchases).setVisibility(View.VISIBLE)

            // On this tab select-all depends only on the selectable third-party list.
            if (toCollectInSelectableAdapter.itemCount > 0) {
                Utils.isCheckboxEnabled(requireActivity() as Activity, view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), true)
            } else {
                Utils.isCheckboxEnabled(requireActivity() as Activity, view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), false)
            }
            itemSelectedCount()
        }

        view!!.findViewById<ImageView>(R.id.chevronOwnPurchasesOrders).setOnClickListener {
            // The third argument is true when the list is hidden, so each click toggles it; the
            // chevron below is rotated from the visibility read after slideView.
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent1),view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesOrders), !(view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesOrders).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronOwnPurchasesOrders), (view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesOrders).visibility == View.VISIBLE))
        }

        view!!.findViewById<ImageView>(R.id.chevronOwnPurchasesInProgress).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent2),view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesInProgress), !(view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesInProgress).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronOwnPurchasesInProgress), (view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesInProgress).visibility == View.VISIBLE))
        }

        view!!.findViewById<ImageView>(R.id.chevronThirdPartyPurchasesAcceptable).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent3),view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesAcceptable), !(view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesAcceptable).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronThirdPartyPurchasesAcceptable), (view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesAcceptable).visibility == View.VISIBLE))
        }

        view!!.findViewById<ImageView>(R.id.chevronThirdPartyPurchasesSelectable).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent4),view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesSelectable), !(view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesSelectable).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronThirdPartyPurchasesSelectable), (view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesSelectable).visibility == View.VISIBLE))
        }

        // Collects the selection before asking for authorized IRs so the chosen orders are ready
        // when the result comes back.
        view!!.findViewById<TextView>(R.id.buttonToCollectAuthorise).setOnClickListener {

            getSelectedOrders()
            viewModelAuthorization.getAuthorizedIRs()
        }

        view!!.findViewById<TextView>(R.id.buttonToCollectForCollection).setOnClickListener {

            // Collecting requires the IR to have provided a document
            if (VconApi.Companion.irInfo.documentProvided.isNullOrEmpty() || VconApi.Companion.irInfo.documentProvided == "null") {
                showDialogUploadRequired()

            } else {
                // This must run before the loop so that currentOrdersList and the two selected
                // counts reflect the current checkboxes; the loop and the disclaimer choices read
                // them.
                getSelectedOrders()

                // Each order number is prefixed with a comma, so the string always starts with one
                // separator too many; the call below strips it.
                var orderNumList = ""
                for(item in currentOrdersList) {
                    orderNumList += "," + item.orderNum.toString()
                }

                // Each disclaimer section is shown only when at least one item of its kind is
                // selected, so selOrdersCount and selSelectablesCount must be up to date here.
                if (selOrdersCount>0) {
                    showSelfCollectionDisclaimer(true)
                } else {
                    showSelfCollectionDisclaimer(false)
                }
                if (selSelectablesCount>0) {
                    showThirdPartyCollectionDisclaimer(true)
                } else {
                    showThirdPartyCollectionDisclaimer(false)
                }
                viewModelCheckout.getDisclaimers()

                // substring(1) drops the leading comma built by the loop, e.g. items 101 and 102
                // give ",101,102" and send "101,102". It throws if currentOrdersList is empty, so
                // at least one order must be in it by this point.
                viewModelCheckout.collectOrders(orderNumList.substring(1))

                // The collection panel is shown after the request is sent; closing it hides it
                // again and refreshes pick-up status.
                view!!.findViewById<ConstraintLayout>(R.id.layoutForCollection).setVisibility(View.VISIBLE)
            }
        }

        // The checkbox state is read after the click toggles it, so isChecked is the new value to
        // copy onto every item of the adapters the current tab shows.
        view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox).setOnClickListener {
            // Tab 0 shows both lists, tab 1 only own orders and tab 2 only selectable third-party
            // items; select-all touches just the lists visible on the current tab.
            if (tabSelected == 0 || tabSelected == 1) {
                for(item in toCollectOrdersAdapter.orderlist) {
                    item.itemSelected = view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox).isChecked
                }
                // Selection is changed on the data items directly, so the whole list must be
                // redrawn for the checkboxes to match.
                toCollectOrdersAdapter.notifyDataSetChanged()
            }
            if (tabSelected == 0 || tabSelected ==2) {
                for(item in toCollectInSelectableAdapter.orderlist) {
                    item.itemSelected = view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox).isChecked
                }
                toCollectInSelectableAdapter.notifyDataSetChanged()
            }
            // Recounts after the bulk change so the counters and buttons follow the new selection.
            itemSelectedCount()
        }

        view!!.findViewById<LinearLayout>(R.id.labelOrderDetails).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent5),view!!.findViewById<RecyclerView>(R.id.recyclerForCollection), !(view!!.findViewById<RecyclerView>(R.id.recyclerForCollection).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronOrderDetails), (view!!.findViewById<RecyclerView>(R.id.recyclerForCollection).visibility == View.VISIBLE))
        }

        view!!.findViewById<LinearLayout>(R.id.labelSelfCollection).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent6),view!!.findViewById<TextView>(R.id.textSelfCollection), !(view!!.findViewById<TextView>(R.id.textSelfCollection).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronSelfCollection), (view!!.findViewById<TextView>(R.id.textSelfCollection).visibility == View.VISIBLE))
        }

        view!!.findViewById<LinearLayout>(R.id.labelThirdPartyCollection).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent7),view!!.findViewById<TextView>(R.id.textThirdpartyCollection), !(view!!.findViewById<TextView>(R.id.textThirdpartyCollection).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronThirdPartyCollection), (view!!.findViewById<TextView>(R.id.textThirdpartyCollection).visibility == View.VISIBLE))
        }

        // Hiding the panel is followed by a status reload so the list reflects any orders
        // collected meanwhile.
        view!!.findViewById<ImageView>(R.id.closeForCollection).setOnClickListener {
            view!!.findViewById<ConstraintLayout>(R.id.layoutForCollection).setVisibility(View.GONE)
            viewModelCheckout.getPickUpStatus()
        }
    }

}
