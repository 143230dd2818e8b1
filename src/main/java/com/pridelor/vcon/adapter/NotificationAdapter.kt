/*
 * Binds notification records to rows showing an optional thumbnail, title, message, date, time and
 * an unread dot. Tapping a row marks the record read, then asks the hosting activity to store that
 * and recount unread items over the same list. The same tap can then open the action URL in a
 * custom tab, open product details, or open an order or shop screen. These checks are independent,
 * so one tap can start more than one screen. Clicks need the activity to be an
 * ActivityNewsAndUpdates, because it is cast to that type.
 */
package com.pridelor.vcon.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.room.entity.NotificationEntity
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.ActivityMain2
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder2
import com.pridelor.vcon.ui.notifications.ActivityNewsAndUpdates
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.item_notifications.view.*

class NotificationAdapter(
    val activity: BaseActivity,
    val sharedPref: SharedPreferences,
    val list: List<NotificationEntity>,
    val mCustomTabsSession: CustomTabsSession?
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationAdapter.ViewHolder {

        val inflatedView =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_notifications, parent, false)

        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: NotificationAdapter.ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    // ViewHolder
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        @SuppressLint("SetTextI18n")
        fun bind(entity: NotificationEntity) {

            // Visibility is set in both branches because rows are reused, so a row that had an
            // image must hide it for a record with an empty thumbnail.
            if (entity.imageThumbnail.isNotEmpty()) {
                (itemView.notifThumbnail).visibility = View.VISIBLE
                Picasso.get()
                    .load(entity.imageThumbnail)
                    .placeholder(R.drawable.img_image_unavailable)
                    .into(itemView.notifThumbnail)
            } else {
                (itemView.notifThumbnail).visibility = View.GONE
            }

            (itemView.notifTitle).text = entity.title
            (itemView.notifBody).text = entity.message

            // The date string needs at least three space-separated parts: for "A B C" the date
            // view shows "A" and the time view shows "BC", with the second and third parts joined
            // without a space.
            val dateTime = entity.date.split(" ")
            (itemView.notifDate).text = dateTime[0]
            (itemView.notifTime).text = dateTime[1] + dateTime[2]

            // Both branches are needed so a reused row never keeps the dot state of the record it
            // showed before.
            if (entity.isRead) {
                (itemView.notifDot).visibility = View.GONE
            } else {
                (itemView.notifDot).visibility = View.VISIBLE
            }

            itemView.setOnClickListener {
                // The flag is changed on the record inside the shared list, so the recount below
                // sees it as read and a later rebind keeps the dot hidden.
                entity.isRead = true
                (itemView.notifDot).visibility = View.GONE
                (activity as ActivityNewsAndUpdates).setNotifAsRead(entity.id.toString())
                // The whole list is passed, including the record just changed.
                activity.setUnreadNotifsCount(list)

                if (entity.actionUrl.isNotEmpty()) {

                    // An analytics failure is caught and printed so it cannot stop the URL from
                    // opening.
                    try {
                        (activity.application as App)
                            .firebaseSendEvent(
                                "Notifications",
                                "view_business_updates",
                                entity.title
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The builder is given the session, which may be null, and shows the page
                    // title in the toolbar.
                    val customTabsIntent = mCustomTabsSession.let {
                        CustomTabsIntent.Builder(it)
                            .setShowTitle(true).build()
                    }
                    // The new-task flag is added before the launch below.
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    customTabsIntent.launchUrl(activity, Uri.parse(entity.actionUrl))
                }

                if (entity.productCode.isNotEmpty()) {
                    // Sets a flag in shared preferences before the product details screen starts.
                    val editor = sharedPref.edit()
                    editor.putBoolean("IS_DEFAULT_PRODUCT_DETAILS", true).apply()
                    editor.apply()

                    // The product code goes to the details screen under the "PRODUCT_CODE" extra.
                    val i = Intent(activity, ActivityProductDetails::class.java)
                    i.putExtra("PRODUCT_CODE", entity.productCode)
                    activity.startActivity(i)
                }

                if (entity.category.isNotEmpty()) {
                    // Matching ignores case: "Packed" becomes "packed" and opens the order screen
                    // at position 0, "collected" opens it at position 1, and "shop" opens the main
                    // screen with the push-notification fragment. Any other category opens
                    // nothing.
                    when (entity.category.lowercase()) {
                        "collect", "packed" -> {
                            val i = Intent(activity, ActivityCartAndOrder2::class.java)
                            i.putExtra("POSITION", 0)
                            activity.startActivity(i)
                        }
                        "collected" -> {
                            val i = Intent(activity, ActivityCartAndOrder2::class.java)
                            i.putExtra("POSITION", 1)
                            activity.startActivity(i)
                        }
                        "shop" -> {
                            val i = Intent(activity, ActivityMain2::class.java)
                            i.putExtra(ActivityMain.LAUNCH_FRAGMENT, "PUSH_NOTIFICATION")
                            activity.startActivity(i)
                        }
                    }
                }

            }
        }
    }
}
