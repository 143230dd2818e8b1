/*
 * Sets up process-wide services when the Android application starts. A lazily built Kodein
 * container provides SharedPreferences, one VconApi client, one Room AppDatabase and the default
 * error message, and onCreate forces the injected properties to resolve before anything else runs.
 * onCreate then keeps the Firebase Analytics instance that the public firebase* methods use to log
 * screens, events, logins, cart additions and purchases, mirroring each to logcat. Last it
 * configures OneSignal: foreground notifications are saved to the database and may fire a local
 * pickup-status broadcast, tapped ones start an activity chosen from their extra data, and a
 * stored preference decides whether push is disabled.
 */
package com.pridelor.vcon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDexApplication
import androidx.room.Room

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.onesignal.OneSignal
import com.pridelor.api.VconApi
import com.pridelor.vcon.room.AppDatabase
import com.pridelor.vcon.room.entity.NotificationEntity
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.ActivityMain2
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder2
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails
import com.pridelor.vcon.ui.utils.Utils

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

import timber.log.Timber

/**
 * Key strings shared across the app. setupOneSignal writes the same values as literals
 * ("PREFERENCES", "IS_DEFAULT_PRODUCT_DETAILS", "PLAYER_ID", "IS_NOTIFICATIONS_ENABLED"), so
 * changing a value here does not change those reads and writes.
 */
const val PREFERENCES = "PREFERENCES"
const val COUNTRY_CODE = "COUNTRY_CODE"

const val IS_FIRST_RUN = "IS_FIRST_RUN"
const val IS_FIRST_PURCHASE = "IS_FIRST_PURCHASE"

const val RNF = "RNF"
const val TCO = "TCO"
const val IR_DOCUMENT = "IR_DOCUMENT"
const val IR_ID = "IRID"
const val NAME = "NAME"
const val COUNTRY = "Country"
const val DISCOUNT = "DISCOUNT"
const val IS_DEFAULT_PRODUCT_DETAILS = "IS_DEFAULT_PRODUCT_DETAILS"
const val DEFAULT_CONNECTION_ERROR_MSG = "DEFAULT_CONNECTION_ERROR_MSG"
const val DEFAULT_CATEGORY_TAB = "DEFAULT_CATEGORY_TAB"
const val CATALOGUE_URL = "CATALOGUE_URL"
const val MAGENTO_URL = "MAGENTO_URL"
const val TCO_COUNTRY = "TCO_COUNTRY"
const val AUTO_FILTER_BY = "AUTO_FILTER_BY"
const val RF_DONATION = "RF_DONATION"

const val IS_POPUP_BANNER_SHOWN = "IS_POPUP_BANNER_SHOWN"
const val IS_NOTIFICATIONS_ENABLED = "IS_NOTIFICATIONS_ENABLED"
const val PLAYER_ID = "PLAYER_ID"
const val NOTIFICATION_COUNT = "NOTIFICATION_COUNT"
/**
 * The stored value is "IMAGE_URL", not the constant's own name.
 */
const val NOTIFICATION_IMAGE_URL = "IMAGE_URL"

const val URL_LOADED_CUSTOMTAB = "URL_LOADED_CUSTOMTAB"

const val MENU_HOME = "MENU_HOME"
const val MENU_FEEDBACK = "MENU_FEEDBACK"
const val MENU_CATALOGUE = "MENU_CATALOGUE"
const val MENU_ORDER_STATUS = "MENU_ORDER_STATUS"
const val MENU_SHOP_NOW = "MENU_SHOP_NOW"
const val MENU_SIGN_OUT = "MENU_SIGN_OUT"

/**
 * Mutable holder for the whole process, read and written through App.qrProdCode. Until something
 * assigns it, it holds the text "PROD_CODE_FROM_QRCODE", and its value does not survive the
 * process ending.
 */
var PROD_CODE_FROM_QRCODE = "PROD_CODE_FROM_QRCODE"

class App : MultiDexApplication(), KodeinAware {

    companion object {
        /**
         * Forwards straight to the top-level PROD_CODE_FROM_QRCODE, so both names always see the
         * same value.
         */
        var qrProdCode: String
            get() = PROD_CODE_FROM_QRCODE
            set(prodCode) {
                PROD_CODE_FROM_QRCODE = prodCode
            }
    }

    /**
     * Bindings are created on first use. SharedPreferences is bound with a provider, so each
     * retrieval calls getSharedPreferences again. VconApi, AppDatabase and the error string are
     * singletons, each created once per process.
     */
    override val kodein = Kodein.lazy {

        // Shared Preferences
        bind<SharedPreferences>() with provider {
            getSharedPreferences(
                "PREFERENCES", Context.MODE_PRIVATE
            )
        }

        // API library (Single Instance)
        bind<VconApi>() with singleton {
            VconApi(
                applicationContext,
                "2.1.0",
                // The gateway's address is a setting (system property "vcon.gateway") whose default
                // is the live gateway.
                System.getProperty("vcon.gateway", "https://gateway.example/mobilegatewayvcon")!!,
                "vcongateway"
            )
        }

        // If the schema version changes without a matching migration, Room drops and recreates the
        // tables instead of failing to open. Any stored notifications are lost when that happens.
        bind<AppDatabase>() with singleton {
            Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "app-db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        // A tagged binding: a consumer must ask for a String with this exact tag to get the
        // localized msg_default_error text.
        bind<String>("DEFAULT_CONNECTION_ERROR_MSG") with singleton {
            getString(R.string.msg_default_error)
        }
    }

    /**
     * Because a trigger is set, the sharedPreferences and db delegates are resolved when trigger()
     * is called rather than on their first read.
     */
    override val kodeinTrigger = KodeinTrigger()

    /**
     * ApplicationLifecycle
     */
    override fun onCreate() {
        super.onCreate()
        // This must run before setupOneSignal, which reads sharedPreferences and registers
        // handlers that use db. A binding that cannot be resolved therefore fails here, at
        // startup.
        kodeinTrigger.trigger()

        // Every firebase* method reads this lateinit field, so calling one before onCreate throws
        // UninitializedPropertyAccessException.
        fAnalytics = Firebase.analytics

        // Notification Plugin: OneSignal Init
        setupOneSignal()

    }

    /**
     * Firebase Analytics
     */
    private lateinit var fAnalytics: FirebaseAnalytics

    private fun logAnalytics(msg: String) {
        // Writes at debug level with an empty tag and a fixed "<FirebaseAnalytics>" prefix, so the
        // analytics lines can be filtered out of logcat.
        Log.d("", "<FirebaseAnalytics> --> " + msg)
    }

    fun firebaseTrackScreen(activity: Activity?, screenName: String) {
        // activity must be non-null, or this throws NullPointerException before anything is
        // logged.
        fAnalytics.setCurrentScreen(activity!!, screenName, null)
        logAnalytics("screen_name : $screenName")
    }

    fun firebaseSendEvent(category: String, action: String?, label: String?) {
        val bundle = Bundle().apply {
            putString("action", action)
            putString("label", label)
            // Every event gets value "1" as a string, whatever the category or action.
            putString("value", "1")
        }
        fAnalytics.logEvent(category, bundle)
        // The log line is the bundle's string form with the word "Bundle" removed, which leaves
        // just the bracketed key/value list.
        logAnalytics("$category : ${bundle.toString().replace("Bundle", "")}")
    }

    fun firebaseLogin(irid: String, category: String?) {
        val bundle = Bundle().apply {
            putString("method", category)
        }
        fAnalytics.logEvent("login", bundle)
        // The user ID is set after the login event is logged, so events sent later carry irid.
        fAnalytics.setUserId(irid)
        logAnalytics("login : ${bundle.toString().replace("Bundle", "")}")
        logAnalytics("login_user_id : ${irid}")
    }

    fun firebaseTrackCart(category: String?, itemName: String?, itemId: String?, itemLocationId: String?, value: String?, price: String?) {
        val bundle = Bundle().apply {
            putString("quantity", "1")
            putString("item_category", category)
            putString("item_name", itemName)
            putString("item_id", itemId)
            putString("location_id", itemLocationId)
            // value and price must be non-null numeric strings. Commas are stripped before
            // parsing, so "1,234.50" becomes 1234.5. A null throws NullPointerException, and text
            // such as "abc" throws NumberFormatException.
            putDouble("value", value!!.replace(",", "").toDouble())
            putDouble("price", price!!.replace(",", "").toDouble())
            // The currency is fixed to MYR here, whereas firebaseReceipt takes it as a parameter.
            putString("currency", "MYR")
        }
        fAnalytics.logEvent("add_to_cart", bundle)
        logAnalytics("add_to_cart : ${bundle.toString().replace("Bundle", "")}")
    }

    fun firebaseReceipt(receiptNo: String?, irId: String, ipAddress: String, totalAmount: String?, currency: String?) {
        val bundle = Bundle().apply {
            // Packs the ID and the IP into one field: irId "A1" with ipAddress "ip" gives
            // "[A1]ip".
            putString("coupon", "[$irId]$ipAddress")
            putString("currency", currency)
            // totalAmount follows the same parsing rule as firebaseTrackCart: commas are removed,
            // and null or non-numeric text throws. Tax and shipping are always 0.0.
            putDouble("value", totalAmount!!.replace(",", "").toDouble())
            putDouble("tax", 0.0)
            putDouble("shipping", 0.0)
            putString("transaction_id", receiptNo)
        }
        fAnalytics.logEvent("purchase", bundle)
        logAnalytics("login_user_id : purchase : ${bundle.toString().replace("Bundle", "")}")
    }

    /**
     * Notification Plugin
     */
    private val sharedPreferences: SharedPreferences by instance()
    /**
     * Registers the OneSignal hooks from onCreate. The handlers run later, when a notification
     * arrives or is tapped, and they read the database and preferences at that moment.
     */
    private fun setupOneSignal() {
        // Logs verbosely to logcat, with no on-screen alerts for SDK messages.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.promptForPushNotifications()
        OneSignal.setNotificationWillShowInForegroundHandler { notificationReceivedEvent ->
            val entity = NotificationEntity()
            // The US locale keeps the AM/PM marker in English. Because hh is the 12-hour field, a
            // time of 14:05 is stored as "02:05 PM" after the day, month and year.
            val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US)

            entity.title = notificationReceivedEvent.notification.title
            entity.message = notificationReceivedEvent.notification.body
            entity.date = sdf.format(Calendar.getInstance().time)

            //PushTCO
            try {
                entity.irid = notificationReceivedEvent.notification.additionalData.getString("PushTCO")
            } catch (e: Exception) {
                if (Timber.treeCount() > 0) Timber.d(e.toString())
            }

            //IMG_THUMBNAIL
            try {
                entity.imageThumbnail = notificationReceivedEvent.notification.additionalData.getString("IMG_THUMBNAIL")
            } catch (e: Exception) {
                if (Timber.treeCount() > 0) Timber.d(e.toString())
            }

            //IMG_LARGE
            try {
                entity.imageLarge = notificationReceivedEvent.notification.additionalData.getString("IMG_LARGE")
            } catch (e: Exception) {
                if (Timber.treeCount() > 0) Timber.d(e.toString())
            }

            //ActionURL
            try {
                entity.actionUrl = notificationReceivedEvent.notification.additionalData.getString("ActionURL")
            } catch (e: Exception) {
                if (Timber.treeCount() > 0) Timber.d(e.toString())
            }

            //PROD_CODE
            try {
                entity.productCode = notificationReceivedEvent.notification.additionalData.getString("PROD_CODE")
            } catch (e: Exception) {
                if (Timber.treeCount() > 0) Timber.d(e.toString())
            }

            //CATEGORY
            try {
                entity.category = notificationReceivedEvent.notification.additionalData.getString("CATEGORY")
            } catch (e: Exception) {
                if (Timber.treeCount() > 0) Timber.d(e.toString())
            }

            // The insert runs on the io scheduler because Room rejects main-thread queries by
            // default. The handler does not wait for it before completing.
            Single.just(entity)
                .subscribeOn(Schedulers.io())
                .subscribe { newEntity ->
                    db.notificationDao().addNotification(newEntity)
                }

            //PACKED OR COLLECTED
            try {
                // Only "packed" or "collected", in any case, sends the local "check-pickup-status"
                // broadcast. A null category compares as false, so nothing is sent.
                if (entity.category.equals("packed", true) || entity.category.equals("collected", true)) {
                    Intent("check-pickup-status").apply {
                        LocalBroadcastManager.getInstance(this@App).sendBroadcast(this)
                    }
                }
            } catch (e: Exception) {
                if (Timber.treeCount() > 0) Timber.d(e.toString())
            }
            // Passing the notification back lets OneSignal display it while the app is in the
            // foreground.
            notificationReceivedEvent.complete(notificationReceivedEvent.notification)
        }
        // On a tap the three lookups run independently. A notification carrying both ActionURL and
        // PROD_CODE opens the URL and also starts product details, and a matching CATEGORY starts
        // yet another activity.
        OneSignal.setNotificationOpenedHandler { notificationOpenedResult ->
            //ActionURL
            try {
                Utils.loadNotificationUrlBrowser(
                    this@App, notificationOpenedResult.notification.additionalData.getString("ActionURL")
                )
            } catch (e: Exception) {
                if (Timber.treeCount() > 0) Timber.d(e.toString())
            }

            //PROD_CODE
            try {
                val productCode = notificationOpenedResult.notification.additionalData.getString("PROD_CODE")
                // The preference flag is written before the activity starts, alongside the
                // PRODUCT_CODE extra.
                sharedPreferences.edit().putBoolean("IS_DEFAULT_PRODUCT_DETAILS", true).apply()
                Intent(this@App, ActivityProductDetails::class.java).apply {
                    // Starting an activity from the Application context requires
                    // FLAG_ACTIVITY_NEW_TASK, or Android throws.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("PRODUCT_CODE", productCode)
                    startActivity(this)
                }
            } catch (e: Exception) {
                if (Timber.treeCount() > 0) Timber.d(e.toString())
            }

            //( "packed", "collect", "collected" ) or ( "shop" )
            try {
                val category = notificationOpenedResult.notification.additionalData.getString("CATEGORY").toString()
                // The category is lower-cased first, so "Collected" selects POSITION 1. "packed"
                // and "collect" select POSITION 0, "shop" opens ActivityMain2, and any other value
                // starts nothing.
                when (category.toLowerCase(Locale.getDefault())) {
                    "packed", "collect" -> {
                        Intent(this@App, ActivityCartAndOrder2::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("POSITION", 0)
                            startActivity(this)
                        }
                    }

                    "collected" -> {
                        Intent(this@App, ActivityCartAndOrder2::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("POSITION", 1)
                            startActivity(this)
                        }
                    }

                    "shop" -> {
                        Intent(this@App, ActivityMain2::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra(ActivityMain.LAUNCH_FRAGMENT, "PUSH_NOTIFICATION") //<-- This is just to distinguish that this previous activity is coming from PUSH NOTIFICATIONS ONLY
                            startActivity(this)
                        }
                    }
                }
            } catch (e: Exception) {
                if (Timber.treeCount() > 0) Timber.d(e.toString())
            }
        }
        // When the user turns notifications off in system settings, OneSignal unsubscribes this
        // device.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        // Stores the current OneSignal user ID under PLAYER_ID on every subscription change.
        OneSignal.addSubscriptionObserver { stateChanges ->
            sharedPreferences.edit().putString("PLAYER_ID", stateChanges.to.userId).apply()
        }

        // A missing IS_NOTIFICATIONS_ENABLED key reads as true, so on a fresh install push stays
        // enabled.
        OneSignal.disablePush(
            // POLICY:
            // If False, OneSignal.disablePush is true, cancel all push notifications(disable push notifications)
            // If True, OneSignal.disablePush is false, receive all push notifications(enable push notifications)
            !sharedPreferences.getBoolean("IS_NOTIFICATIONS_ENABLED", true)
        )
    }

    /**
     * The database singleton from Kodein; the foreground handler uses it to insert each received
     * notification.
     */
    val db by instance<AppDatabase>()

}
