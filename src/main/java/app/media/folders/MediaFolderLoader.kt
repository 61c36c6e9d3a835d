/*
 * Reads every external image row from MediaStore and groups the images into Folder objects by
 * bucket name. queryFolders runs one query sorted by date added and walks the cursor from its last
 * row back to its first, so the newest images come first. It skips rows whose file path no longer
 * exists on disk. Each remaining image is appended to the folder returned by findFolderByName, or
 * to a new folder, so folders appear in the order their newest image was met.
 */
package app.media.folders

import android.content.ContentResolver
import android.content.ContentUris
import android.provider.MediaStore
import app.logging2.AppLogger
import com.aa.swipe.model.FileImage
import com.aa.swipe.model.Folder
import java.io.File

/**
 * Loads images from MediaStore grouped by folder (folder-name).
 */
object MediaFolderLoader {

    /**
     * queryFolders reads these columns by index 0 to 3, so reordering the array changes which
     * column each value comes from.
     */
    private val PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    )

    /**
     * Query MediaStore and return images grouped by their folder name.
     *
     * @param contentResolver the resolver to use for the query
     * @return list of [Folder] objects, each containing [FileImage] items
     */
    fun queryFolders(contentResolver: ContentResolver): List<Folder> {
        // This list is returned as is on a null cursor or a thrown error, so callers get an empty
        // or partial list rather than an exception.
        val folderList = mutableListOf<Folder>()

        try {
            val imageCursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    PROJECTION,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED
            ) ?: return folderList

            imageCursor.use { cursor ->
                if (cursor.moveToLast()) {
                    // Ascending DATE_ADDED plus a backward walk gives newest-first order: for rows
                    // added at times 1, 2, 3, the loop visits 3, 2, 1.
                    do {
                        val id = cursor.getLong(cursor.getColumnIndex(PROJECTION[0]))
                        val name = cursor.getString(cursor.getColumnIndex(PROJECTION[1]))
                        val path = cursor.getString(cursor.getColumnIndex(PROJECTION[2]))
                        val dirName = cursor.getString(cursor.getColumnIndex(PROJECTION[3]))

                        val file = File(path)
                        // Inside a do-while, continue jumps to the moveToPrevious check, so a
                        // missing file only skips that row.
                        if (!file.exists()) continue

                        val uri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                id
                        )
                        val fileImage = FileImage(id, name, uri.toString())

                        // The search is linear for each row, and a null or empty bucket name never
                        // matches, so each such image starts its own folder.
                        val existingFolder = findFolderByName(folderList, dirName)
                        (existingFolder ?: Folder(dirName).also { folderList.add(it) }).images.add(fileImage)
                    } while (cursor.moveToPrevious())
                }
            }
        } catch (throwable: Throwable) {
            AppLogger.logError("FolderUtil", throwable, throwable.message ?: "")
        }

        return folderList
    }

    fun findFolderByName(folders: List<Folder>?, name: String?): Folder? {
        folders?.forEach { folder ->
            if (name.isNullOrEmpty().not() && name == folder.folderName) {
                return folder
            }
        }
        return null
    }
}
