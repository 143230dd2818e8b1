/*
 * Turns a list of dashboard menu rows into clickable bubble icons for an adapter-backed view.
 * getView inflates a bubble for each position, labels it with the row's name and picks a bundled
 * drawable by the row's function code string. It also attaches a click handler that tries three
 * things in order: open the row's action URL in a browser, show a coming-soon dialog if the row
 * has a display message, or call a navigation method on the host activity cast to ActivityMain.
 * updateList swaps the backing list, but the view only refreshes after notifyDataSetChanged is
 * called.
 */
package com.pridelor.vcon.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.dashboardmenu.DashboardMenuTable
import com.pridelor.vcon.R
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.authorization.ActivityAuthorizationDetails
import com.pridelor.vcon.ui.utils.CategoryId
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.DrawerId
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso

class HomeDashboardMenuAdapter(
    activity: Activity,
    context: Context,
    dashboardMenuList: List<DashboardMenuTable>
) : BaseAdapter() {

    /**
     * getCount, getItem and getView all index this list directly, so a position must be below its
     * current size.
     */
    var dashboardMenu: List<DashboardMenuTable> = dashboardMenuList
    /**
     * Every click branch that navigates casts this to ActivityMain, so those taps throw
     * ClassCastException under any other host activity; dialogs and browser calls only need a
     * non-null Activity.
     */
    var activity: Activity? = activity
    /**
     * Only used to obtain the LayoutInflater; getView dereferences it with !!, so setting it to
     * null makes every getView call throw.
     */
    var context: Context? = context

    override fun getItem(position: Int): Any {
        return dashboardMenu[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so ids are not stable across updateList calls.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = dashboardMenu[position]

        // convertView is never reused, so each call builds a new bubble and a click handler bound
        // to this position's item.
        var inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_home_bubble_icon, null)

        view.findViewById<TextView>(R.id.labelBubbleIcon).text = item.mFuncName
        // Matches the raw code string; a null or unrecognised code such as "9999" falls to else
        // and gets the generic barcode drawable. ic_barcode is also the placeholder shown until
        // Picasso sets the image.
        when (item.mFuncCode) {
            "5001" -> {
                Picasso.get().load(R.drawable.db_ic_shop_by_category)
                    .placeholder(R.drawable.ic_barcode)
                    .into(view.findViewById<ImageView>(R.id.imageBubbleIcon))
            }
            "5002" -> {
                Picasso.get().load(R.drawable.db_ic_shop_by_bv)
                    .placeholder(R.drawable.ic_barcode)
                    .into(view.findViewById<ImageView>(R.id.imageBubbleIcon))
            }
            "5003" -> {
                Picasso.get().load(R.drawable.db_ic_shop_by_rsp)
                    .placeholder(R.drawable.ic_barcode)
                    .into(view.findViewById<ImageView>(R.id.imageBubbleIcon))
            }
            "5004" -> {
                Picasso.get().load(R.drawable.db_ic_click_and_carry)
                    .placeholder(R.drawable.ic_barcode)
                    .into(view.findViewById<ImageView>(R.id.imageBubbleIcon))
            }
            "5005" -> {
                Picasso.get().load(R.drawable.db_ic_event_map)
                    .placeholder(R.drawable.ic_barcode)
                    .into(view.findViewById<ImageView>(R.id.imageBubbleIcon))
            }
            "5006" -> {
                Picasso.get().load(R.drawable.db_ic_authorization)
                    .placeholder(R.drawable.ic_barcode)
                    .into(view.findViewById<ImageView>(R.id.imageBubbleIcon))
            }
            "5007" -> {
                Picasso.get().load(R.drawable.db_ic_order_collection)
                    .placeholder(R.drawable.ic_barcode)
                    .into(view.findViewById<ImageView>(R.id.imageBubbleIcon))
            }
            "5008" -> {
                Picasso.get().load(R.drawable.db_ic_barcode)
                    .placeholder(R.drawable.ic_barcode)
                    .into(view.findViewById<ImageView>(R.id.imageBubbleIcon))
            }
            else -> {
                Picasso.get().load(R.drawable.ic_barcode)
                    .placeholder(R.drawable.ic_barcode)
                    .into(view.findViewById<ImageView>(R.id.imageBubbleIcon))
            }
        }

        // An action URL opens the browser, a display message means the module is disabled,
        // otherwise the built-in screen for the function code is opened.
        view.setOnClickListener {
            val hasUrl = !item.mActionUrl.isNullOrEmpty()
            val hasMessage = !item.displayMessage.isNullOrEmpty()
            // Click dispatch parses the code to Int and compares it with DrawerId constants,
            // separately from the string match used for icons. A null code matches no branch, so
            // the tap does nothing; a non-numeric code throws NumberFormatException on tap.
            when (item.mFuncCode?.toInt()) {
                DrawerId.DASH_MENU_SHOP_BY_CATEGORY -> {
                    // The URL check comes first, so a row with both an action URL and a display
                    // message opens the browser rather than the dialog.
                    when {
                        hasUrl -> toBrowser(item.mActionUrl.toString())
                        hasMessage -> moduleDisabled()
                        else -> (activity as ActivityMain).redirectToShopNow(CategoryId.CAT_ALL_CATEGORIES)
                    }
                }
                // The BV and RSP entries differ only in the argument to filterBy: 0 here and 1 for
                // RSP.
                DrawerId.DASH_MENU_SHOP_BY_BV -> {
                    when {
                        hasUrl -> toBrowser(item.mActionUrl.toString())
                        hasMessage -> moduleDisabled()
                        else -> (activity as ActivityMain).filterBy(0)
                    }
                }
                DrawerId.DASH_MENU_SHOP_BY_RSP -> {
                    when {
                        hasUrl -> toBrowser(item.mActionUrl.toString())
                        hasMessage -> moduleDisabled()
                        else -> (activity as ActivityMain).filterBy(1)
                    }
                }
                // This branch has no else, so a row with neither URL nor message does nothing when
                // tapped.
                DrawerId.DASH_MENU_CLICK_AND_CARRY -> {
                    when {
                        hasUrl -> toBrowser(item.mActionUrl.toString())
                        hasMessage -> moduleDisabled()
                    }
                }
                DrawerId.DASH_MENU_EVENT_MAP -> {
                    when {
                        hasUrl -> toBrowser(item.mActionUrl.toString())
                        hasMessage -> moduleDisabled()
                        else -> {
                            // The row's image URL is written to the shared VconApi.eventMapUrl
                            // field before the redirect. If mImageUrl is null, toString() stores
                            // the text "null".
                            VconApi.eventMapUrl = item.mImageUrl.toString()
                            (activity as ActivityMain).redirectToEventMap()
                        }
                    }
                }
                DrawerId.DASH_MENU_AUTHORIZATION_DETAILS -> {
                    when {
                        hasUrl -> toBrowser(item.mActionUrl.toString())
                        hasMessage -> moduleDisabled()
                        else -> {
                            val intent = Intent(
                                activity,
                                ActivityAuthorizationDetails::class.java
                            ).apply {
                                // Opens the details screen with the extra POSITION set to 0; the
                                // call is skipped if activity is null.
                                putExtra("POSITION", 0)
                            }
                            activity?.startActivity(intent)
                        }
                    }
                }
                DrawerId.DASH_MENU_ORDER_COLLECTION -> {
                    when {
                        hasUrl -> toBrowser(item.mActionUrl.toString())
                        hasMessage -> moduleDisabled()
                        else -> {
                            (activity as ActivityMain).redirectToCartAndOrder(1)
                        }
                    }
                }
                DrawerId.DASH_MENU_BARCODE_SCANNER -> {
                    when {
                        hasUrl -> toBrowser(item.mActionUrl.toString())
                        hasMessage -> moduleDisabled()
                        else -> (activity as ActivityMain).showBarcodeScanner()
                    }
                }
            }
        }

        return view
    }

    /**
     * Shows the coming-soon dialog for rows that carry a display message; it does nothing while
     * activity is null.
     */
    private fun moduleDisabled() {
        activity?.let { CustomDialogs.showComingSoonDialog(it) }
    }

    override fun getCount(): Int {
        return dashboardMenu.size
    }

    /**
     * Only replaces the reference; getCount and getView see the new list immediately, but the host
     * view keeps its old rows until notifyDataSetChanged.
     */
    fun updateList(newList: List<DashboardMenuTable>) {
        dashboardMenu = newList
    }

    /**
     * Hands the URL to Utils.loadUrlBrowser with the activity; it does nothing if activity is
     * null.
     */
    private fun toBrowser(url: String) {
        activity?.let { Utils.loadUrlBrowser(it, url) }
    }
}
