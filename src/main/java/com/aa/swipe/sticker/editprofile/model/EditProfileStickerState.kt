package com.aa.swipe.sticker.editprofile.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/**
 * What the sticker slot of the edit-profile screen shows; the layout reads these getters off the
 * base type (EditProfileFragmentBindingImpl).
 */
sealed class EditProfileStickerState : MviState() {
    open val stickerPlaceholderVisibility: Int get() = View.GONE
    open val stickerImageVisibility: Int get() = View.GONE
    open val stickerDeleteVisibility: Int get() = View.GONE
    open val stickerNameText: String? get() = null
    open val stickerDescriptionText: String? get() = null
    open val stickerUrl: String? get() = null
    open val stickerLayoutVisibility: Int get() = View.GONE

    object Loading : EditProfileStickerState()

    /**
     * The slot is shown only when the sticker feature is enabled; without a sticker the
     * placeholder shows (image and delete icon hidden), with one the image and delete icon show.
     */
    data class StickerLoaded(
        override val stickerPlaceholderVisibility: Int,
        override val stickerImageVisibility: Int,
        override val stickerDeleteVisibility: Int,
        override val stickerNameText: String?,
        override val stickerDescriptionText: String?,
        override val stickerUrl: String?,
        val isStickerFeatureEnabled: Boolean
    ) : EditProfileStickerState() {
        override val stickerLayoutVisibility: Int
            get() = if (isStickerFeatureEnabled) View.VISIBLE else View.GONE
    }
}
