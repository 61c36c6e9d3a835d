/*
 * Resolves a content Uri to a file system path, with one FileAuthority entry per document-provider
 * authority. Each entry parses that provider's document id in its own way. The download and media
 * entries hand a content Uri, with an id or a selection, to queryDataColumn, which reads the data
 * column of the first row. Entries return null for cases they do not handle, while queryDataColumn
 * returns an empty string when no row is found or the query fails.
 */
package com.elvodex.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.annotation.Keep
import app.logging2.AppLogger

object ImageFilePath {
    private const val EMPTY_PATH = ""
    private val TAG: String = ImageFilePath::class.java.getName()

    // Reads the file path from the data column of the first matching row
    private fun queryDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val columnName = MediaStore.MediaColumns.DATA
        val projection = arrayOf(columnName)

        try {
            context.getContentResolver().query(uri, projection, selection, selectionArgs, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(columnName)
                        // getString can itself return null when the row's column is null, which is
                        // why the result type is nullable.
                        return cursor.getString(columnIndex)
                    }
                }
        } catch (t: Throwable) {
            // Any failure, including a missing column from getColumnIndexOrThrow, is logged rather
            // than thrown. A null message is logged as an empty string.
            t.message?.let {
                AppLogger.logError("SwipeApplication", t, it)
            } ?: AppLogger.logError("SwipeApplication", t, EMPTY_PATH)
        }
        return EMPTY_PATH
    }

    @Keep
    enum class FileAuthority(val value: String, val requiresDocumentsContract: Boolean) {
        EXTERNAL_AUTHORITY("com.android.externalstorage.documents", true) {
            override fun getFilePath(context: Context, uri: Uri): String? = DocumentsContract.getDocumentId(uri)
                .split(":".toRegex())
                .toTypedArray()
                .let {
                    // A document id such as primary:DCIM/a.jpg splits into primary and DCIM/a.jpg,
                    // giving the external storage directory plus /DCIM/a.jpg. Ids from other
                    // volumes give null.
                    if ("primary".equals(
                            it[0],
                            ignoreCase = true
                        )
                    ) {
                        "${Environment.getExternalStorageDirectory()}/${it[1]}"
                    } else {
                        null
                    }
                }
        },
        DOWNLOAD_AUTHORITY("com.android.providers.downloads.documents", true) {
            override fun getFilePath(context: Context, uri: Uri): String? {
                val id = DocumentsContract.getDocumentId(uri)
                // The document id must parse as a Long. A non-numeric id makes toLong throw
                // NumberFormatException, which is not caught here.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    id.toLong()
                )
                return queryDataColumn(context, contentUri, null, null)
            }
        },
        MEDIA_AUTHORITY("com.android.providers.media.documents", true) {
            override fun getFilePath(context: Context, uri: Uri): String? {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                // Only image ids are resolved; for example, image:42 queries the images table with
                // _id=42.
                return when (split[0]) {
                    "image" -> {
                        val type = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        val selection = "_id=?"
                        val selectionArgs = arrayOf(split[1])
                        queryDataColumn(context, type, selection, selectionArgs)
                    }
                    else -> {
                        null
                    }
                }
            }
        },
        GOOGLE_AUTHORITY("com.google.android.apps.photos.content", false) {
            override fun getFilePath(context: Context, uri: Uri): String? = if (isAuthority(uri)) uri.lastPathSegment else queryDataColumn(context, uri, null, null)
        };

        abstract fun getFilePath(context: Context, uri: Uri): String?

        open fun isAuthority(uri: Uri): Boolean = value == uri.authority

        companion object
    }
}
