/*
 * Provides stateless helpers that the app's screens call directly for drawer menus, brand tiles,
 * dialogs, URL launching, text styling, window setup, notification filtering, WebView setup, date
 * and path formatting, JSON conversion and bitmap cropping, rotating and downsampling. The only
 * shared state written is the catalogue flag and URL that getMenuItem puts into the caller's
 * SharedPreferences. Bitmap work flows in steps: bounds are decoded first, calculateInSampleSize
 * or a ratio picks a power-of-two sample size, and the pixels are decoded second. Stream-based
 * decoders read their input twice, either by buffering it to bytes or by reopening the content
 * URI.
 */
package com.pridelor.vcon.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.allbrands.GetAllBrandsTable
import com.pridelor.api.data.vcon.collection.OrderDetails
import com.pridelor.api.data.vcon.login.LoginTable1
import com.pridelor.api.data.vcon.paylater.GetPreOrderListTable
import com.pridelor.vcon.R
import com.pridelor.vcon.room.entity.NotificationEntity
import com.pridelor.vcon.ui.ActivityWebView
import com.pridelor.vcon.ui.search.ActivitySearch2
import com.squareup.picasso.Picasso
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject

/**
 * Group of Utils Functions for easy accession
 */
object Utils {

    fun getMenuItem(menu: Menu, preferences: SharedPreferences, menuItem: LoginTable1): MenuItem? {

        // Maps a server function code to a drawer item id and icon, using lFuncName as the title;
        // every item gets order 0, so items appear in the order they are added. The result is
        // always null, and the item reaches the caller only through the menu.
        when (menuItem.lFuncCode) {

            "1000" -> menu.add(
                Menu.NONE, DrawerId.M_HOME, 0,
                menuItem.lFuncName
            ).setIcon(R.drawable.ic_nav_home)
            "0600" -> menu.add(
                Menu.NONE, DrawerId.M_SHOP_NOW, 0,
                menuItem.lFuncName
            ).setIcon(R.drawable.ic_nav_shopnow)
            "2500" -> menu.add(
                Menu.NONE, DrawerId.M_ORDER_STATUS, 0,
                menuItem.lFuncName
            ).setIcon(R.drawable.ic_nav_orders)
            "1900" -> menu.add(
                Menu.NONE,
                DrawerId.M_FEEDBACK,
                0,
                menuItem.lFuncName
            ).setIcon(R.drawable.ic_nav_feedback)
            "2900" -> menu.add(
                Menu.NONE,
                DrawerId.M_CART_AND_ORDER,
                0,
                menuItem.lFuncName
            ).setIcon(R.drawable.ic_nav_orders)
            "2503" -> menu.add(
                Menu.NONE,
                DrawerId.M_LOGOUT,
                0,
                menuItem.lFuncName
            ).setIcon(R.drawable.ic_nav_logout)
            "2700" -> menu.add(
                Menu.NONE,
                DrawerId.M_MY_VCON,
                0,
                menuItem.lFuncName
            ).setIcon(R.drawable.ic_grid)
            "2800" -> menu.add(
                Menu.NONE,
                DrawerId.M_PROFILE,
                0,
                menuItem.lFuncName
            ).setIcon(R.drawable.ic_user)
            "1901" -> {
                menu.add(
                    Menu.NONE,
                    DrawerId.M_CATALOGUE,
                    0, menuItem.lFuncName
                ).setIcon(R.drawable.ic_pdf)
                // Saves the catalogue flag and its URL in preferences so other screens can read
                // them later; apply writes in the background.
                val editor = preferences.edit()
                editor.putBoolean("MENU_CATALOGUE", true)
                editor.putString("CATALOGUE_URL", menuItem.imageUrl)
                editor.apply()
            }
            else -> menuItem.lFuncCode?.let {
                // Unknown codes use the code itself as the item id, so a non-numeric code throws
                // NumberFormatException, and a null code adds nothing.
                menu.add(
                    Menu.NONE, it.toInt(),
                    0, menuItem.lFuncName
                ).setIcon(R.drawable.ic_nav_orders)
            }

        }

        return null

    }

    fun getBrandView(fragment: Fragment, brandItem: GetAllBrandsTable): View {

        // With a null parent, the layout params of the root element in the XML are not applied,
        // and the caller sizes the view when adding it.
        val brandView = fragment.layoutInflater.inflate(R.layout.item_brand, null)

        val brandViewCard: CardView = brandView.findViewById(R.id.brandViewCard)
        val brandViewImage: ImageView = brandView.findViewById(R.id.brandViewImage)

        // Picasso loads asynchronously and shows the placeholder until the image arrives.
        Picasso.get()
            .load(brandItem.imageUrl)
            .placeholder(R.drawable.ic_barcode)
            .into(brandViewImage)

        return brandView
    }

    fun showAlertDialogActivity(context: Context, message: String) {

        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()

    }

    fun showSnackBar(view: View, message: String) {

        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

    }

    fun logParam(message: String) {
        Log.d("", "<NewDataSet><Params> --> $message")
    }

    fun loadUrlBrowser(context: Context, url: String) {

        // An empty URL starts nothing, and any other string is passed to the system to resolve.
        if (url.isNotEmpty()) {

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)

        }

    }

    fun loadNotificationUrlBrowser(context: Context, url: String) {

        if (url.isNotEmpty()) {

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets this start from a non-Activity context, which otherwise raises an
            // error; the plain variant above lacks it and needs an Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)

        }

    }

    fun loadUrlWebView(context: Context, url: String) {

        // Opens the URL inside the app's own WebView screen rather than an external browser, with
        // an empty URL doing nothing.
        if (url.isNotEmpty()) {

            val intent = Intent(context, ActivityWebView::class.java)
            intent.putExtra(ActivityWebView.WEBVIEW_URL, url)
            context.startActivity(intent)

        }

    }

    fun loadUrlChromeTab(context: Context, url: String) {

        //Create and initialise Chrome Custom Tab
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        builder.setInstantAppsEnabled(true)
        val customTabsIntent = builder.build()
        // Pinning the package makes the tab open only in that browser, not the user's default one,
        // and unlike the other launchers this method does not check for an empty URL.
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launchUrl(context, Uri.parse(url))

    }

    fun textColorGradient(textView: TextView) {

        // The gradient spans the text as measured now, so the shader must be reapplied if the text
        // changes later.
        val width = textView.paint.measureText(textView.text.toString())

        // Runs horizontally from x 0 to the text width and vertically from 0 to the text size, so
        // it slopes diagonally; REPEAT tiles the two colours beyond that box.
        val textShader: Shader = LinearGradient(
            0f, 0f, width, textView.textSize,
            intArrayOf(
                Color.parseColor("#f37021"),
                Color.parseColor("#ff23a7")
            ), null, Shader.TileMode.REPEAT
        )

        textView.paint.shader = textShader
    }

    fun textUnderline(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun transparentPage(activity: Activity) {

        val window = activity.window
        // The status bar colour only takes effect when the window draws system bar backgrounds and
        // translucent status is off, so both flags must be set before the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Lets content lay out underneath the status bar, which becomes see-through.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

    }

    fun hideSoftKeyboard(activity: Activity, view: View) {

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token of any view in the focused window identifies which window's keyboard to
        // close.
        imm.hideSoftInputFromWindow(view.windowToken, 0)

    }

    fun getCurrentDate(): String {

        val calendar = GregorianCalendar.getInstance()
        // US locale keeps the digits and separators fixed whatever the device language, and the
        // calendar uses the device's default time zone, giving two-digit month, two-digit day and
        // four-digit year.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        dateFormat.calendar = calendar
        return dateFormat.format(calendar.time)

    }

    fun doSearch(activity: Activity, toSearch: String) {

        val intent = Intent(activity, ActivitySearch2::class.java)
        // The query is passed under this extra key for the search screen to read.
        intent.putExtra("DEFAULT_SEARCH", toSearch)
        activity.startActivity(intent)

    }

    private fun getSquareCropDimensionForBitmap(bitmap: Bitmap): Int {
        return bitmap.width.coerceAtMost(bitmap.height)
    }

    fun getCroppedBitmap(bitmap: Bitmap): Bitmap {

        // Example: an 800x600 bitmap gives 600, extractThumbnail keeps the centred 600x600 square,
        // and that is scaled to 240x240 before masking.
        val cropDimension = getSquareCropDimensionForBitmap(bitmap)
        //CROP THE CENTER OF BITMAP
        val croppedBitmap = ThumbnailUtils.extractThumbnail(bitmap, cropDimension, cropDimension)

        val scaledSize = 240
        val scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, scaledSize, scaledSize, false)

        val finalBitmap =
            Bitmap.createBitmap(scaledBitmap.width, scaledBitmap.height, Bitmap.Config.ARGB_8888)

        // THIS CODE CREATES THE CIRCULAR BITMAP OF THE CROPPED
        // SQUARE BITMAP. THE FINALLY CREATED CIRCULAR BITMAP WILL BE STORED IN finalBitmap
        val canvas = Canvas(finalBitmap)

        val paint = Paint()
        val rect = Rect(0, 0, scaledBitmap.width, scaledBitmap.height)

        paint.isAntiAlias = true
        // Clears the canvas to fully transparent, so pixels outside the circle stay transparent.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = 0xff424242.toInt()

        // Draws a filled circle of radius 120 centred at (120, 120) as the mask; its colour does
        // not survive, because SRC_IN below keeps the source bitmap's colours only where this
        // circle is opaque.
        canvas.drawCircle(
            (scaledBitmap.width / 2).toFloat(),
            (scaledBitmap.height / 2).toFloat(),
            (scaledBitmap.width / 2).toFloat(),
            paint
        )

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(scaledBitmap, rect, rect, paint)

        return finalBitmap
    }

    @Throws(IOException::class)
    fun getRotateImage(photoPath: String?, bitmap: Bitmap): Bitmap {

        var rotatedBitmap = bitmap
        // A null path throws NullPointerException, and a file that cannot be read throws the
        // declared IOException.
        val orientation = androidx.exifinterface.media.ExifInterface(photoPath!!).getAttributeInt(
            androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION,
            androidx.exifinterface.media.ExifInterface.ORIENTATION_UNDEFINED
        )
        // Only the three plain rotations are handled; mirrored, undefined and normal orientations
        // return the input bitmap unchanged.
        when (orientation) {
            androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap =
                rotateImage(bitmap, 90f)
            androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap =
                rotateImage(bitmap, 180f)
            androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap =
                rotateImage(bitmap, 270f)
        }
        return rotatedBitmap
    }

    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Filtering is on, for smoother edges; for 90 or 270 degrees the result swaps width and
        // height, so a 400x300 source gives 300x400.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    fun isCheckboxEnabled(activity: Activity, checkBox: CheckBox, isEnabled: Boolean) {

        // Enabling and the background drawable are switched together so a disabled box also looks
        // disabled.
        if (isEnabled) {
            checkBox.isEnabled = true
            checkBox.background = activity.resources.getDrawable(R.drawable.checkbox_resizable_blue)
        } else {
            checkBox.isEnabled = false
            checkBox.background = activity.resources.getDrawable(R.drawable.checkbox_resizable_disabled)
        }

    }

    fun isRadioButtonEnabled(activity: Activity, radioButton: CheckBox, isEnabled: Boolean) {

        // Same pattern as the checkbox helper, but with the radio-style drawables on a CheckBox.
        if (isEnabled) {
            radioButton.isEnabled = true
            radioButton.background = activity.resources.getDrawable(R.drawable.checkbox_resizable_radio)
        } else {
            radioButton.isEnabled = false
            radioButton.background = activity.resources.getDrawable(R.drawable.checkbox_resizable_radio_disabled)
        }

    }

    fun getFilteredNotifications(list: List<NotificationEntity>): List<NotificationEntity> {

        val notificationList = ArrayList<NotificationEntity>()

        // The current id is read once from the shared API state, so the result follows whichever
        // user is set there at call time.
        val irid = VconApi.irInfo.irId.toString()

        for (notification in list) {

            // Keeps notifications that have an empty irid or one matching the current id, ignoring
            // case.
            if ((notification.irid.isEmpty()) || (notification.irid.equals(irid, true))) {
                notificationList.add(notification)
            }

        }
        // Returns a new list in the reverse of the input order.
        return notificationList.reversed()

    }

    fun updateNotificationBadge(textCount: TextView, currentSize: Int) {

        // Zero or a negative count hides the badge instead of showing a number.
        if (currentSize > 0) {
            textCount.text = currentSize.toString()
            textCount.visibility = View.VISIBLE
        } else {
            textCount.visibility = View.GONE
        }

    }

    fun getCustomWebViewHeader(): Map<String, String> {

        // Builds a fresh single-entry map on every call, so callers may change it freely.
        val header = HashMap<String, String>()
        header["app-identity"] = "android:2.1.0"
        return header

    }

    fun setPicassoImageDrawable(imgDrawable: Int, imageView: ImageView) {

        Picasso.get().load(imgDrawable).placeholder(R.drawable.img_image_unavailable).into(imageView)
    }

    fun setPicassoImageUrl(imgUrl: String, imageView: ImageView) {

        Picasso.get().load(imgUrl).placeholder(R.drawable.img_image_unavailable).into(imageView)
    }

    fun initialiseWebView(webView: WebView) {

        // Clearing cache and history and loading a blank page keeps earlier content from showing
        // or being reachable by Back when this WebView is reused.
        webView.clearCache(true)
        webView.clearHistory()
        webView.loadUrl("about:blank")

        webView.settings.javaScriptEnabled = true
        // Overview mode with a wide viewport makes the page start zoomed out to fit the screen
        // width.
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false

        webView.webChromeClient = object : WebChromeClient() {}

    }

    fun getUniqueOrderNos(
        orderlist: List<OrderDetails>
    ): List<String> =
        orderlist.flatMap { listOfNotNull(it.orderNo) }.distinct()

    fun getUniqueReservedOrderNos(
        orderlist: List<GetPreOrderListTable>
    ): List<String> =
        orderlist.flatMap { listOfNotNull(it.orderNo) }.distinct()

    /**
     * Expects microsecond input such as "2023-01-02T13:05:09.123456". The fractional part is
     * left unparsed, so the time is kept to the second. On a parse
     * failure the input is returned unchanged. The output pairs a 24-hour HH with an AM/PM marker.
     */
    fun getFormattedDateTime(toFormat: String): String {

        var formattedDate: String = toFormat

        try {

            logParam("DATE TO FORMAT --> $toFormat")

            // Only the prefix is read, because parse ignores trailing text such as fractional
            // seconds.
            val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("US"))

            val date = sourceFormat.parse(toFormat)
            val targetFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale("US"))
            formattedDate = targetFormat.format(date)

            logParam("FORMATTED DATE --> $formattedDate")

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return formattedDate

    }

    fun isStrNull(str: String): String {

        // Turns the literal text "null", in any case, into an empty string and leaves every other
        // string as it is.
        return if (str.equals("null", true)) {
            ""
        } else {
            str
        }

    }

    @SuppressLint("Range")
    fun getFileSize(context: Context, uri: Uri?): Double {

        val contentResolver: ContentResolver = context.contentResolver
        // A null uri or a null query result throws NullPointerException.
        val cursor: Cursor = contentResolver.query(uri!!, null, null, null, null)!!

        // SIZE is read from the first row; the Range lint warning is suppressed because
        // getColumnIndex can return -1.
        val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()

        return convertBytesToMegabytes(cursor.getLong(sizeIndex))

    }

    fun convertBytesToMegabytes(bytes: Long): Double {

        // Divides by 1024 twice in float, so these are binary megabytes: 5,242,880 bytes gives
        // 5120 KB and then 5.0.
        val kilobytes = bytes / 1024f
        val megabytes = kilobytes / 1024f
        return megabytes.toDouble()

    }

    fun isValidURL(url: String): Boolean {
        try {
            // URL rejects strings with no known scheme, such as "example.com", and toURI also
            // rejects characters that are illegal in a URI, such as a space; either failure gives
            // false.
            URL(url).toURI()
        } catch (e: Exception) {
            return false
        }
        return true
    }

    fun convertToDictionary(json: String?): Map<String, String> {

        val dictionary = mutableMapOf<String, String>()

        try {

            // Null becomes an empty string, which JSONObject rejects, so null or malformed input
            // gives an empty map.
            val jsonObject = JSONObject(json ?: "")

            for (key in jsonObject.keys()) {

                // Each value is stored as text, so numbers and nested objects keep their string
                // form.
                dictionary[key] = jsonObject.getString(key)
            }

        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        return dictionary
    }

    fun removeLastSegment(path: String): String {

        var parentPath = path

        // "a/b/c" gives "a/b", "a/b/" gives "a/b", "/a" gives an empty string, and a path without
        // a slash comes back unchanged.
        val lastSlashIndex = path.lastIndexOf('/')
        if (lastSlashIndex != -1) {
            parentPath = path.substring(0, lastSlashIndex)
        }

        return parentPath

    }

    fun getLastSegment(path: String): String {

        var lastSegment = path

        val lastSlashIndex = path.lastIndexOf('/')
        // A trailing slash fails the second check, so "a/b/" is returned whole, while "a/b/c"
        // gives "c".
        if (lastSlashIndex != -1 && lastSlashIndex < path.length - 1) {
            lastSegment = path.substring(lastSlashIndex + 1)
        }

        return lastSegment

    }

    fun getPathFromUri(context: Context, uri: Uri): String? {

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // DATA holds a file-system path; a null cursor gives null, and use closes the cursor on
        // every exit.
        val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)

        cursor?.use {
            // Throws IllegalArgumentException if the provider has no DATA column.
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            return it.getString(columnIndex)
        }

        return null

    }

    fun resizeImageWithAspectRatio(
        bitmap: Bitmap,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap {

        val width = bitmap.width
        val height = bitmap.height
        val aspectRatio = width.toFloat() / height.toFloat()

        val newWidth: Int
        val newHeight: Int

        // The longer side is fixed to its target and the other follows the ratio: 4000x3000 with
        // targetWidth 1024 gives 1024x768, and a square takes the else branch, fixing height to
        // targetHeight.
        if (width > height) {
            newWidth = targetWidth
            newHeight = (targetWidth / aspectRatio).toInt()
        } else {
            newHeight = targetHeight
            newWidth = (targetHeight * aspectRatio).toInt()
        }

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)

    }

    fun getImageDimensions(inputStream: InputStream): Pair<Int, Int> {

        val options = BitmapFactory.Options().apply {
            // Only the header is parsed and no pixels are allocated; the stream is consumed, and
            // if decoding fails BitmapFactory sets the sizes to -1.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeStream(inputStream, null, options)
        val width = options.outWidth
        val height = options.outHeight

        return Pair(width, height)

    }

    fun calculateMaxDimension(imageDimension: Int): Int {
        // Using 50% of the image size
        return (imageDimension * 0.5).toInt()
    }

    fun resizeImageWithAspectRatio(inputStream: InputStream, maxWidth: Int, maxHeight: Int): Bitmap? {

        return try {

            // The whole stream is buffered because it cannot be rewound, while the bytes are
            // decoded twice, once for bounds and once for pixels.
            val byteArrayOutputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead)
            }
            val inputBytes = byteArrayOutputStream.toByteArray()

            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
                inJustDecodeBounds = true
            }

            BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.size, options)

            // maxWidth and maxHeight matter only through their ratio, because the target is fixed
            // at 1024 wide or 768 high: 1600x1200 gives 1024x768, and 1200x1600 gives 576x768.
            val aspectRatio = maxWidth.toFloat() / maxHeight.toFloat()
            val targetWidth: Int
            val targetHeight: Int

            if (maxWidth > maxHeight) {
                targetWidth = 1024
                targetHeight = (1024 / aspectRatio).toInt()
            } else {
                targetHeight = 768
                targetWidth = (768 * aspectRatio).toInt()
            }

            options.inJustDecodeBounds = false
            // Sample size is computed from the decoded bounds in options.outWidth/outHeight as
            // the source size.
            options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, targetWidth, targetHeight)

            // This value is the try's result; an undecodable array yields null, and any exception
            // is caught and also yields null.
            BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.size, options)

        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

    }

    fun resizeImage(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int): Bitmap? {

        // Get input stream from the content uri
        var inputStream: InputStream? = context.contentResolver.openInputStream(uri)

        val options = BitmapFactory.Options().apply {inJustDecodeBounds = true }
        // The first open is only for bounds, so it is closed and the URI is reopened for the pixel
        // decode.
        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream?.close()

        val originalWidth = options.outWidth
        val originalHeight = options.outHeight

        // Downsample by the smaller of the width and height ratios
        val inSampleSize = min(originalWidth / maxWidth, originalHeight / maxHeight)

        // Decode the image with inSampleSize set
        options.apply { inJustDecodeBounds = false; this.inSampleSize = inSampleSize }

        // Get input stream from the content uri again, since the previous input stream is consumed
        inputStream = context.contentResolver.openInputStream(uri)
        val resizedBitmap = BitmapFactory.decodeStream(inputStream, null, options)
        inputStream?.close()

        return resizedBitmap

    }

    /**
     * Returns 1 when the source already fits; otherwise it doubles while both halved sides stay at
     * least the request, so the decode never falls below the requested size.
     */
    fun calculateInSampleSize(srcWidth: Int, srcHeight: Int, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        if (srcWidth > reqWidth || srcHeight > reqHeight) {
            val halfWidth = srcWidth / 2
            val halfHeight = srcHeight / 2

            // Example: 4000x3000 for 1024x768 halves to 2000x1500; sample 1 passes and becomes 2,
            // then 1000 < 1024 stops the loop, giving 2 and a 2000x1500 decode.
            while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

}
