/*
 * Hosts the app's main screen: a five-slot bottom bar built from server-supplied menu items, a
 * fragment container, and a notification badge. onCreate hooks the view model's timeout and
 * notification data to the screen, fills the bar, then requests notifications. Each bar tap goes
 * through a show method, which highlights its slot via setColorState and then starts another
 * activity, swaps the fragment, or opens a URL in a custom tab. VconApi.currentFragment is shared
 * state: onResume reads it to restore the last section, and showMagento and showMyProfile write
 * it. The custom-tabs service is bound in onStart and released in onStop, so launchCustomTab can
 * reuse a warmed-up session while the activity is visible.
 */
package com.pridelor.vcon.ui

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getDrawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pridelor.api.VconApi
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.NotificationEntity
import com.pridelor.vcon.room.entity.SearchableProductEntity
import com.pridelor.vcon.ui.authorization.ActivityAuthorizationDetails
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder2
import com.pridelor.vcon.ui.home.FragmentHome3
import com.pridelor.vcon.ui.home.HelperSearchableProduct
import com.pridelor.vcon.ui.home.ViewModelHome
import com.pridelor.vcon.ui.profile.FragmentMyProfile
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.DrawerId
import com.pridelor.vcon.ui.utils.Utils
import org.kodein.di.generic.instance

/**
 * Also implements HelperSearchableProduct, so it must supply searchableProductSelected.
 */
class ActivityMain2 : BaseActivity(), HelperSearchableProduct {

    companion object {
        val LAUNCH_FRAGMENT = "LAUNCH_FRAGMENT"
    }

    // Inject once and reuse
    private val sharedPreferences: SharedPreferences by instance()
    /**
     * Assigned in onCreate before any observer or show method uses it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ViewModelHome
    /**
     * Latest unread count computed by notificationItemsObserver; showMyProfile zeroes the badge
     * but does not reset this field.
     */
    var notificationCount : Int = 0

    /**
     * The connection, client and session are set together by bindCustomTabsService's callback and
     * cleared by unbindCustomTabsService or a disconnect.
     */
    private var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null
    private var mCustomTabsClient: CustomTabsClient? = null
    private var mCustomTabsSession: CustomTabsSession? = null
    /**
     * Stays empty until setupNavBarBubble meets the menu item with lFuncCode "0600", which copies
     * its imageUrl here.
     */
    private var magentoUrl : String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_2)

        // Firebase screen tracking
        (application as App).firebaseTrackScreen(this, "ActivityMain2")

        // The observers are registered before getNotifications is called, so the first result
        // reaches the badge and the TimedOutObserver.
        viewModel = ViewModelProvider(this)[ViewModelHome::class.java]
        viewModel.timedOut.observe(this, TimedOutObserver(this))
        viewModel.liveNotifications.observe(this, notificationItemsObserver)
        // Must run before the magentoUrl check below, because it is the only place in onCreate
        // that fills magentoUrl.
        setupNavBarBubble()
        viewModel.getNotifications()
        if(magentoUrl.isNotEmpty())
            // When a "0600" item supplied a URL, the Magento section becomes the default, so the
            // first onResume after onCreate calls showMagento.
            VconApi.currentFragment = DrawerId.G_MAGENTO
    }


    private fun bindCustomTabsService() {
        mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                componentName: ComponentName,
                customTabsClient: CustomTabsClient
            ) {
                mCustomTabsClient = customTabsClient

                // The session is created only after the service connects; until then
                // mCustomTabsSession is null and launchCustomTab builds its intent without one.
                mCustomTabsSession = mCustomTabsClient?.newSession(null)
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                // Only the client is cleared here; the session field keeps its old value until
                // unbindCustomTabsService runs.
                mCustomTabsClient = null
            }
        }
        CustomTabsClient.bindCustomTabsService(
            this,
            "com.android.chrome",
            mCustomTabsServiceConnection!!
        )
    }

    private fun unbindCustomTabsService() {
        // Returns without unbinding when no client has connected yet, so the connection is
        // released only after onCustomTabsServiceConnected has run.
        if (mCustomTabsClient == null) return
        mCustomTabsServiceConnection?.let { unbindService(it) }
        mCustomTabsClient = null
        mCustomTabsSession = null
    }

    private fun launchCustomTab(url: String) {
        // CustomTabsIntent.Builder accepts a null session, so this works whether or not the
        // service has connected; a connected session only lets the tab reuse the warmed-up
        // service.
        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder(mCustomTabsSession)
            .setToolbarColor(ContextCompat.getColor(this, R.color.primary))
            .setShowTitle(true)
            .build()

        customTabsIntent.launchUrl(this, Uri.parse(url))
    }


    /**
     * Paints slot 1 as selected, then fills label, icon and click action for each of the first
     * five menu items. The loop indexes 0 to 4 directly, so mainMenuItems must hold at least five
     * entries; later entries are ignored. Items are placed by lFuncCode, not by their index, and a
     * slot whose code never appears keeps its layout text and no click listener.
     */
    private fun setupNavBarBubble() {
        // Navigation items
        setAllAsNotSelected()

        findViewById<ImageView>(R.id.icMainMenu1).setColorFilter(resources.getColor(R.color.vconColorPrimary))
        findViewById<TextView>(R.id.labelMainMenu1).setTextColor(ContextCompat.getColor(baseContext,R.color.vconColorPrimary))
        // Show dynamic menu items

        for (i in 0 until 5) {
            val menuItem = VconApi.mainMenuItems[i]
            when (menuItem.lFuncCode) {
                "2900" -> {
                    findViewById<TextView>(R.id.labelMainMenu1).text = menuItem.lFuncName
                    findViewById<ImageView>(R.id.icMainMenu1)
                        .setImageDrawable(getDrawable(baseContext,R.drawable.ic_nav_collect))
                    findViewById<CardView>(R.id.cardMenuItem1).setOnClickListener {
                        // In every slot, a non-empty displayMessage turns the tap into the
                        // coming-soon dialog instead of opening the section.
                        if (menuItem.displayMessage.isNullOrEmpty()) {
                            showCollect(0)
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                }
                "3000" -> {
                    findViewById<TextView>(R.id.labelMainMenu2).text = menuItem.lFuncName
                    findViewById<ImageView>(R.id.icMainMenu2)
                        .setImageDrawable(getDrawable(baseContext,R.drawable.ic_nav_authorisation))
                    findViewById<CardView>(R.id.cardMenuItem2).setOnClickListener {
                        if (menuItem.displayMessage.isNullOrEmpty()) {
                            showAuthorisation()
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                }
                "0600" -> {
                    // imageUrl carries a URL here; toString turns a null imageUrl into the text
                    // "null", so magentoUrl is then not empty.
                    magentoUrl = menuItem.imageUrl.toString()
                    val editor = sharedPreferences.edit()
                    // Stores the URL under MAGENTO_URL for readers outside this activity; this
                    // file never reads the key back.
                    editor.putString("MAGENTO_URL", magentoUrl)
                        .apply()
                    editor.apply()
                    findViewById<TextView>(R.id.labelMainMenu30).text = menuItem.lFuncName
                    findViewById<ImageView>(R.id.icMainMenu3)
                        .setImageDrawable(getDrawable(baseContext,R.drawable.ic_nav_shop2))

                    findViewById<CardView>(R.id.cardMenuItem3).setOnClickListener {
                        if (menuItem.displayMessage.isNullOrEmpty()) {
                            if (!menuItem.imageUrl.isNullOrEmpty()) {
                                showMagento()
                            }
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                    // The icon gets the same handler as the card, so a tap on the icon behaves
                    // like a tap on the card.
                    findViewById<ImageView>(R.id.icMainMenu3).setOnClickListener {
                        if (menuItem.displayMessage.isNullOrEmpty()) {
                            if (!menuItem.imageUrl.isNullOrEmpty()) {
                                showMagento()
                            }
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                }
                "1500" -> {
                    findViewById<TextView>(R.id.labelMainMenu4).text = menuItem.lFuncName
                    findViewById<ImageView>(R.id.icMainMenu4)
                        .setImageDrawable(getDrawable(baseContext,R.drawable.ic_nav_cnc))

                    findViewById<CardView>(R.id.cardMenuItem4).setOnClickListener {
                        if (menuItem.displayMessage.isNullOrEmpty()) {
                            // The catalogue URL is saved on each tap, just before
                            // showClickAndCarry reads it back; onResume's G_CNC branch later
                            // reuses the last saved value.
                            sharedPreferences.edit().putString("CATALOGUE_URL", menuItem.imageUrl).apply()
                            showClickAndCarry()
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                }
                "2800" -> {
                    findViewById<TextView>(R.id.labelMainMenu5).text = menuItem.lFuncName
                    findViewById<ImageView>(R.id.icMainMenu5)
                        .setImageDrawable(getDrawable(baseContext,R.drawable.nav_ic_user))

                    findViewById<CardView>(R.id.cardMenuItem5).setOnClickListener {
                        if (menuItem.displayMessage.isNullOrEmpty()) {
                            showMyProfile()
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets all five slots to the faded look. Slot 3 is marked by swapping between ic_nav_shop2
     * and ic_nav_shop3 rather than by a tint, so its icon gets no color filter here.
     */
    private fun setAllAsNotSelected() {
        findViewById<ImageView>(R.id.icMainMenu1).setColorFilter(resources.getColor(R.color.textFaded))
        findViewById<ImageView>(R.id.icMainMenu2).setColorFilter(resources.getColor(R.color.textFaded))
        findViewById<ImageView>(R.id.icMainMenu3).setImageDrawable(getDrawable(baseContext,R.drawable.ic_nav_shop2))
        findViewById<ImageView>(R.id.icMainMenu4).setColorFilter(resources.getColor(R.color.textFaded))
        findViewById<ImageView>(R.id.icMainMenu5).setColorFilter(resources.getColor(R.color.textFaded))
        findViewById<TextView>(R.id.labelMainMenu1).setTextColor(ContextCompat.getColor(baseContext,R.color.textFaded))
        findViewById<TextView>(R.id.labelMainMenu2).setTextColor(ContextCompat.getColor(baseContext,R.color.textFaded))
        findViewById<TextView>(R.id.labelMainMenu30).setTextColor(ContextCompat.getColor(baseContext,R.color.textFaded))
        findViewById<TextView>(R.id.labelMainMenu4).setTextColor(ContextCompat.getColor(baseContext,R.color.textFaded))
        findViewById<TextView>(R.id.labelMainMenu5).setTextColor(ContextCompat.getColor(baseContext,R.color.textFaded))
    }
    /**
     * Fades every slot, then highlights the one numbered pos, counting from 1. For example,
     * setColorState(3) shows ic_nav_shop3 and colors labelMainMenu30. A pos outside 1 to 5 leaves
     * all slots faded.
     */
    private fun setColorState(pos : Int) {
        setAllAsNotSelected()
        when (pos) {
            1 -> {
                findViewById<ImageView>(R.id.icMainMenu1).setColorFilter(resources.getColor(R.color.vconColorPrimary))
                findViewById<TextView>(R.id.labelMainMenu1).setTextColor(ContextCompat.getColor(baseContext,R.color.vconColorPrimary))

            }
            2 -> {
                findViewById<ImageView>(R.id.icMainMenu2).setColorFilter(resources.getColor(R.color.vconColorPrimary))
                findViewById<TextView>(R.id.labelMainMenu2).setTextColor(ContextCompat.getColor(baseContext,R.color.vconColorPrimary))
            }
            3 -> {
                findViewById<ImageView>(R.id.icMainMenu3).setImageDrawable(getDrawable(baseContext,R.drawable.ic_nav_shop3))
                findViewById<TextView>(R.id.labelMainMenu30).setTextColor(ContextCompat.getColor(baseContext,R.color.vconColorPrimary))
            }
            4 -> {
                findViewById<ImageView>(R.id.icMainMenu4).setColorFilter(resources.getColor(R.color.vconColorPrimary))
                findViewById<TextView>(R.id.labelMainMenu4).setTextColor(ContextCompat.getColor(baseContext,R.color.vconColorPrimary))
            }
            5 -> {
                findViewById<ImageView>(R.id.icMainMenu5).setColorFilter(resources.getColor(R.color.vconColorPrimary))
                findViewById<TextView>(R.id.labelMainMenu5).setTextColor(ContextCompat.getColor(baseContext,R.color.vconColorPrimary))
            }
        }
    }
    // Switch Tabs methods
    private fun showCollect(position: Int) {
        // Each show method except showMyProfile refreshes notifications first, so the badge
        // updates through notificationItemsObserver.
        viewModel.getNotifications()
        setColorState(1)
        val intent = Intent(this, ActivityCartAndOrder2::class.java)
        // The POSITION extra tells the opened screen which position to show; the bar always passes
        // 0.
        intent.putExtra("POSITION", position)
        startActivity(intent)
    }

    private fun showClickAndCarry() {
        val url = sharedPreferences.getString("CATALOGUE_URL","")
        // A missing or empty CATALOGUE_URL only shows an alert; the slot is not highlighted and
        // notifications are not refreshed.
        if (url.isNullOrEmpty())
            Utils.showAlertDialogActivity(this, getString(R.string.msg_temporarily_not_available))
        else {
            viewModel.getNotifications()
            setColorState(4)
            launchCustomTab(url)
        }
    }

    /**
     * Each call commits a new FragmentHome3 into the container; commit is asynchronous, so the
     * fragment shows only after the transaction runs.
     */
    private fun showMagento() {

        viewModel.getNotifications()
        setColorState(3)
        VconApi.currentFragment = DrawerId.G_MAGENTO
        supportFragmentManager.beginTransaction()
            .replace(net.qnet.vcon.R.id.fragmentContainer, FragmentHome3.newInstance(),FragmentHome3.TAG).commit()
    }

    private fun showAuthorisation() {

        viewModel.getNotifications()
        setColorState(2)
        val intent = Intent(this, ActivityAuthorizationDetails::class.java)
        intent.putExtra("POSITION", 0)
        startActivity(intent)
    }

    private fun showMyProfile() {
        // The badge shows zero while the profile is open, even though notificationCount keeps the
        // last unread total.
        Utils.updateNotificationBadge(findViewById<TextView>(R.id.navNotificationCount), 0)
        setColorState(5)
        VconApi.currentFragment = DrawerId.G_PROFILE
        supportFragmentManager.beginTransaction()
            .replace(net.qnet.vcon.R.id.fragmentContainer, FragmentMyProfile.newInstance(),"FRAGMENT_MY_PROFILE").commit()
    }

    //------------------loggedoff bit----------------//
    private fun showLogoutDialog() {
        // Yes starts ActivityLogin with CLEAR_TASK and NEW_TASK, which removes every activity in
        // the current task, so the login screen becomes the only one and back cannot return here.
        // No just closes the dialog.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.logout))
        builder.setMessage(getString(R.string.confirm_logout))
        builder.setPositiveButton(R.string.yes) { _, _ ->
            val intent = Intent(this, ActivityLogin::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        builder.setNegativeButton(R.string.no) { _, _ -> }
        builder.show()
    }

    /**
     * The body is empty and never calls super, so the system back action does nothing on this
     * screen.
     */
    override fun onBackPressed() {
        // Prevent back press
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Do nothing
    }

    /**
     * Restores the section stored in VconApi.currentFragment each time the activity comes to the
     * front. Any exception from a show method is caught and printed, so a failed restore leaves
     * the screen as it was instead of crashing.
     */
    override fun onResume() {
        super.onResume()
        try {
            when (VconApi.currentFragment) {
                DrawerId.G_COLLECT -> { setColorState(1); showCollect(0) }
                DrawerId.G_AUTHORISATION -> { setColorState(2); showAuthorisation() }
                DrawerId.G_MAGENTO -> {
                    setColorState(3)
                    // A true URL_LOADED_CUSTOMTAB is reset to false and the current fragment is
                    // kept; each time the flag is set, one resume skips one reload of
                    // FragmentHome3.
                    if (sharedPreferences.getBoolean("URL_LOADED_CUSTOMTAB", false)) {
                        sharedPreferences.edit().putBoolean("URL_LOADED_CUSTOMTAB", false).apply()
                    } else {
                        showMagento()
                    }
                }
                DrawerId.G_CNC -> { setColorState(4); showClickAndCarry() }
                DrawerId.G_PROFILE -> { setColorState(5); showMyProfile() }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Built when the activity is constructed, so it already exists when onCreate registers it.
     * Only entries kept by Utils.getFilteredNotifications and not yet read are counted. For
     * example, six items of which the filter keeps four, one of them read, give a badge of 3. A
     * null or empty list gives 0.
     */
    private val notificationItemsObserver = Observer<List<NotificationEntity>> { itemList ->
        if (itemList.isNullOrEmpty()) {
            notificationCount = 0
            Utils.updateNotificationBadge(findViewById<TextView>(R.id.navNotificationCount), 0)
        } else {
            val unreadList = Utils.getFilteredNotifications(itemList).filter { !it.isRead }
            notificationCount = unreadList.size
            Utils.updateNotificationBadge(findViewById<TextView>(R.id.navNotificationCount), unreadList.size)
        }
    }

    override fun onStart() {
        super.onStart()
        // Binding here and unbinding in onStop ties the custom-tabs connection to the time the
        // activity is visible.
        bindCustomTabsService()
    }

    override fun onStop() {
        super.onStop()
        unbindCustomTabsService()
    }


    override fun searchableProductSelected(product: SearchableProductEntity) {
        TODO("Not yet implemented")
    }
}
