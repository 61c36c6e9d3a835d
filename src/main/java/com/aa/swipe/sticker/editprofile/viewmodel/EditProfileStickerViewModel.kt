/*
 * Drives the edit-profile sticker screen: it turns the user's sticker list into a StickerLoaded
 * state that says which views show and what text and image appear, and it turns taps into
 * navigation or dialog commands. onStickersLoaded stores the sticker at selectedPosition 1 in
 * selectedSticker, and handleAction reads that field when the sticker is tapped. So until
 * onStickersLoaded has found a selected sticker, a tap opens the sticker picker instead of the
 * options dialog. Deletion runs in viewModelScope and reports back only through commands; it does
 * not reset selectedSticker itself.
 */
package com.aa.swipe.sticker.editprofile.viewmodel

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.domains.profile.repo.StickerRepository
import com.aa.swipe.sticker.editprofile.model.EditProfileStickerAction
import com.aa.swipe.sticker.editprofile.model.EditProfileStickerCommand
import com.aa.swipe.sticker.editprofile.model.EditProfileStickerState
import kotlinx.coroutines.launch

class EditProfileStickerViewModel(
    private val stickerRepo: StickerRepository,
    private val affinityProfileRepo: ProfileRepository,
    private val configManager: ConfigManager
) : MviViewModel<EditProfileStickerState>(EditProfileStickerState.Loading) {

    /**
     * Only onStickersLoaded sets this; null means the last loaded list had no sticker at
     * selectedPosition 1.
     */
    private var selectedSticker: Sticker? = null

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is EditProfileStickerAction.OnDeleteProfileStickerTapped -> {
                deleteSticker()
            }
            is EditProfileStickerAction.OnStickerTapped -> {
                // A null value, including before any list has loaded, sends the user to pick a
                // sticker; otherwise the options dialog is shown for the existing one.
                if (selectedSticker == null) {
                    dispatchCommand(EditProfileStickerCommand.GoToStickers)
                } else {
                    dispatchCommand(EditProfileStickerCommand.ShowEditProfileStickerOptionsDialog)
                }
            }
        }
    }

    // Removes the sticker; on success clears the cached self user and shows the success dialog, otherwise the error dialog.
    fun deleteSticker() {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            val response = stickerRepo.removeSticker()
            if (response.isSuccessful()) {
                affinityProfileRepo.clearCachedSelfUser()
                dispatchCommand(EditProfileStickerCommand.ShowSuccessfulDeleteDialog)
            } else {
                dispatchCommand(EditProfileStickerCommand.ShowErrorDeletingDialog)
            }
        }
    }

    /**
     * Empty state: the first visibility argument is VISIBLE and the other two are GONE, the
     * reverse of the loaded case in onStickersLoaded, and no image URL is passed.
     */
    fun showNoSticker(resources: Resources) {
        val title = resources.getString(R.string.sticker_choose_from_gallery_title)
        val message = resources.getString(R.string.sticker_choose_from_gallery_message)
        // The feature flag is read from config on each call, not cached.
        val isStickerFeatureEnabled = configManager.config.appBehavior.stickersEnabled

        // The arguments are positional, so their order must match the StickerLoaded constructor.
        dispatchState(
            EditProfileStickerState.StickerLoaded(
                View.VISIBLE,
                View.GONE,
                View.GONE,
                title,
                message,
                null,
                isStickerFeatureEnabled
            )
        )
    }

    fun onStickersLoaded(userStickers: List<Sticker>?, resources: Resources) {
        // A null list and an empty list are both handled as having no sticker.
        if (userStickers.isNullOrEmpty()) {
            selectedSticker = null
            showNoSticker(resources)
        } else {
            // Example: for stickers at selectedPosition 2 and 1, the one at 1 is chosen. If
            // several are at 1, the first in list order wins; if none is, this yields null.
            selectedSticker = userStickers.firstOrNull { it.selectedPosition == 1 }

            selectedSticker?.let { sticker ->
                val title = sticker.title
                val description = resources.getString(R.string.sticker_viewer_description)
                val stickerUrl = sticker.stickerUrl
                val isStickerFeatureEnabled = configManager.config.appBehavior.stickersEnabled

                dispatchState(
                    EditProfileStickerState.StickerLoaded(
                        View.GONE,
                        View.VISIBLE,
                        View.VISIBLE,
                        title,
                        description,
                        stickerUrl,
                        isStickerFeatureEnabled
                    )
                )
            }
            // Covers a non-empty list with no sticker at selectedPosition 1, so the state still
            // moves out of Loading.
            if (selectedSticker == null)
                showNoSticker(resources)

        }
    }
}
