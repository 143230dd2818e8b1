/*
 * Shows whether the user has provided an identity document and lets them view, upload or re-upload
 * it. To upload, a bottom dialog offers camera or gallery, and permission checks gate each path.
 * The activity result loads a bitmap into a preview dialog. Confirming writes that bitmap to the
 * media store and posts the stored file as a multipart form to Uploadcare. The returned "files"
 * value becomes a CDN URL, which is stored in VconApi.irInfo.documentProvided and passed to the
 * view model's saveDocument, and its LiveData result switches the screen state. The fields
 * imgPreview, imgFileName and currentPhotoPath carry state between the dialogs, the external
 * activities and the upload.
 */
package com.pridelor.vcon.ui.authorization

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.savedocument.SaveDocumentTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.ProgressDialog
import com.pridelor.vcon.ui.utils.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class FragmentMyDocuments : BaseFragment() {

    private lateinit var authorizationViewModel: ViewModelAuthorization
    /**
     * Progress dialog driven only by liveLoadingObserver; the local dialogs in the two show
     * methods shadow this name.
     */
    private lateinit var dialog: Dialog
    /**
     * REQUEST_CODE_GALLERY and TAKE_PHOTO are the codes onActivityResult matches; the camera and
     * storage codes only tag permission requests.
     */
    private val REQUEST_CODE_GALLERY = 100
    private val CAMERA_REQUEST_CODE = 300
    private val STORAGE_REQUEST_CODE = 400
    private val TAKE_PHOTO = 500
    /**
     * Set by cameraIntent before the camera starts and read when the TAKE_PHOTO result arrives,
     * because the capture result carries no data of its own.
     */
    lateinit var currentPhotoPath: String
    /**
     * True after the camera path was chosen, false after the gallery path.
     */
    var isOpenCamera = false
    lateinit var mFile: File
    /**
     * Bound by showDialogPreview; onActivityResult fills it and confirmImage casts its drawable to
     * BitmapDrawable, so it must hold a bitmap set with setImageBitmap.
     */
    private lateinit var imgPreview: ImageView
    /**
     * OkHttp calls its callbacks off the main thread, so the alerts in doUpload are posted through
     * this handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Current document URL; seeded from the API info, replaced after a valid upload and passed to
     * the view dialog.
     */
    private var imgUrl = ""
    /**
     * Used as the media store title and as the multipart file name; doUpload overwrites it with
     * the name of the resolved file.
     */
    private var imgFileName = ""
    private var imgFilePath = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_documents, container, false)
    }

    /**
     * Order matters: the progress dialog and view model must exist before setupObservers, and
     * hasDocument needs the view inflated by onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentMyDocuments")
        dialog = ProgressDialog().progressDialog(requireActivity())
        authorizationViewModel = ViewModelProvider(this).get(ViewModelAuthorization::class.java)
        // toString turns a null value into the text "null", so that text counts as no document,
        // e.g. null gives hasDocument(false).
        imgUrl = VconApi.irInfo.documentProvided.toString()
        if (imgUrl.length > 0 && imgUrl != "null") {
            hasDocument(true)
        } else {
            hasDocument(false)
        }
        setupOnClicks()
        setupObservers()
    }

    /**
     * Upload and re-upload open the same chooser; the view button reads imgUrl at click time, so
     * it shows a newly uploaded URL.
     */
    private fun setupOnClicks() {
        requireView().findViewById<ConstraintLayout>(R.id.btnViewMyDoc).setOnClickListener {
            CustomDialogs.showDialogIRDocument(requireActivity(), imgUrl)
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnUploadMyDoc).setOnClickListener {
            showDialogUploadSelect()
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnReuploadMyDoc).setOnClickListener {
            showDialogUploadSelect()
        }
    }

    /**
     * The two branches set each widget to opposite states, so upload is visible exactly when view
     * and re-upload are hidden.
     */
    private fun hasDocument(hasDoc: Boolean) {
        if (hasDoc){
            requireView().findViewById<ImageView>(R.id.iconCheck).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iconId).setColorFilter(resources.getColor(R.color.textBlue))
            requireView().findViewById<ImageView>(R.id.iconVerified).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.btnUploadMyDoc).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.btnViewMyDoc).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.btnReuploadMyDoc).visibility = View.VISIBLE
        }
        else{
            requireView().findViewById<ImageView>(R.id.iconCheck).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iconId).setColorFilter(null)
            requireView().findViewById<ImageView>(R.id.iconVerified).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.btnUploadMyDoc).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.btnViewMyDoc).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.btnReuploadMyDoc).visibility = View.GONE
        }
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
     */
    private fun setupObservers() {
        authorizationViewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        authorizationViewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        authorizationViewModel.liveLoading.observe(viewLifecycleOwner, liveLoadingObserver)
        authorizationViewModel.liveSaveDocument.observe(viewLifecycleOwner, liveSaveDocumentObserver)
    }
    /**
     * Loading is switched off first so the progress dialog does not sit over the error alert.
     */
    private val errorMessageObserver = androidx.lifecycle.Observer<String> {
        authorizationViewModel.liveLoading.postValue(false)
        showAlertDialogFragment(it)
    }
    /**
     * The isShowing checks make repeated true or false values harmless.
     */
    private val liveLoadingObserver = androidx.lifecycle.Observer<Boolean> {
        if (it) {
            if (!dialog.isShowing) { dialog.show() }
        } else {
            if (dialog.isShowing) { dialog.dismiss() }
        }
    }
    /**
     * A null result is treated as a failed save and puts the screen back into the no-document
     * state.
     */
    private val liveSaveDocumentObserver = androidx.lifecycle.Observer<SaveDocumentTable> {
        if (it != null){
            Utils.showSnackBar(requireView().findViewById<TextView>(R.id.textUploadPassport), "Document uploaded successfully.")
            hasDocument(true)
        }
        else{
            Utils.showSnackBar(requireView().findViewById<TextView>(R.id.textUploadPassport), "Document upload failed.")
            hasDocument(false)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Handles the gallery and camera results; any other code, or a result that is not RESULT_OK,
     * does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_GALLERY) {
            val selectedImageUri = data?.data
            // Files whose Utils.getFileSize value exceeds 20.0 are rejected before any MIME check.
            if (Utils.getFileSize(requireContext(), selectedImageUri) > 20.0) {
                Utils.showSnackBar(requireView().findViewById<TextView>(R.id.textUploadPassport), "Selected file is too large.")
            } else {
                val contentResolver = requireContext().contentResolver
                val type = selectedImageUri?.let { contentResolver.getType(it) }
                // The content resolver's MIME type must be JPEG or PNG; a null URI gives a null
                // type and lands in the unsupported branch, as does e.g. image/gif.
                if (type != null && (type == "image/jpeg" || type == "image/jpg" || type == "image/png")) {
                    imgFileName = "IMG_" + System.currentTimeMillis()
                    // The preview dialog is created first because it binds imgPreview, which the
                    // next lines fill.
                    showDialogPreview()
                    // The picked image is scaled through Utils.resizeImage with the bounds 768 and
                    // 1024 before display.
                    val photo = Utils.resizeImage(requireContext(), selectedImageUri, 768, 1024)
                    imgPreview.setImageBitmap(photo)
                } else {
                    Utils.showSnackBar(requireView().findViewById<TextView>(R.id.textUploadPassport), "Selected file is not supported.")
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == TAKE_PHOTO) {
            try {
                // The camera wrote its image to the temp file made in cameraIntent, so the name
                // and bitmap both come from currentPhotoPath.
                imgFileName = Utils.getLastSegment(currentPhotoPath)
                showDialogPreview()
                mFile = File(currentPhotoPath)
                val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, Uri.fromFile(mFile))
                // Utils.getRotateImage receives the file path together with the bitmap and returns
                // the bitmap that is shown.
                val photo = Utils.getRotateImage(mFile.path, bitmap)!!
                imgPreview.setImageBitmap(photo)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With storage access missing it only requests it and returns without opening the picker.
     */
    fun openGallery() {
        isOpenCamera = false
        if (isStoragePermissionGranted()) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/jpeg,image/jpg,image/png"
            startActivityForResult(intent, REQUEST_CODE_GALLERY)
        } else {
            makeStorageRequest()
        }
    }

    /**
     * Storage is checked before camera, so a call requests at most one missing permission, storage
     * first.
     */
    fun openCamera() {
        isOpenCamera = true
        if (isStoragePermissionGranted()) {
            if (isCameraPermissionGranted()) {
                cameraIntent()
            } else {
                makeCameraRequest()
            }
        } else {
            makeStorageRequest()
        }
    }

    /**
     * Uploads what the preview currently shows, which may be the resized gallery image or the
     * rotated camera image.
     */
    private fun confirmImage() {
        val drawable = imgPreview.drawable as BitmapDrawable
        val bitmap = drawable.bitmap
        getImageUri(requireContext(), bitmap)?.let { doUpload(it) }
    }

    /**
     * MediaStore.insertImage stores the bitmap under imgFileName and returns the new entry's
     * content URI as a string, which is parsed here.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, imgFileName, null)
        return Uri.parse(path)
    }

    // Uploads the image to Uploadcare and saves the resulting CDN URL as the document
    private fun doUpload(fileUri: Uri) {
        // The catch block and each branch of the callback post false, so the progress dialog
        // closes on every handled outcome.
        authorizationViewModel.liveLoading.postValue(true)
        try {
            // The content URI is resolved to a file path, split into directory and name, and
            // rebuilt as a File, which OkHttp streams as the request body.
            val path = Utils.getPathFromUri(requireContext(), fileUri).toString()
            imgFilePath = Utils.removeLastSegment(path)
            imgFileName = Utils.getLastSegment(path)
            val file = File(imgFilePath, imgFileName.toString())
            val mediaType = "image/jpeg".toMediaType()
            val requestBody: RequestBody = file.asRequestBody(mediaType)
            // Form fields: the public key, a store flag of "1", and the image under the part name
            // "files" with imgFileName as its file name.
            val builder: MultipartBody.Builder = MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addFormDataPart("UPLOADCARE_PUB_KEY", "YOUR_UPLOADCARE_PUB_KEY")
                addFormDataPart("UPLOADCARE_STORE", "1")
                addFormDataPart("files", imgFileName, requestBody)
            }
            // The upload service's address is a setting (system property "vcon.upload") whose
            // default is the live service.
            val request: Request = Request.Builder()
                .url(System.getProperty("vcon.upload", "https://upload.uploadcare.com/base/")!!)
                .post(builder.build())
                .build()
            // A new client is built per upload; enqueueing through FirebasePerfOkHttpClient lets
            // Firebase Performance time the call while it runs asynchronously.
            val call = OkHttpClient().newCall(request)
            FirebasePerfOkHttpClient.enqueue(call, object : Callback {

                // Network-level failure; context?.let skips the alert if the fragment has been
                // detached by the time it runs.
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    authorizationViewModel.liveLoading.postValue(false)
                    mainHandler.post {
                        context?.let { Utils.showAlertDialogActivity(it,"Sorry, our server is busy, please try again later.") }
                    }
                }
                override fun onResponse(call: Call, response: Response) {
                    // A non-2xx status falls through to the generic "Upload Failed." alert.
                    if (response.isSuccessful) {
                        activity?.let { (it.application as App).firebaseTrackScreen(it, "SuccessfulUpload") }

                        // The response body is read once as a string and parsed into a map whose
                        // "files" entry is used below.
                        val dict = Utils.convertToDictionary(response.body?.string())
                        // The files' address is a setting ("vcon.uploadCdn"), the live CDN by default.
                        val value = System.getProperty("vcon.uploadCdn", "https://ucarecdn.com/") + dict.get("files") + "/"
                        // With a "files" value of X the candidate is the CDN base plus X plus "/",
                        // and it must pass Utils.isValidURL before it is stored.
                        if (Utils.isValidURL(value)){
                            imgUrl = value
                            // Stored in the shared API info as well, so the next onActivityCreated
                            // starts in the has-document state; this screen itself changes only
                            // when liveSaveDocument emits.
                            VconApi.irInfo.documentProvided = imgUrl
                            authorizationViewModel.liveLoading.postValue(false)
                            authorizationViewModel.saveDocument(imgUrl)
                        } else {
                            authorizationViewModel.liveLoading.postValue(false)
                            mainHandler.post {
                                context?.let { Utils.showAlertDialogActivity(it,"Upload Failed.") }
                            }
                        }
                    } else {
                        authorizationViewModel.liveLoading.postValue(false)
                        mainHandler.post {
                            context?.let { Utils.showAlertDialogActivity(it,"Upload Failed.") }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Any exception while resolving the file or building the request only stops loading;
            // no alert is shown.
            e.printStackTrace()
            authorizationViewModel.liveLoading.postValue(false)
        }
    }

    /**
     * Not cancelable, so the dialog closes only through its close button or by choosing a source;
     * it sits at the bottom on a transparent window background.
     */
    private fun showDialogUploadSelect() {
        try {
            val view = layoutInflater.inflate(R.layout.layout_dialog_upload_options, null)
            val btnOpenCamera = view.findViewById<ConstraintLayout>(R.id.btnOpenCamera)
            val btnOpenGallery = view.findViewById<ConstraintLayout>(R.id.btnOpenGallery)
            val closeUpload = view.findViewById<CardView>(R.id.closeUpload)
            val dialog = AlertDialog.Builder(requireActivity())
                .setView(view)
                .setCancelable(false)
                .create()
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            btnOpenCamera.setOnClickListener {
                dialog.dismiss()
                openCamera()
            }
            btnOpenGallery.setOnClickListener {
                dialog.dismiss()
                openGallery()
            }
            closeUpload.setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call inflates a new layout and rebinds imgPreview; re-upload goes back to the chooser,
     * so the user loops between the two dialogs until confirming or closing.
     */
    private fun showDialogPreview() {
        try {
            val view = layoutInflater.inflate(R.layout.layout_dialog_upload_preview, null)
            imgPreview = view.findViewById<ImageView>(R.id.imgPreview)
            val btnConfirmUpload = view.findViewById<TextView>(R.id.btnConfirmUpload)
            val btnReUpload = view.findViewById<TextView>(R.id.btnReUpload)
            val dialog = AlertDialog.Builder(requireActivity())
                .setView(view)
                .setCancelable(false)
                .create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            btnConfirmUpload.setOnClickListener {
                dialog.dismiss()
                confirmImage()
            }
            btnReUpload.setOnClickListener {
                dialog.dismiss()
                showDialogUploadSelect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * From Android 13 (TIRAMISU) READ_MEDIA_IMAGES decides the result; below it,
     * WRITE_EXTERNAL_STORAGE does.
     */
    private fun isStoragePermissionGranted(): Boolean {
        val writeStoragePermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val storagePermission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            writeStoragePermission
        }
        return storagePermission == PackageManager.PERMISSION_GRANTED
    }

    private fun makeCameraRequest() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_REQUEST_CODE
        )
    }

    /**
     * Asks for the same permission that isStoragePermissionGranted checks on this Android version.
     */
    private fun makeStorageRequest() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                STORAGE_REQUEST_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_REQUEST_CODE
            )
        }
    }

    /**
     * The camera writes the full image to a temp file in the app's external Pictures directory,
     * exposed through a FileProvider URI as EXTRA_OUTPUT.
     */
    private fun cameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        var file: File? = null
        try {
            val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The temp file's name starts with "IMG_" and the current millisecond clock, then a
            // random suffix from createTempFile and ".jpg".
            file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", storageDir)
            currentPhotoPath = file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // If creating the file failed, the camera is still launched, but without EXTRA_OUTPUT.
        if (file != null) {
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(requireActivity(), "net.qnet.vcon", file)
            )
        }
        startActivityForResult(intent, TAKE_PHOTO)
    }

    /**
     * newInstance takes no arguments and only calls the constructor.
     */
    companion object {
        const val TAG = "FRAGMENT_MY_DOCUMENTS"
        fun newInstance(): FragmentMyDocuments {
            return FragmentMyDocuments()
        }
    }
}
