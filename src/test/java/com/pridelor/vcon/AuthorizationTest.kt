/*
 * Robolectric tests that log a member in against the local gateway and drive the authorisation
 * screens by tapping their views and dialogs. They cover the list of authorised IRs, the add and
 * remove rules, and changing or cancelling an order's picker from an IR's own screen. They also
 * cover viewing and uploading ID documents from the gallery and the camera. Screens the app starts
 * are not launched by Robolectric, so each test takes the captured intent and builds the next
 * activity from it. The nested Gallery provider backs gallery picks with real files in the cache
 * directory, so the upload path reads actual image bytes.
 */
package com.pridelor.vcon

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.test.core.app.ApplicationProvider

import com.google.android.material.tabs.TabLayout
import com.pridelor.api.VconApi
import com.pridelor.vcon.ui.authorization.ActivityAuthorizationDetails
import com.pridelor.vcon.ui.authorization.ActivityAuthorizedIRInformation

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The authorisation screens and the member's ID document, against the gateway
 * stand-in's seed (Jane AB123456 has authorised CD654321, with order V1003, and EF135790, with
 * none, and has no document; Chong CD654321 has one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class AuthorizationTest : GatewayTest() {

    /**
     * Logs in as the given member and opens the authorisation screen on tab [position]; the
     * defaults are the member whose list has two authorised IRs.
     */
    private fun openAuthorisation(position: Int, irId: String = "AB123456", password: String = "secret1") =
        logInAndOpen<ActivityAuthorizationDetails>(position, irId, password)

    /** Opens My authorisation details and waits for the list. */
    private fun openMyIrs(): ActivityAuthorizationDetails =
        openAuthorisation(0).also { waitFor { it.tabTitle().contains("(") } }

    /**
     * The first tab's title carries the count in brackets, so it shows when the list has loaded;
     * getTabAt(0)!! throws if the layout has no tabs.
     */
    private fun ActivityAuthorizationDetails.tabTitle() =
        findViewById<TabLayout>(R.id.tabLayoutAuthorizationDetails).getTabAt(0)!!.text.toString()

    /**
     * Two IRs are listed, and removing the one with no orders drops the count from 2 to 1; the add
     * button stays visible because the limit has not been reached.
     */
    @Test
    fun myAuthorisedIrsAreListedAndOneWithoutOrdersIsRemoved() {
        // The "(" wait in openMyIrs means the rows exist before row() looks them up.
        val screen = openMyIrs()
        assertEquals("My Authorisation Details (2)", screen.tabTitle())
        assertEquals("Assigned orders (1)", row(screen.screen, "IR ID: CD654321").text(R.id.textAuthorizeStatus))
        assertEquals("No orders assigned.", row(screen.screen, "IR ID: EF135790").text(R.id.textAuthorizeStatus))

        // Removal takes two taps, the row's icon and then the confirm button of the dialog it
        // opens.
        tap(row(screen.screen, "IR ID: EF135790").findViewById(R.id.iconRemovePerson))
        tap(dialogWith(R.id.confirmRemove).findViewById(R.id.confirmRemove))
        waitFor { screen.tabTitle() == "My Authorisation Details (1)" }
        assertTrue(screen.findViewById<View>(R.id.buttonAddMoreAuthorization).isShown)
    }

    /**
     * Removing an IR that has orders is refused with a message, and adding reaches its ceiling at
     * three: 2 listed plus GH246802 gives 3, after which the add button hides.
     */
    @Test
    fun anIrWithOrdersCannotBeRemovedAndNoFourthIrCanBeAdded() {
        val screen = openMyIrs()
        // CD654321 holds order V1003, so confirming removal only shows the refusal dialog and
        // leaves the list as it was.
        tap(row(screen.screen, "IR ID: CD654321").findViewById(R.id.iconRemovePerson))
        tap(dialogWith(R.id.confirmRemove).findViewById(R.id.confirmRemove))
        assertEquals("IR CD654321 cannot be removed while orders are assigned to it.",
            dialogWith(R.id.textDialogSimple).findViewById<TextView>(R.id.textDialogSimple).text.toString())

        tap(screen.findViewById(R.id.buttonAddMoreAuthorization))
        val add = dialogWith(R.id.textInputIrId)
        // Each wrong ID is typed into the same dialog: an unknown ID and the member's own ID both
        // read as not found, and an IR already listed is reported as a duplicate.
        listOf("ZZ999999" to "IR ID not found.", "AB123456" to "IR ID not found.",
            "EF135790" to "This IR is already authorised.").forEach { (irId, message) ->
            typeAndGo(add.findViewById(R.id.textInputIrId), irId)
            waitFor { add.findViewById<View>(R.id.textInvalid).isShown }
            assertEquals(message, add.findViewById<TextView>(R.id.textInvalid).text.toString())
            // After any refused ID the confirm button must stay disabled, so nothing can be added
            // from an invalid entry.
            assertFalse(add.findViewById<View>(R.id.confirmAddPerson).isEnabled)
            // Clearing the field stops the next ID from being appended to the previous one.
            add.findViewById<EditText>(R.id.textInputIrId).setText("")
        }
        // GH246802 is a valid IR not yet listed, so the lookup enables the confirm button.
        typeAndGo(add.findViewById(R.id.textInputIrId), "GH246802")
        waitFor { add.findViewById<View>(R.id.confirmAddPerson).isEnabled }
        tap(add.findViewById(R.id.confirmAddPerson))
        // The success dialog echoes the added ID before the list reloads.
        val added = dialogWith(R.id.addedIrId)
        assertEquals("GH246802", added.findViewById<TextView>(R.id.addedIrId).text.toString())
        tap(added.findViewById(R.id.confirmAdded))
        waitFor { screen.tabTitle() == "My Authorisation Details (3)" }
        // At three IRs the add button hides and the maxed-out notice shows in its place.
        assertFalse(screen.findViewById<View>(R.id.buttonAddMoreAuthorization).isShown)
        assertTrue(screen.findViewById<View>(R.id.textMaxedAuthorizedPersons).isShown)
    }

    /**
     * Tapping a row starts the IR's information screen. Its picker can be changed to another IR,
     * which the "go to" link then shows, and cancelling the authorisation there closes the screen.
     */
    @Test
    fun anAuthorisedIrShowsItsDetailsAndOrdersWhosePickerCanBeChangedOrCancelled() {
        val list = openMyIrs()
        tap(row(list.screen, "IR ID: CD654321"))
        // The started intent is only recorded, so the test checks its IR_ID extra and builds the
        // activity from it itself.
        val opened = nextStarted(list)
        assertEquals("CD654321", opened.getStringExtra(ActivityAuthorizedIRInformation.IR_ID))
        val ir = Robolectric.buildActivity(ActivityAuthorizedIRInformation::class.java, opened).setup().get()
        // The orders label fills in last, so waiting on it means every field asserted next has
        // been loaded.
        waitFor { ir.screen.findViewById<TextView>(R.id.textOrdersToPickup).text.isNotEmpty() }
        // The name arrives masked from the screen, and the IR is verified with one order, V1003.
        assertEquals(listOf("IR ID: CD654321", "Ch*** We* Li*", "Verified", "Orders to pick up (1)"),
            listOf(R.id.textIrId, R.id.textIrMaskedName, R.id.textVerifyStatus, R.id.textOrdersToPickup)
                .map { ir.screen.text(it) })
        textView(ir.screen, "Order V1003")

        // The member's own IR id is refused in the add-person dialog without a lookup.
        tap(row(ir.screen, "Order V1003").findViewById(R.id.buttonEdit))
        // Change picker opens the select-IR dialog, whose add button opens the same add-person
        // dialog as the list screen.
        tap(dialogWith(R.id.textChangePicker).findViewById(R.id.textChangePicker))
        tap(dialogWith(R.id.recyclerSelIR).findViewById(R.id.buttonAddMoreSelectionIR))
        val add = dialogWith(R.id.textInputIrId)
        // No wait is needed here because the own ID is rejected at once, without a lookup.
        typeAndGo(add.findViewById(R.id.textInputIrId), "AB123456")
        assertEquals("IR ID not found.", add.findViewById<TextView>(R.id.textInvalid).text.toString())
        // Dismissing only the add dialog leaves the screen ready for the next edit.
        add.dismiss()

        // Change the picker to EF135790, then go to that IR and cancel the authorisation there.
        tap(row(ir.screen, "Order V1003").findViewById(R.id.buttonEdit))
        tap(dialogWith(R.id.textChangePicker).findViewById(R.id.textChangePicker))
        val select = dialogWith(R.id.recyclerSelIR)
        // The select dialog's rows live in its own window, so they are looked up under its decor
        // view rather than the activity's.
        tap(row(select.window!!.decorView, "IR ID: EF135790").findViewById(R.id.radBtnSelIR))
        tap(select.findViewById(R.id.confirmSelIR))
        // Three dialogs follow one another: the select list, the confirmation, and the done dialog
        // naming the new picker.
        tap(dialogWith(R.id.addConfirm).findViewById(R.id.addConfirm))
        val done = dialogWith(R.id.textGoTo)
        assertEquals("IR ID: EF135790", done.findViewById<TextView>(R.id.textEditIrId).text.toString())
        // "Go to" reloads this same activity with EF135790's details, so the masked name and the
        // order count change in place.
        tap(done.findViewById(R.id.textGoTo))
        waitFor { ir.screen.text(R.id.textIrMaskedName) == "Si** Am****" }
        waitFor { ir.screen.text(R.id.textOrdersToPickup) == "Orders to pick up (1)" }

        // V1003 now belongs to EF135790, and cancelling its authorisation from here finishes the
        // screen.
        tap(row(ir.screen, "Order V1003").findViewById(R.id.buttonEdit))
        tap(dialogWith(R.id.textCancelAuth).findViewById(R.id.textCancelAuth))
        tap(dialogWith(R.id.cancelYes).findViewById(R.id.cancelYes))
        waitFor { ir.isFinishing }
    }

    /**
     * The IR's screen is built straight from an intent carrying IR_ID, so the list screen is not
     * needed; CD654321 has a stored document to show.
     */
    @Test
    fun viewOnAnAuthorisedIrWithADocumentShowsItsImage() {
        logIn()
        val ir = Robolectric.buildActivity(ActivityAuthorizedIRInformation::class.java,
            Intent().putExtra(ActivityAuthorizedIRInformation.IR_ID, "CD654321")).setup().get()
        // The View button is only tapped once the IR's details have loaded.
        waitFor { ir.screen.text(R.id.textVerifyStatus) == "Verified" }
        tap(ir.findViewById(R.id.btnViewIRDoc))
        waitForPicture(dialogWith(R.id.imgDoc).findViewById(R.id.imgDoc), 60)
    }

    /**
     * Covers the gallery path: storage permission, ACTION_PICK, preview, upload, then the View
     * button replacing Upload, and a document link that persists across a fresh login.
     */
    @Test
    fun aDocumentPickedFromTheGalleryIsUploadedAndSaved() {
        // Registering the provider under the "media" authority makes MediaStore content URIs
        // resolve to Gallery.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, "media")
        // Tab 1 holds the member's own document buttons, and this member has no document yet, so
        // Upload shows.
        val screen = openAuthorisation(1)
        waitFor { screen.findViewById<View>(R.id.btnUploadMyDoc).isShown }
        tap(screen.findViewById(R.id.btnUploadMyDoc))
        tap(dialogWith(R.id.btnOpenGallery).findViewById(R.id.btnOpenGallery))

        // The member allows access to the pictures, then picks one in the gallery.
        allow(screen)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The result is fed back as the gallery app would return it: RESULT_OK with the URI of a
        // 200 by 120 picture.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(gallery.add(200, 120)))

        val preview = dialogWith(R.id.imgPreview)
        // A preview width of 200 shows the picked file itself was decoded at full size.
        assertEquals(200, (preview.findViewById<ImageView>(R.id.imgPreview).drawable as BitmapDrawable).bitmap.width)
        tap(preview.findViewById(R.id.btnConfirmUpload))
        waitFor { screen.findViewById<View>(R.id.btnViewMyDoc).isShown }
        assertFalse(screen.findViewById<View>(R.id.btnUploadMyDoc).isShown)
        // The app's cached member info now holds the uploaded link, and it must point at the
        // gateway's /cdn/ path.
        val link = VconApi.irInfo.documentProvided!!
        assertTrue(link.startsWith(gateway.url() + "/cdn/"))

        // The saved document is the member's from now on.
        logIn()
        // A new login re-reads the member from the gateway, so an equal link proves the document
        // was stored there and not only in memory.
        assertEquals(link, VconApi.irInfo.documentProvided)
    }

    /** Answers the screen's last permission request as the member allowing it. */
    private fun allow(screen: ActivityAuthorizationDetails) {
        // Robolectric records permission requests without answering them, so the request code and
        // permissions are taken from the last one.
        val asked = shadowOf(screen).lastRequestedPermission
        // Granting on the application shadow makes later permission checks pass, not just this
        // callback.
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(*asked.requestedPermissions)
        // The result callback is then invoked directly, with every requested permission granted.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /**
     * The camera button first asks for the picture permission and then for CAMERA, each answered
     * in turn. It then starts ACTION_IMAGE_CAPTURE with an output URI, and previews the file
     * written there.
     */
    @Test
    fun theCameraPathAsksForPicturesAndCameraThenPreviewsThePhoto() {
        val screen = openAuthorisation(1)
        waitFor { screen.findViewById<View>(R.id.btnUploadMyDoc).isShown }
        tap(screen.findViewById(R.id.btnUploadMyDoc))
        tap(dialogWith(R.id.btnOpenCamera).findViewById(R.id.btnOpenCamera))
        allow(screen)
        // The second request must be for the camera, proving the two permissions are asked one
        // after the other, not together.
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])
        allow(screen)

        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // EXTRA_OUTPUT is where the app expects the photo; the test fails here if the extra is
        // missing.
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The URI must belong to the app's own provider authority.
        assertEquals("net.qnet.vcon", output.authority)
        // The camera app stores the photo where it was asked to.
        File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).outputStream().use {
            // The photo file is named by the URI's last segment inside the app's external Pictures
            // directory, which is where the preview later reads it.
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // A camera result carries no data intent, so the preview must come from the output file
        // alone.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
        assertTrue(dialogWith(R.id.imgPreview).findViewById<ImageView>(R.id.imgPreview).drawable is BitmapDrawable)
    }

    /**
     * Logging in as CD654321, who has a verified document, shows the View button and the verified
     * icon on tab 1, and the dialog loads the image.
     */
    @Test
    fun myDocumentIsShownInTheDocumentDialog() {
        val screen = openAuthorisation(1, "CD654321", "secret2")
        waitFor { screen.findViewById<View>(R.id.btnViewMyDoc).isShown }
        assertTrue(screen.findViewById<View>(R.id.iconVerified).isShown)
        tap(screen.findViewById(R.id.btnViewMyDoc))
        waitForPicture(dialogWith(R.id.imgDoc).findViewById(R.id.imgDoc), 60)
    }

    /**
     * The device's media store as the gallery pick and MediaStore.Images.Media.insertImage use it:
     * images kept as files, each with its size and path.
     */
    class Gallery : ContentProvider() {
        /**
         * The directory is created on first use, after onCreate, when context is set. Every
         * inserted item is a file in it.
         */
        private val dir by lazy { File(context!!.cacheDir, "media").apply { mkdirs() } }

        /**
         * Item URIs end in a number, which is used as the file name.
         */
        private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)

        /** A picture of this size, as the camera app would have stored it. */
        fun add(width: Int, height: Int): Uri {
            // insert gives the new item's URI and an empty file for it.
            val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
            file(uri).outputStream().use {
                // The bitmap is written as PNG at the requested size, matching getType.
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            return uri
        }

        /**
         * No setup is needed at creation; files are made lazily.
         */
        override fun onCreate() = true

        /**
         * Names each item by the file count plus one: an empty directory gives ".../1", then
         * ".../2". It registers stream suppliers on the shadow resolver so that openInputStream
         * and openOutputStream on that URI reach the file.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val item = Uri.withAppendedPath(uri, (dir.list()!!.size + 1).toString())
            val file = file(item).apply { createNewFile() }
            shadowOf(context!!.contentResolver).apply {
                registerInputStreamSupplier(item) { file.inputStream() }
                registerOutputStreamSupplier(item) { file.outputStream() }
            }
            return item
        }

        /**
         * Ignores the projection and selection and returns one row with the file's byte size and
         * path, the two columns a picker result is read by.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.SIZE, MediaStore.Images.Media.DATA))
                .apply { addRow(arrayOf(file(uri).length(), file(uri).path)) }

        /**
         * Every item is reported as PNG, matching what add writes.
         */
        override fun getType(uri: Uri) = "image/png"

        /**
         * Reports one row updated without changing anything.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 1

        /**
         * Removes nothing and reports zero rows deleted.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
