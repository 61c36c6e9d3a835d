package com.aa.swipe.sticker.bottomsheet.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The confirmation sheet shared by the sticker screens: the sticker, a text, and which of its
 * buttons (start swiping, preview profile, confirm, cancel), check mark and spinner show.
 */
abstract class StickerBottomSheetState(
    val dialogStickerUrl: String?,
    val dialogCheckVisibility: Int,
    val dialogStickerImageVisibility: Int,
    val dialogText: String,
    val dialogStartSwipingVisibility: Int,
    val dialogPreviewProfileVisibility: Int,
    val dialogConfirmVisibility: Int,
    val dialogCancelVisibility: Int,
    val dialogLoadingVisibility: Int,
) : MviState()
