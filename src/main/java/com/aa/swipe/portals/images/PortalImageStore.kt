/*
 * Downloads an image from a uri and saves it as a PNG file in a given folder, remembering the last
 * folder written so its files can later be deleted. Loading goes through Picasso's blocking get on
 * the IO dispatcher, and writing switches to IO again. saveImage lets any failure reach the
 * caller, while saveImageSafely logs it and returns false. directoryPath is shared state replaced
 * on each write, and deleteCachedFiles does nothing while it is null.
 */
package com.aa.swipe.portals.images

import android.content.Context
import android.graphics.Bitmap
import app.logging2.AppLogger
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PortalImageStore {

    var directoryPath: String? = null

    /**
     * Deletes only the entries directly inside the last written folder; listFiles gives null for a
     * missing or unreadable path, which the safe calls skip.
     */
    fun deleteCachedFiles() {
        File(directoryPath ?: return).listFiles()
            ?.filter { it.exists() }
            ?.forEach { it.delete() }
    }

    suspend fun saveImage(context: Context, projectDir: File, uri: String?, name: String) {
        val result = withContext(Dispatchers.IO) {
            loadBitmap(context, uri)
        }
        writeBitmap(projectDir, result, name)
    }

    /**
     * Any Exception from loading or writing is logged under this object's class name and becomes
     * false instead of propagating.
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
                tag = PortalImageStore::class.java.simpleName,
                exception = e,
                message = e.message ?: "",
            )
            false
        }

    suspend fun writeBitmap(projectDir: File, inImage: Bitmap, name: String) {
        withContext(Dispatchers.IO) {
            writeBitmapFile(projectDir, name, inImage)
        }
    }

    /** Loads the image at [uri] (a web address or a content/file uri) into memory; blocks, so callers run it on IO. */
    private fun loadBitmap(context: Context, uri: String?): Bitmap =
        Picasso.get().load(uri).get()

    /** Writes [bitmap] as PNG into [projectDir] under [name] (replacing it), and remembers the folder as [directoryPath]. */
    private fun writeBitmapFile(projectDir: File, name: String, bitmap: Bitmap) {
        // mkdirs also creates missing parent folders; if creation fails, the FileOutputStream
        // below throws.
        if (!projectDir.exists()) projectDir.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect; use closes the stream even if
        // compress throws.
        FileOutputStream(File(projectDir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Each new projectDir replaces the previous one, so deleteCachedFiles clears only the most
        // recent folder.
        directoryPath = projectDir.path
    }
}
