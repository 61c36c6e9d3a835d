/*
 * Loads an image from a local content URI or an http(s) URL, shows it in a CropImageView with a
 * centred 4:6 crop rectangle, and on save starts PhotoUploadService with the image path, crop rect
 * and rotation. A remote image is downloaded through Picasso and written as a JPEG to a local
 * file, so mSaveUri always names a file path for the later upload. Both load paths end in
 * initCropView, which rebuilds the crop overlay from mBitmap, rotationOfImage and the aspect
 * fields. Saving runs saveCropImage, then d.a with a ResultRunnable, which calls finishWithResult
 * and then startUpload.
 */
package com.aa.swipe.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import com.affinityapps.chispa.R
import com.aa.swipe.analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.aa.swipe.photo.upload.PhotoUploadService
import com.aa.swipe.util.ImageUtils
import com.aa.swipe.util.RectUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mikelau.croperino.CropImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import g.d.a.a.i_2
import g.i.a.b
import g.i.a.c
import g.i.a.d
import g.i.a.e_2
import g.i.a.f_2
import g.i.a.h_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PhotoCropActivity : h_2(), c {

    private var mUrl: String? = null
    private var mBitmap: Bitmap? = null
    private var mCircleCrop = false
    private var mAspectX: Int = 0
    private var mAspectY: Int = 0
    /**
     * Set by saveCropImage so a second tap on save returns early; reported through the override
     * b().
     */
    private var mSaving: Boolean = false
    private var mWaitingToPick: Boolean = false
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * runnables posted from worker code (showLoadError) run on that thread.
     */
    private val mHandler = Handler()
    private val cropImageView: CropImageView by lazy { findViewById<View>(R.id.photocrop_image) as CropImageView }
    private var photoIdToReplace: String? = null
    /**
     * Only ever 0, -90, -180 or -270, because rotateImage steps it down by 90 and wraps.
     */
    private var rotationOfImage = 0
    /**
     * The same bound goes to ImageUtils.loadBitmap and to getSampleSize in saveCropImage.
     */
    private val IMAGE_MAX_SIZE = 1024

    // Rotation is kept as a negative multiple of 90; this maps it into 0..359
    private val normalizedRotation: Int
        get() = (rotationOfImage + 360) % 360

    /**
     * Picasso holds its Target weakly, so it is kept in a field to stay alive for the whole
     * download. On success the bitmap is first written to the mSaveUri file and then shown for
     * cropping; on failure the activity just closes.
     */
    private val downloadTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            mBitmap = bitmap
            saveBitmapToFile()
            initCropView()
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            finish()
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    private var mCrop: f_2? = null

    private val mDecodingThreads = b.c()

    override fun b(): Boolean {
        return mSaving
    }

    override fun a(mWaitingToPick: Boolean) {
        this.mWaitingToPick = mWaitingToPick
    }

    override fun a(): Boolean {
        return mWaitingToPick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_photo_crop)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val intent = intent
        mUrl = intent.getStringExtra(PhotoCropActivity.EXTRA_URL)
        photoIdToReplace = intent.getStringExtra(PhotoCropActivity.EXTRA_PRIMARY_PHOTO_UPLOAD)

        if (!URLUtil.isHttpUrl(mUrl) && !URLUtil.isHttpsUrl(mUrl)) {
            // Local content: decode it through the content resolver
            mSaveUri = Uri.parse(mUrl)
            // Results are delivered on the main thread, so handleBitmap and onLoadError can touch
            // views directly.
            ImageUtils.loadBitmap(contentResolver, mUrl, IMAGE_MAX_SIZE).b(l.c.d0.b.b()).a(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Bitmap> { bitmap -> handleBitmap(bitmap) },
                            Consumer<Throwable> { error -> onLoadError(error) })
        } else {
            // Remote image: download it and keep a local copy
            val file = e_2.a(this, mUrl, PhotoCropActivity.DEFAULT_IMAGE_EXTENSION)
            // The download is written to this file by saveBitmapToFile; NO_CACHE keeps Picasso
            // from reading or storing the bitmap in its memory cache.
            mSaveUri = toFileUri(file!!.path)
            Picasso.get().load(mUrl).memoryPolicy(MemoryPolicy.NO_CACHE).into(downloadTarget)
        }

        mAspectX = PhotoCropActivity.ASPECT_X
        mAspectY = PhotoCropActivity.ASPECT_Y

        i_2.a(findViewById<Button>(R.id.photocrop_discard),
                View.OnClickListener {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                })

        // RESULT_OK is set before saving; if saveCropImage throws, the result is switched back to
        // RESULT_CANCELED and the activity closes.
        i_2.a(findViewById<Button>(R.id.photocrop_save),
                View.OnClickListener {
                    setResult(Activity.RESULT_OK)
                    try {
                        saveCropImage()
                    } catch (e: Exception) {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                })

        // The whole crop view is rebuilt, so any crop rectangle the user has moved is reset to the
        // centred default.
        i_2.a(findViewById<FloatingActionButton>(R.id.crop_rotate_fab),
                View.OnClickListener {
                    rotateImage()
                    initCropView()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mBitmap != null) {
            mBitmap!!.recycle()
        }
        // Cancelling stops a late download from calling back into the destroyed activity.
        Picasso.get().cancelRequest(downloadTarget)
    }

    public override fun onPause() {
        super.onPause()
        b.a().a(mDecodingThreads)
    }

    override fun onBackPressed() {
        this.setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun a(view: f_2) {
        mCrop = view
    }

    /**
     * Cycles 0 → -90 → -180 → -270 → 0. normalizedRotation turns -90 into 270.
     */
    private fun rotateImage() {
        if (rotationOfImage == -270) {
            rotationOfImage = 0
        } else {
            rotationOfImage -= 90
        }
    }

    /**
     * Stops with the too-small dialog when mBitmap is null or below the minimum size. Otherwise it
     * shows the image and controls at the current rotation and places one crop rectangle.
     */
    private fun initCropView() {
        if (!isLargeEnough(mBitmap)) {
            showTooSmallDialog()
            return
        }

        cropImageView.visibility = View.VISIBLE

        val controls = findViewById<LinearLayout>(R.id.photocrop_control_layout)
        controls.visibility = View.VISIBLE

        cropImageView.a(mBitmap, normalizedRotation, true)
        if (cropImageView.getScale() == 1f) {
            cropImageView.a(true, true)
        }

        val matrix = cropImageView.getImageMatrix()
        val rectF = f_2(cropImageView)

        var width = mBitmap!!.width
        var height = mBitmap!!.height

        val imageRect = Rect(0, 0, width, height)

        // Example: for a 1000x1500 bitmap, cropWidth = 1000*4/5 = 800. With aspect 4:6 the else
        // branch gives cropWidth = 800*4/6 = 533, so the crop is 533x800.
        var cropWidth = Math.min(width, height) * 4 / 5
        var cropHeight = cropWidth

        if (mAspectX != 0 && mAspectY != 0) {
            if (mAspectX > mAspectY) {
                cropHeight = cropWidth * mAspectY / mAspectX
            } else {
                cropWidth = cropHeight * mAspectX / mAspectY
            }
        }

        u.a.a.a(PhotoCropActivity.TAG).a("Crop Dimensions: " + cropWidth + " x " + cropHeight)
        // Centres the crop. In the same example x = (1000-533)/2 = 233 and y = (1500-800)/2 = 350.
        val x = (width - cropWidth) / 2
        val y = (height - cropHeight) / 2

        val cropRect = RectF(x.toFloat(), y.toFloat(), (x + cropWidth).toFloat(), (y + cropHeight).toFloat())
        // The last flag is true only when both aspect values are non-zero; mAspectX and mAspectY
        // are set to 4 and 6 in onCreate.
        rectF.a(matrix, imageRect, cropRect, mCircleCrop, mAspectX != 0 && mAspectY != 0)

        // The list is cleared before adding, so it holds exactly this one entry, which becomes
        // mCrop.
        cropImageView.s.clear()
        cropImageView.a(rectF)

        if (cropImageView.s.size == 1) {
            mCrop = cropImageView.s.get(0)
            mCrop!!.a(true)
        }
    }

    /**
     * The rotation is sent as 0..359, while the rect stays in unrotated image coordinates. A
     * failure to start the service is only logged, and finishWithResult still closes the activity.
     */
    private fun startUpload(url: String, rect: Rect) {
        try {
            val intent = Intent(this, PhotoUploadService::class.java)
            val extras = Bundle()
            extras.putInt("extraPhotoSource", 2)
            extras.putStringArray("extraPhotoUrls", arrayOf(url))
            extras.putString("extraPrimaryPhotoUpload", photoIdToReplace)
            extras.putParcelable("extraPhotoCrop", rect)
            extras.putInt("extraPhotoRotation", normalizedRotation)
            intent.putExtras(extras)
            startService(intent)
        } catch (e: Exception) {
            u.a.a.a(PhotoCropActivity.TAG).b(e.message)
        }

    }

    /**
     * Does nothing while a save is running or before a crop exists. mSaving is set before any
     * work, so repeated taps cannot queue a second upload.
     */
    private fun saveCropImage() {
        if (mSaving) return
        if (mCrop == null) return
        mSaving = true
        mCrop!!.b()

        val sampleSize = ImageUtils.getSampleSize(contentResolver, mUrl, IMAGE_MAX_SIZE)
        // The crop rect is scaled by the decoding sample size before upload.
        val fullSizeRect = RectUtils.scaleRect(mCrop!!.b(), sampleSize)

        if (mSaveUri == null) {
            return
        }

        val path = mSaveUri!!.path ?: return

        // The ResultRunnable carries the path and the scaled rect into finishWithResult.
        d.a(this, null, getString(R.string.saving_image),
                ResultRunnable(path, this, fullSizeRect), mHandler)
    }

    /**
     * Internal so ResultRunnable can call it; it sets the result, starts the upload, then closes
     * the activity.
     */
    internal fun finishWithResult(path: String, rect: Rect) {
        setResult(Activity.RESULT_OK)
        startUpload(path, rect)
        finish()
    }

    /**
     * Writes mBitmap as a quality-100 JPEG to the mSaveUri path. A false return from compress is
     * turned into an IOException, so the inner catch handles it. The outer catch covers an
     * IOException from close. Both post showLoadError to mHandler.
     */
    private fun saveBitmapToFile() {
        d.a(this, null, getString(R.string.saving_image),
                Runnable {
                    var out: FileOutputStream? = null
                    try {
                        try {
                            out = FileOutputStream(mSaveUri!!.path)
                            if (!mBitmap!!.compress(DEFAULT_IMAGE_COMPRESSION_FORMAT, 100, out)) {
                                throw IOException("Bitmap compression failed")
                            }
                            u.a.a.a(TAG).a("Saved bitmap to " + mSaveUri!!.path)
                        } catch (e: Exception) {
                            u.a.a.a(TAG).b("Unable to save file : " + e.message)
                            e.printStackTrace()
                            mHandler.post { showLoadError() }
                        } finally {
                            out?.close()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        mHandler.post { showLoadError() }
                    }
                }, mHandler)
    }

    private fun onLoadError(e: Throwable) {
        showLoadError()
    }

    private fun handleBitmap(bitmap: Bitmap) {
        // A result equal to ImageUtils.DEFAULT_BITMAP is treated as a failed load instead of an
        // image.
        if (bitmap != ImageUtils.DEFAULT_BITMAP) {
            mBitmap = bitmap
            initCropView()
        } else {
            showLoadError()
        }
    }

    private fun showTooSmallDialog() {
        // Logs the analytics event before showing the dialog. Its one button closes the activity.
        Analytics.getInstance().track(AnalyticsEventBuilder().event(AnalyticsEvent.PHOTO_TOO_SMALL).build())

        val builder = f.b.k.c.a(this)
        builder.b(resources.getString(R.string.photos_toosmall_title))
        builder.a(resources.getString(R.string.photos_toosmall_message, MIN_PHOTO_WIDTH, MIN_PHOTO_HEIGHT))
        builder.b(resources.getString(R.string.photos_toosmall_yes),
                { _, _ -> finish() })
        builder.c()
    }

    private fun toFileUri(path: String?): Uri {
        return Uri.fromFile(File(path!!))
    }

    private fun isLargeEnough(bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        val width = bitmap.width
        val height = bitmap.height
        u.a.a.a(PhotoCropActivity.TAG).a("Loaded Image Dimensions: " + width + " x " + height)

        // The height limit works out to 300*6/4 = 450, so a 300x450 image passes, and one 299
        // pixels wide or 449 pixels high fails.
        return width >= PhotoCropActivity.MIN_PHOTO_WIDTH && height >= PhotoCropActivity.MIN_PHOTO_WIDTH * PhotoCropActivity.ASPECT_Y / PhotoCropActivity.ASPECT_X
    }

    private fun showLoadError() {
        Toast.makeText(this, "Unable to load image", Toast.LENGTH_LONG).show()
        finish()
    }

    companion object {
        /**
         * Kept in the companion object, so it is shared by all instances and outlives the
         * activity. Only this class can set it, in onCreate.
         */
        var mSaveUri: Uri? = null
            private set
        private val TAG = PhotoCropActivity::class.java.name
        private val ASPECT_X = 4
        private val ASPECT_Y = 6

        private val EXTRA_URL = "url"
        private val EXTRA_PRIMARY_PHOTO_UPLOAD = "extraPrimaryPhotoUpload"
        private val DEFAULT_IMAGE_EXTENSION = ".jpg"
        private val DEFAULT_IMAGE_COMPRESSION_FORMAT = Bitmap.CompressFormat.JPEG
        private val MIN_PHOTO_WIDTH = 300
        private val MIN_PHOTO_HEIGHT = 450

        /**
         * Writes the same extra keys that onCreate reads; idToReplace may be null.
         */
        fun createIntent(context: Context, url: String, idToReplace: String?): Intent {
            val intent = Intent(context, PhotoCropActivity::class.java)
            intent.putExtra(PhotoCropActivity.EXTRA_URL, url)
            intent.putExtra(PhotoCropActivity.EXTRA_PRIMARY_PHOTO_UPLOAD, idToReplace)
            return intent
        }
    }
}
