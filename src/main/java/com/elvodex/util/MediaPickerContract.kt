package com.elvodex.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks up to [PhotoPickerRequest.maxItems] media files through the system's content chooser (the
 * fallback where the PICK_IMAGES picker is not used) and returns their uris; cancelling gives none.
 */
class MediaPickerContract : ActivityResultContract<MediaPickerContract.PhotoPickerRequest, List<Uri>>() {

    data class PhotoPickerRequest(val mediaType: PhotoPickerMediaType, val maxItems: Int)

    enum class PhotoPickerMediaType(val mimeType: String) {
        IMAGES_ONLY("image/*"),
    }

    private companion object {
        // Kept outside the instance so the limit outlives activity recreation.
        var maxItems = 1
    }

    override fun createIntent(context: Context, input: PhotoPickerRequest): Intent {
        maxItems = input.maxItems.coerceAtLeast(1)
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input.mediaType.mimeType)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxItems > 1)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val clip = intent.clipData
        val uris = if (clip != null) {
            (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        } else {
            listOfNotNull(intent.data)
        }
        return uris.take(maxItems)
    }
}
