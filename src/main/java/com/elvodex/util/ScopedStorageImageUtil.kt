/*
 * Copies an image from a content URI into a JPEG in the app cache directory. The image is decoded
 * at full size, rotated to its EXIF orientation through ImageUtils2, and re-encoded at quality
 * 100.
 */
package com.elvodex.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.logging2.AppLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object ScopedStorageImageUtil {
    /**
     * The cache path, named from the current milliseconds, is returned even when opening, decoding
     * or writing fails. In that case no file may exist at that path.
     */
    fun copyUriToCacheFile(context: Context, uri: Uri): String {
        val tempFileName = "${System.currentTimeMillis()}_internal.jpg"
        val tempFile = File(context.cacheDir, tempFileName)
        try {
            val pfd: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(uri, "r", null)
            pfd?.use {
                val originalBitmap: Bitmap? = BitmapFactory.decodeStream(FileInputStream(pfd.fileDescriptor))
                // applyExifRotation opens the URI again through the resolver to read EXIF data,
                // separately from this descriptor.
                val finalBitmap = ImageUtils2(null).applyExifRotation(originalBitmap, uri.toString(),context.contentResolver)
                finalBitmap?.let {
                    saveBitmapAsJpeg(tempFile, it)
                }

            }
        } catch (e: Exception) {
            AppLogger.logError("ScopedStorageImageUtil", e, e.message ?: "")
        }
        return tempFile.path
    }



    /**
     * The whole JPEG is encoded into memory before any write. Any existing file at tempFile is
     * overwritten.
     */
    fun saveBitmapAsJpeg(tempFile: File, bitmap: Bitmap) {
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bytes = bos.toByteArray()
        FileOutputStream(tempFile).use {
            it.write(bytes)
            it.flush()
            it.close()
        }
    }
}
