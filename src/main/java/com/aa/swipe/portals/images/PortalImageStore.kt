package com.aa.swipe.portals.images

import android.content.Context
import android.graphics.Bitmap
import app.logging2.AppLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PortalImageStore {

    var directoryPath: String? = null

    fun deleteCachedFiles() {
        // A null path returns early, and a non-directory path lists null, so nothing is deleted.
        // Only top-level entries are removed.
        File(directoryPath ?: return).listFiles()
            ?.filter { it.exists() }
            ?.forEach { it.delete() }
    }

    suspend fun saveImage(context: Context, projectDir: File, uri: String?, name: String) {
        val result = withContext(Dispatchers.IO) {
            loadBitmap(context, uri)
        }
        // Failures in loading or writing propagate to the caller.
        writeBitmap(projectDir, result, name)
    }

    /**
     * Same as saveImage, but any exception is logged and reported as false instead of propagating.
     */
    suspend fun saveImageSafely(context: Context, projectDir: File, uri: String?, name: String): Boolean =
        try {
            val image = withContext(Dispatchers.IO) {
                loadBitmap(context, uri)
            }
            writeBitmap(projectDir, image, name)
            true
        } catch (e: Exception) {
            AppLogger.logError(
                classTag = PortalImageStore::class.java.simpleName,
                throwable = e,
                message = e.message ?: "",
            )
            false
        }

    suspend fun writeBitmap(projectDir: File, inImage: Bitmap, name: String) {
        withContext(Dispatchers.IO) {
            writeBitmapFile(projectDir, name, inImage)
        }
    }
}
