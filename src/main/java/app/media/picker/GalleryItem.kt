/*
 * Four gallery states, matched exhaustively: empty, a list of folders, one image, or a named
 * folder with its images.
 */
package app.media.picker

import com.aa.swipe.model.FileImage
import com.aa.swipe.model.Folder

sealed class GalleryItem {
    class Empty : GalleryItem()
    class AlbumList(val albums: List<Folder>) : GalleryItem()
    class SingleImage(val image: FileImage) : GalleryItem()
    class PhotoFolder(val folderName: String, val photos: List<FileImage>) : GalleryItem()
}
