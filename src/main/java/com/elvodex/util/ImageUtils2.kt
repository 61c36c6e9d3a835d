/*
 * Decodes images from file paths or content URIs into bitmaps, shrinks them by a power-of-two
 * sample size and rotates them to match their EXIF orientation. It can also write images back out
 * as JPEG files or read files as Base64 text. The API level decides the access path: below R,
 * paths not starting with PATH_START are read as plain files, while from R on paths are parsed as
 * URIs and read through the ContentResolver. A typical flow reads only the bounds through
 * calculateSampleSize, decodes at that sample size, then corrects rotation through
 * applyExifRotation. rotateBitmap recycles its input, and several wrapper methods fall back to a
 * shared 1x1 DEFAULT_BITMAP on failure.
 */
package com.elvodex.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.util.Log
import androidx.core.util.Pair
import com.aa.swipe.core.SwipeApplication
import com.app.swipe.main.PreferenceFlows
import timber.log.Timber
import app.logging2.AppLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.pow

class ImageUtils2(private val appConfiguration: PreferenceFlows?) {

    /**
     * One instance is created per ImageUtils2 and handed out by loadScaledBitmap,
     * rotateImageSafely and decodeRotateAndCompress. Every caller of the same object gets this
     * same bitmap, so recycling it affects the others.
     */
    private val DEFAULT_BITMAP: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /**
     * scale goes straight into inSampleSize, so 2 halves each side and 4 quarters it. If the first
     * decode throws, the image is decoded again through the ContentResolver. EXIF rotation is
     * applied only to PATH_START paths.
     */
    fun decodeBitmapFromUri(contentResolver: ContentResolver, path: String?, scale: Int): Bitmap? {
        // Below API 30, paths outside the app's data folder are read as plain files
        val uri: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && (path == null || !path.startsWith(PATH_START))) {
            val file = if (path != null) File(path) else null
            uri = Uri.fromFile(file)
        } else {
            uri = Uri.parse(path)
        }

        val options = BitmapFactory.Options()
        options.inSampleSize = scale
        var b: Bitmap? = null
        try {
            // From R on, the stream is closed by use. decodeStream returns null for data it cannot
            // decode instead of throwing, so a null result skips the fallback below.
            b = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val inputStream = contentResolver.openInputStream(uri)
                inputStream.use { BitmapFactory.decodeStream(it, null, options) }
            } else
                BitmapFactory.decodeFile(uri.path, options)
        } catch (e: Throwable) {
            Timber.d(e)
            // fall back to reading through the content resolver
            val inputStream2 = contentResolver.openInputStream(uri)
            b = BitmapFactory.decodeStream(inputStream2, null, options)
            if (inputStream2 != null) inputStream2.close()
        }
        // Content URIs are returned as decoded here, with no rotation, because only paths with the
        // file prefix reach applyExifRotation.
        if (path != null && path.startsWith(PATH_START)) {
            b = applyExifRotation(b, path, contentResolver)
        }

        return b
    }

    /**
     * Unlike decodeBitmapFromUri, this always parses the path as a URI regardless of API level. It
     * also always runs applyExifRotation, which itself picks file-based or stream-based EXIF
     * reading by prefix.
     */
    fun decodeBitmapFromContentUri(contentResolver: ContentResolver, path: String?, scale: Int): Bitmap? {
        val uri = Uri.parse(path)
        val options = BitmapFactory.Options()
        options.inSampleSize = scale
        var b: Bitmap?
        try {
            b = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Throwable) {
            Timber.d(e)
            // fall back to a freshly opened stream
            val inputStream2 = contentResolver.openInputStream(uri)
            b = BitmapFactory.decodeStream(inputStream2, null, options)
            if (inputStream2 != null) inputStream2.close()
        }
        return applyExifRotation(b, path, contentResolver)
    }

    /**
     * Reads the EXIF orientation, either from the file path for PATH_START paths or from a second
     * stream opened on the URI. Only the 90, 180 and 270 rotations change the image, and
     * rotateBitmap then recycles img. Missing EXIF data and mirrored orientations return img
     * unchanged.
     */
    fun applyExifRotation(img: Bitmap?, imagePath: String?, contentResolver: ContentResolver): Bitmap? {
        var orientation: Int? = null
        var ei: ExifInterface? = null
        if (imagePath != null && imagePath.startsWith(PATH_START)) {
            val path = Uri.parse(imagePath).path
            ei = if (path != null) ExifInterface(path) else null
        } else {
            val stream = contentResolver.openInputStream(Uri.parse(imagePath))
            ei = if (imagePath != null && stream != null) stream.use { ExifInterface(it) } else null
        }

        if (ei != null)
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)

        if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_90) {

            return rotateBitmap(img, 90)

        } else if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_180) {

            return rotateBitmap(img, 180)

        } else if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_270) {

            return rotateBitmap(img, 270)
        }
        return img
    }

    /**
     * img must be non-null. The rotated copy is built with filtering on, and the input is recycled
     * afterwards, so callers must use only the returned bitmap. For example, a 400x300 image
     * rotated by 90 comes back as 300x400.
     */
    fun rotateBitmap(img: Bitmap?, degree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val rotatedImg = Bitmap.createBitmap(img!!, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    /**
     * Sizes are multiplied by the sample size computed for the image with width as the limit. For
     * example, width 100 and height 150 with a 1600-pixel-wide image give a sample size of 16 and
     * a Rect of 1600x2400.
     */
    fun getScaledRect(contentResolver: ContentResolver, width: Int, height: Int, uri: String): Rect {
        val sampleSize = calculateSampleSize(contentResolver, uri, width)
        val scaledWidth = width * sampleSize
        val scaledHeight = height * sampleSize
        return Rect(0, 0, scaledWidth, scaledHeight)
    }

    /**
     * Falls back to 1, meaning full-size decoding, when the bounds cannot be read.
     */
    fun calculateSampleSize(contentResolver: ContentResolver, imagePath: String?, maxSize: Int): Int {
        val dimensions = getImageDimensions(contentResolver, imagePath) ?: return 1
        return calculateInSampleSize(dimensions.first!!, dimensions.second!!, maxSize)
    }

    /**
     * Uses binary exponentiation to calculated a sample size that scales down
     * the image by half if the image's bounds are greater than the desired bounds.
     *
     * @param rawWidth Bitmap width
     * @param rawHeight Bitmap height
     * @param maxSize of width and height
     * @return sample size or inSampleSize
     */

    fun calculateInSampleSize(rawWidth: Int, rawHeight: Int, maxSize: Int): Int {
        if (rawHeight <= maxSize && rawWidth <= maxSize) {
            return 1
        } else {
            // smallestDimen holds the larger of the two sides, so the longer side decides the
            // sample size.
            val smallestDimen = max(rawHeight, rawWidth)
            // The exponent is log base 0.5 of maxSize/larger side, rounded to the nearest integer.
            // For 4000 with maxSize 1000 that gives 2, so the sample size is 4. For 2800 it gives
            // round(1.49) = 1, so the sample size is 2 and the result is 1400, still above
            // maxSize.
            val multiple = Math.round(Math.log(maxSize / smallestDimen.toDouble()) / Math.log(.5)).toInt()
            return 2.0.pow(multiple.toDouble()).toInt()
        }
    }

    /**
     * inJustDecodeBounds fills only outWidth and outHeight without allocating pixels. If the data
     * cannot be decoded, BitmapFactory sets these to -1, which calculateInSampleSize then treats
     * as small enough and maps to 1. Any exception, including a null stream hitting !!, returns
     * null.
     */
    fun getImageDimensions(contentResolver: ContentResolver, imagePath: String?): Pair<Int, Int>? {
        val imgUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            imgUri = Uri.parse(imagePath)
        } else {
            imgUri = Uri.fromFile(File(imagePath))
        }
        try {
            val inputStream = contentResolver.openInputStream(imgUri)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream!!.close()
            return Pair(options.outWidth, options.outHeight)
        } catch (e: Exception) {
            Timber.e(e, "unable to retrieve image dimensions %s", imagePath)
            return null
        }

    }

    /**
     * Returns false when either size is null. Otherwise the image counts as too small if its width
     * is under 300 or its height is under 450, so 320x440 is too small.
     */
    fun isImageTooSmall(width: Int?, height: Int?): Boolean {
        if (width != null && height != null) {
            AppLogger.logDebug("SwipeApplication", "Loaded Image Dimensions: $width x $height")
            return width < MIN_PHOTO_WIDTH || height < MIN_PHOTO_HEIGHT || height < MIN_PHOTO_WIDTH
        }

        return false
    }

    /**
     * Exceptions yield DEFAULT_BITMAP, but a decode that merely returns null is passed through as
     * null.
     */
    fun loadScaledBitmap(contentResolver: ContentResolver, path: String?, maxSize: Int): Bitmap? {
        return try {
            val scaleFactor = calculateSampleSize(contentResolver, path, maxSize)
            decodeBitmapFromContentUri(contentResolver, path, scaleFactor)
        } catch (e: Exception) {
            AppLogger.logError("SwipeApplication", e, e.message ?: e.toString())
            DEFAULT_BITMAP
        }

    }

    /**
     * From R on the folder sits under the public Pictures directory, and below R under the
     * external storage root. Returns null if the folder neither exists nor can be created.
     */
    fun createRotatedImagesDirectory(): File? {
        val dir: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + TEMP_FOLDER_ROTATED_IMAGES)
        } else {
            dir = File(Environment.getExternalStorageDirectory().toString() + "/" + TEMP_FOLDER_ROTATED_IMAGES)
        }
        return if (dir.exists() || dir.mkdirs()) {
            dir
        } else null
    }

    /**
     * Compresses at JPEG quality 100 into memory, then writes the bytes to a new temp file whose
     * name gets a random part from createTempFile. If the directory is null, createTempFile uses
     * the default temp directory instead.
     */
    fun saveBitmapToTempUri(inImage: Bitmap): Uri {
        val tmpDir = createRotatedImagesDirectory()
        val tempFile = File.createTempFile(TEMP_FILE_PHOTO_UPLOAD_SUFFIX + System.currentTimeMillis(), ".jpg", tmpDir)
        val bytes: ByteArray
        val bos = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bytes = bos.toByteArray()

        val fos = FileOutputStream(tempFile)
        fos.use {
            it.write(bytes)
            it.flush()
        }

        return Uri.fromFile(tempFile)
    }

    /**
     * The whole file is read into an array sized from its length. If the first read is short, the
     * loop keeps reading into buf and copies each chunk to the next unfilled offset. A URI without
     * a path gives "". Base64.DEFAULT wraps the output with line breaks.
     */
    fun readFileAsBase64(params: Uri): String {
        val path = params.path ?: return ""
        val file = File(path)
        val size = file.length().toInt()
        val bytes = ByteArray(size)
        val buf = ByteArray(size)
        val fis: FileInputStream
        fis = FileInputStream(file)
        fis.use {
            var read = it.read(bytes, 0, size)
            if (read < size) {
                var remain = size - read
                while (remain > 0) {
                    read = it.read(buf, 0, remain)
                    System.arraycopy(buf, 0, bytes, size - remain, read)
                    remain -= read
                }
            }
        }
        val base64_string = Base64.encodeToString(bytes, Base64.DEFAULT)
        return base64_string
    }

    /**
     * Only direct children are deleted. File.delete fails on a non-empty subdirectory, and then
     * the folder itself also stays.
     */
    fun deleteFolder(folderName: String?) {
        val dir: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + folderName)
        } else {
            dir = File(Environment.getExternalStorageDirectory().toString() + "/" + folderName)
        }
        if (dir.isDirectory) {
            val children = dir.list()
            if (children != null) {
                for (i in children.indices) {
                    val file = File(dir, children[i])
                    file.delete()
                }
            }
            dir.delete()
        }
    }

    /**
     * Unlike applyExifRotation, this returns a degree count instead of rotating, reading EXIF
     * through the application's ContentResolver. Mirrored or missing orientations give 0.
     */
    fun getExifRotation(photoPath: String?): Int {
        var orientation: Int? = null
        var ei: ExifInterface? = null
        val imgUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            imgUri = Uri.parse(photoPath)
        } else {
            imgUri = Uri.fromFile(if (photoPath != null) File(photoPath) else null)
        }
        val inputStream = SwipeApplication.getInstance().contentResolver.openInputStream(imgUri)
        ei = if (inputStream != null) inputStream.use { ExifInterface(it) } else null

        ei?.apply { orientation = this.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }
        return if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            90
        } else if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            180
        } else if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            270
        } else {
            0
        }
    }

    /**
     * Any exception or null result becomes DEFAULT_BITMAP, so callers never receive null.
     */
    fun rotateImageSafely(
        contentResolver: ContentResolver,
        imagePath: String?,
        outputPath: String?,
        scaleFactor: Int,
        rotationDegree: Int
    ): Bitmap {
        return try {
            decodeRotateAndCompress(contentResolver, imagePath, outputPath, scaleFactor, rotationDegree) ?: DEFAULT_BITMAP
        } catch (e: Exception) {
            Log.d("exception", e.toString())
            DEFAULT_BITMAP
        }
    }

    /**
     * Decodes at scaleFactor, rotates unless rotationDegree is 0, and writes JPEG quality 90 to
     * outputPath. If decoding returns null, DEFAULT_BITMAP is returned and nothing is written. If
     * opening the output throws an IOException, the decoded bitmap is still returned. The stream
     * is closed in finally whether or not writing succeeded.
     */
    fun decodeRotateAndCompress(
        contentResolver: ContentResolver,
        imagePath: String?,
        outputPath: String?,
        scaleFactor: Int,
        rotationDegree: Int
    ): Bitmap? {
        var bitmap = DEFAULT_BITMAP
        var fos: FileOutputStream? = null
        try {
            var b = decodeBitmapFromUri(contentResolver, imagePath, scaleFactor) ?: return bitmap
            if (rotationDegree != 0) {
                b = rotateBitmap(b, rotationDegree)
            }

            bitmap = b
            fos = FileOutputStream(File(outputPath))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
        } catch (e: IOException) {
            Timber.e(e, "decodeBitmap failed")
        } finally {
            try {
                fos?.close()
            } catch (ioe: IOException) {
                Timber.e(ioe, "Could not close FileOutputStream")
            }

        }
        return bitmap
    }

    /**
     * Only builds the path and does not create the file. For example, "/sdcard/DCIM/a.jpg" becomes
     * "<filesDir>/COMPRESSED_a.jpg".
     */
    fun getCompressedImagePath(context: Context, originalImagePath: String?): String {
        val filename = "COMPRESSED_" + File(originalImagePath).getName()
        Timber.d("Filename: %s", filename)
        val directory = context.getFilesDir()
        return File(directory, filename).getPath()
    }

    companion object {

        const val MAX_THUMBNAIL_SIZE = 200
        const val TEMP_FOLDER_ROTATED_IMAGES = "rotated_images"
        /**
         * A path with this prefix is treated as a file URI for decoding and for EXIF reading; any
         * other path goes through the ContentResolver.
         */
        const val PATH_START = "file:///data"
        /**
         * Thresholds used by isImageTooSmall.
         */
        const val MIN_PHOTO_WIDTH = 300
        const val MIN_PHOTO_HEIGHT = 450

        private const val ASPECT_X = 4
        private const val ASPECT_Y = 6
        private const val TEMP_FILE_PHOTO_UPLOAD_SUFFIX = "photo_upload_"
    }

}
