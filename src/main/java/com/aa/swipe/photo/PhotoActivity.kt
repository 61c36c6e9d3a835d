/*
 * Shows a single photo full screen from a URL carried in the launching intent, which newIntent
 * builds. onCreate reads the URL and secure flag, applies the flag to the window, then loads the
 * image through imageLoader with a weak reference to callback. Tapping the image or a load error
 * closes the activity. No view models are registered.
 */
package com.aa.swipe.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.aa.swipe.R
import com.aa.swipe.core.SecureWindowHelper
import com.aa.swipe.image.ImageLoadListener
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.mvi.vm.MviViewModel
import com.elvodex.util.ImageUtils
import androidx.core.content.ContextCompat
import app.logging2.AppLogger
import java.lang.ref.WeakReference

class PhotoActivity : PhotoBaseActivity() {

    private var photoUrl:String? = null

    lateinit var imageLoader: ImageLoader2

    override val TAG = "PhotoActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoUrl = intent.getStringExtra(KEY_PHOTO_URL)
        // A missing extra defaults to false.
        SecureWindowHelper.setSecure(this, intent.getBooleanExtra(KEY_FLAG_SECURE, false))
        // A missing extra gives null, which isEmpty treats like an empty string.
        if (TextUtils.isEmpty(photoUrl)) {
            AppLogger.logWarning("SwipeApplication", ("Photo url is missing"))
            finish()
        }

        setContentView(R.layout.photo_activity)
        val imageView = requireViewById<ImageView>(R.id.imageViewPhoto)

        // The listener is passed weakly, so the callback field is what keeps it reachable while
        // the activity exists.
        imageLoader.load(
            imageView,
            tag = "PhotoActivityPhoto",
            url = ImageUtils.toAbsoluteUrl(photoUrl),
            skipAppAuthorization = true,
            fitCenter = true,
            listener = WeakReference(callback)
        )
        imageView.setOnClickListener {
                finish()
        }
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.white_f))
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> =
        emptyList()

    /**
     * As a property initializer this runs during construction, before onCreate uses it. onSuccess
     * does nothing.
     */
    private val callback = object : ImageLoadListener {
        override fun onSuccess() {
        }

        override fun onError(e: Exception?) {
            finish()
        }
    }

    companion object {

        private const val KEY_PHOTO_URL = "keyPhotoUrl"
        private const val KEY_FLAG_SECURE = "keyFlagSecure"

        /**
         * The extras are read back in onCreate under the same keys.
         */
        fun newIntent(context: Context, photoUrl: String, flagSecure: Boolean): Intent {
            val intent = Intent(context, PhotoActivity::class.java)
            intent.putExtra(KEY_PHOTO_URL, photoUrl)
            intent.putExtra(KEY_FLAG_SECURE, flagSecure)
            return intent
        }

    }
}
