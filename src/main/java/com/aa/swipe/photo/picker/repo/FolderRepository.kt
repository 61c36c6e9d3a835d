/*
 * Loads the device's media folders by running MediaFolderLoader's query on the IO dispatcher, so
 * callers can suspend without blocking the main thread.
 */
package com.aa.swipe.photo.picker.repo

import android.content.ContentResolver
import app.media.folders.MediaFolderLoader
import com.aa.swipe.model.Folder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderRepository(private val contentResolver: ContentResolver) {

    suspend fun loadFolders(): List<Folder> =
        withContext(Dispatchers.IO) {
            MediaFolderLoader.queryFolders(contentResolver)
        }
}
