/*
 * Creates a JPEG file in app-internal storage and builds a camera capture Intent that writes into
 * it through a FileProvider URI. Call createImageFile first and pass its result to
 * createCaptureIntent; a null file yields an intent with no output target.
 */
package app.photo

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.logging2.AppLogger
import com.aa.swipe.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object PhotoFileFactory {
    private val TAG: String = PhotoFileFactory::class.java.name

    fun createImageFile(context: Context): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = context.filesDir
        return try {
            // createTempFile inserts random characters between the prefix and the suffix, so two
            // calls in the same second still produce distinct files. An IOException is logged and
            // turned into a null return.
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException) {
            AppLogger.logWarning("SwipeApplication", "Unable to create photo file path")
            null
        }
    }

    fun createCaptureIntent(context: Context, photoFile: File?): Intent {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    context,
                    context.getString(R.string.application_id),
                    photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
        return takePictureIntent
    }
}
