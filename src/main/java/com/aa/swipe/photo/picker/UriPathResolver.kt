package com.aa.swipe.photo.picker

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.logging2.AppLogger

/**
 * Turns a picked image's uri into the path the crop screen opens: below Android 11 the crop screen
 * decodes a file path, so a media store uri is looked up for its file (DATA column) and a file uri
 * gives its path. Anything else, or a uri the media store cannot place, is passed on as it is.
 */
object UriPathResolver {

    fun resolvePath(context: Context, uri: Uri): String {
        // From Android 11 the crop screen decodes the uri itself (ImageDecoder), which a bare path is not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return uri.toString()
        return when (uri.scheme) {
            null -> uri.toString()
            ContentResolver.SCHEME_FILE -> uri.path ?: uri.toString()
            ContentResolver.SCHEME_CONTENT -> queryDataPath(context, uri) ?: uri.toString()
            else -> uri.toString()
        }
    }

    private fun queryDataPath(context: Context, uri: Uri): String? =
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
            }
        } catch (e: Exception) {
            AppLogger.logError("UriPathResolver", e, e.message ?: "")
            null
        }
}
