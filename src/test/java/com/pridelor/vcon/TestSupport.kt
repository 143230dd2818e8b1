/*
 * Shared Robolectric plumbing for the app's tests. GatewayTest starts a fresh gateway server per
 * test and points the app at it through system properties, after clearing static singletons that
 * would keep an earlier test's Application. Background RxJava work goes to one shared thread pool,
 * so waitFor can drive the paused main looper while polling, and settle can tell when the pool has
 * finished everything it was given. On top of this sit helpers that log in through the real log-in
 * screen, fetch started intents and shown dialogs, search view trees by text or id, and drive
 * taps, typing, a card payment over HTTP and Picasso's image delivery.
 */
package com.pridelor.vcon

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.pridelor.vcon.ui.ActivityLogin
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails

import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider

import gateway.GatewayServer

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A test class run against the gateway stand-in: it is started before each test and stopped after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class GatewayTest {
    protected lateinit var gateway: GatewayServer

    @Before
    fun gatewayUp() {
        // startGateway also resets the static singletons, so it must run before the test body
        // builds any screen.
        gateway = startGateway()
    }

    @After
    fun gatewayDown() {
        // Stopped after each test, so the next one starts its own server on a new port.
        gateway.stop()
    }
}

/**
 * Starts the gateway stand-in on a free port of this machine and points the app's gateway and
 * document upload settings at it.
 */
fun startGateway(): GatewayServer {
    // Each test has an Application of its own, but lifecycle keeps the first one in a static
    // view model factory: drop it, so the view models get this test's Application.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    // The same holds for the local broadcasts and for Picasso: drop the earlier tests' ones.
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    // Clearing the singleton means Picasso is built again, with this test's Application, the next
    // time it is asked for.
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    // This host has no browser, so no custom-tabs service binds.
    shadowOf(RuntimeEnvironment.getApplication())
        .declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    // The platform starts the manifest's providers with the process; Robolectric does so on request.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    // The app's background calls run on a pool whose work the tests can see (settle()).
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
    // Port 0 lets the system choose a free port; url() then reports the chosen one.
    val server = GatewayServer.start(0)
    // Set only after the server is up, because url() carries the chosen port.
    System.setProperty("vcon.gateway", server.url())
    System.setProperty("vcon.upload", server.url() + "/upload/base/")
    System.setProperty("vcon.uploadCdn", server.url() + "/cdn/")
    return server
}

/**
 * Runs the main looper until [done] holds, while the app's background calls get their answers.
 */
fun waitFor(seconds: Long = 10, done: () -> Boolean) {
    // The deadline is in milliseconds: the default 10 seconds gives now + 10000.
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        // The condition is checked before the deadline, so one that already holds returns at once.
        // Otherwise the loop fails with IllegalStateException "Timed out waiting".
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        // Draining the main looper delivers the results that background calls have posted.
        shadowOf(Looper.getMainLooper()).idle()
        // The 20 ms pause lets background threads make progress before the next poll.
        Thread.sleep(20)
    }
}

/**
 * A cached pool that grows as needed, shared by all tests in the JVM. The cast exposes taskCount
 * and completedTaskCount for settle().
 */
private val io = Executors.newCachedThreadPool() as ThreadPoolExecutor

/**
 * Runs the main looper until the app's background calls are done and nothing is left for the main
 * looper, so that a screen that loads more than once has shown its last load.
 */
fun settle() = waitFor { io.taskCount == io.completedTaskCount && shadowOf(Looper.getMainLooper()).isIdle }

/**
 * The next activity that [activity] started, waiting for it up to [seconds].
 */
fun nextStarted(activity: Activity, seconds: Long = 10): Intent {
    var next: Intent? = null
    waitFor(seconds) {
        // Each call removes one recorded start, so the intent returned is not seen again.
        next = shadowOf(activity).nextStartedActivity
        next != null
    }
    return next!!
}

/**
 * The texts of the shown TextViews (buttons and fields included) under [view], in layout order.
 */
fun visibleTexts(view: View): List<String> = when {
    // A hidden view hides its whole subtree. Buttons and fields are TextViews, and blank texts are
    // dropped.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Types [irId] and [password] on the log-in screen and taps Login; returns the screen, once the
 * fields are shown.
 */
fun typeLogIn(irId: String, password: String): ActivityLogin {
    val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
    // The button is shown only once the log-in screen has finished setting up, so typing waits for
    // it.
    waitFor { login.findViewById<View>(R.id.btnLogin)?.isShown == true }
    login.findViewById<EditText>(R.id.textIrIdValue).setText(irId)
    login.findViewById<EditText>(R.id.textPasswordValue).setText(password)
    // Only the click is made; callers wait for its outcome, as logIn does through nextStarted.
    login.findViewById<View>(R.id.btnLogin).performClick()
    return login
}

/**
 * Logs a seed member (the first, unless told) in through the log-in screen; returns the intent that
 * opens the main screen.
 */
fun logIn(irId: String = "AB123456", password: String = "secret1"): Intent =
    nextStarted(typeLogIn(irId, password))

/**
 * The home page's dashboard bubble with this label, as its adapter makes it, once the menu has come.
 */
fun Activity.bubble(label: String): View {
    val grid = findViewById<GridView>(R.id.gridViewBubbleIcon)
    waitFor { (grid.adapter?.count ?: 0) > 0 }
    return (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
        .first { it.findViewById<TextView>(R.id.labelBubbleIcon).text == label }
}

/**
 * Puts the seed products [codes] in the cart, each from its product details screen, opened as a
 * notification opens it (IS_DEFAULT_PRODUCT_DETAILS set, PRODUCT_CODE given); returns the last one.
 */
fun addToCart(vararg codes: String): ActivityProductDetails {
    val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
    return codes.mapIndexed { i, code ->
        preferences.edit().putBoolean("IS_DEFAULT_PRODUCT_DETAILS", true).commit()
        val details = Robolectric.buildActivity(ActivityProductDetails::class.java,
            Intent().putExtra(ActivityProductDetails.PRODUCT_CODE, code)).setup().get()
        waitFor { details.findViewById<TextView>(R.id.prodName).text.isNotEmpty() }
        details.findViewById<View>(R.id.addToCart).performClick()
        // The count must reach i + 1, for example 2 after the second code, so the cart must start
        // empty for the member logged in.
        waitFor { details.findViewById<TextView>(R.id.textCartItemsCount).text == "${i + 1}" }
        details
    }.last()
}

/**
 * The rows [list] shows, by the text of their [nameId] view.
 */
fun rows(list: RecyclerView, nameId: Int): Map<String, View> =
    (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(nameId).text.toString() }

/**
 * The last shown dialog that shows [text], waiting for it.
 */
fun dialogWith(text: String): Dialog =
    lastShownDialog { d -> visibleTexts(d.window!!.decorView).any { text in it } }

/**
 * The last shown dialog that [matches], waiting for it up to 10 seconds.
 */
private fun lastShownDialog(matches: (Dialog) -> Boolean): Dialog {
    var found: Dialog? = null
    waitFor {
        // Only dialogs still showing count, and the latest match wins.
        found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && matches(it) }
        found != null
    }
    return found!!
}

/**
 * Pays on the gateway stand-in's card page at [link], which must show [amount], as its form does;
 * returns the address the page sends the browser back to.
 */
fun payOnCardPage(link: String, amount: String): String {
    // The page is fetched first and must show the amount; otherwise the check throws
    // IllegalStateException.
    check(URL(link).readText().contains("Amount: MYR $amount")) { "the card page shows another amount" }
    val post = URL(link).openConnection() as HttpURLConnection
    // Redirects are not followed, so the 303 status and its Location header can be read.
    post.instanceFollowRedirects = false
    post.requestMethod = "POST"
    post.doOutput = true
    // The form body is URL-encoded, with + for spaces.
    post.outputStream.use { it.write("cardno=4111+1111+1111+1111".toByteArray()) }
    check(post.responseCode == HttpURLConnection.HTTP_SEE_OTHER) { "the card page refused the payment" }
    return post.getHeaderField("Location")
}

/**
 * The shown TextView under [root] whose text is [text].
 */
fun textView(root: View, text: String): TextView = views(root).filterIsInstance<TextView>()
    .firstOrNull { it.isShown && it.text.toString() == text } ?: throw AssertionError("No \"$text\" shown")

/**
 * Pre-order walk: a view comes before its children, so textView finds the first match in layout
 * order.
 */
private fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/**
 * The last shown dialog that holds a view with [id], waiting for it up to 10 seconds.
 */
fun dialogWith(id: Int): Dialog = lastShownDialog { it.findViewById<View>(id) != null }

/**
 * Clicks [view] as a tap does and lets the main looper run.
 */
fun tap(view: View) {
    view.performClick()
    // Idling lets the work the click posted run before the caller checks the result.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Types [text] into [field] and presses the keyboard's Go key.
 */
fun typeAndGo(field: EditText, text: String) {
    field.setText(text)
    // Fires the Go action the field's editor listener handles, then drains the looper.
    field.onEditorAction(EditorInfo.IME_ACTION_GO)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The list row (the RecyclerView's child) that shows [text].
 */
fun row(root: View, text: String): View {
    var view: View = textView(root, text)
    // Climbs to the direct child of the nearest RecyclerView. Without one, the cast fails at the
    // view root with ClassCastException.
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/**
 * Waits until [image] shows a loaded picture [width] pixels wide; Picasso hands loaded pictures
 * over in batches, a fifth of a second apart.
 */
fun waitForPicture(image: ImageView, width: Int) = waitFor {
    // idle() alone does not move the looper's clock. idleFor advances it 200 ms on each poll so
    // Picasso's delayed batches come due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    (image.drawable as? BitmapDrawable)?.bitmap?.width == width
}

/**
 * Logs a seed member in and opens [A] on the page [position] (extra POSITION), as the main screen
 * does.
 */
inline fun <reified A : Activity> logInAndOpen(position: Int, irId: String = "AB123456", password: String = "secret1"): A {
    // The intent logIn returns is not used; the activity is opened directly.
    logIn(irId, password)
    // POSITION selects the page the activity opens on, as the main screen passes it.
    val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java).putExtra("POSITION", position)
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** The activity's whole window, dialogs aside. */
val Activity.screen: View get() = window.decorView

/** The text of the TextView [id] under this view. */
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
