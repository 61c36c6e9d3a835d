package media

import androidx.activity.result.contract.ActivityResultContracts

/** Whether this device offers the system photo picker (the PICK_IMAGES action). */
object MediaFolderSupport {
    @Suppress("DEPRECATION")
    fun isAvailable(): Boolean = ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()
}
