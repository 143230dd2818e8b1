package com.pridelor.vcon.ui.notifications

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.NotificationAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.NotificationEntity
import com.pridelor.vcon.ui.utils.Utils
import org.kodein.di.generic.instance

class ActivityNewsAndUpdates : BaseActivity() {

    companion object {
        fun newInstance() = ActivityNewsAndUpdates()
    }

    private lateinit var viewModel: ViewModelNotification
    private lateinit var notificationAdapter: NotificationAdapter
    private val sharedPreferences: SharedPreferences by instance()
    private var mCustomTabsSession: CustomTabsSession? = null
    private var mClient: CustomTabsClient? = null
    private val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
    private lateinit var mCustomTabsServiceConnection: CustomTabsServiceConnection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_and_updates)

        (application as App).firebaseTrackScreen(this, "ActivityNotifications")

        viewModel  = ViewModelProvider(this)
            .get(ViewModelNotification::class.java)

        mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {
                //Pre-warming
                mClient = customTabsClient
                mClient?.warmup(0L)
                mCustomTabsSession = mClient?.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                mClient = null
            }
        }
        CustomTabsClient.bindCustomTabsService(this, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection)

        setupToolbar()

        viewModel.timedOut.observe(this, TimedOutObserver(this))
        viewModel.getLiveNotifications().observe(this, notificationObserver)
        viewModel.getNotifications()
    }

    private val notificationObserver = Observer<List<NotificationEntity>> { notifications ->
        when (notifications.isEmpty()) {
            true -> {
                setCountTitle(0)
                isListEmpty(true)
            }
            false -> {
                val filteredNotifications = Utils.getFilteredNotifications(notifications)
                if (filteredNotifications.isEmpty()) {
                    setCountTitle(0)
                    isListEmpty(true)
                    return@Observer
                }
                notificationAdapter = NotificationAdapter(this, sharedPreferences, filteredNotifications, mCustomTabsSession)
                isListEmpty(false)
                findViewById<RecyclerView>(R.id.recyclerNotifications).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                findViewById<RecyclerView>(R.id.recyclerNotifications).adapter = notificationAdapter
                setUnreadNotifsCount(filteredNotifications)
            }
        }
    }

    private fun setupToolbar() {
        findViewById<TextView>(R.id.toolbarText).text = getString(R.string.news_and_updates)
        findViewById<ImageView>(R.id.toolbarBackIcon).setOnClickListener { v -> onBackPressed() }
    }

    private fun isListEmpty(isEmpty: Boolean) {
        when (isEmpty) {
            false -> {
                findViewById<View>(R.id.noNewsAndUpdatesFound).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerNotifications).visibility = View.VISIBLE
            }
            true -> {
                findViewById<View>(R.id.noNewsAndUpdatesFound).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerNotifications).visibility = View.GONE
            }
        }
    }

    private fun setCountTitle(notifsCount: Int) {
        val zeroCountTitle = getString(R.string.news_and_updates)
        val countTitle = when (notifsCount > 0) {
            true -> getString(R.string.news_and_updates) + " (" + notifsCount + ")"
            false -> zeroCountTitle
        }
        findViewById<TextView>(R.id.toolbarText).text = countTitle
    }

    fun setUnreadNotifsCount(notifList: List<NotificationEntity>) {
        val unreadNotifList = ArrayList<NotificationEntity>()
        for (notificationEntity in notifList) {
            if (!notificationEntity.isRead) unreadNotifList.add(notificationEntity)
        }
        setCountTitle(unreadNotifList.size)
    }

    fun setNotifAsRead(notifId: String) {
        viewModel.setNotifAsRead(notifId)
    }

    override fun onDestroy() {
        unbindService(mCustomTabsServiceConnection)
        super.onDestroy()
    }

}
