/*
 * Describes each screen state of the sticker search bottom sheet as a fixed set of View visibility
 * codes, flags and data. The sealed base forwards its nine dialog arguments to
 * StickerBottomSheetState and keeps the rest itself. Each subclass fixes the visibilities by
 * position and passes through only what varies: the dialog sticker URL and text, the enable flag,
 * the selection limit and the two lists.
 */
package com.aa.swipe.sticker.bottomsheet.model

import android.view.View
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import items.StickerListItem

/**
 * Arguments are positional: five page visibilities, the enable flag and maxAllowed first, then
 * nine dialog values forwarded in the parent's order, then the two lists; swapping two same-typed
 * values compiles but shows the wrong view.
 */
sealed class StickerSearchState(
    val loadingSpinnerVisibility: Int,
    val searchBarVisibility: Int,
    val addToProfileVisibility: Int,
    val stickersVisibility: Int,
    val titleVisibility: Int,
    val addToProfileEnabled: Boolean,
    val maxAllowed: Int,
    dialogStickerUrl: String?,
    dialogCheckVisibility: Int,
    dialogStickerImageVisibility: Int,
    dialogText: String,
    dialogStartSwipingVisibility: Int,
    dialogPreviewProfileVisibility: Int,
    dialogConfirmVisibility: Int,
    dialogCancelVisibility: Int,
    dialogLoadingVisibility: Int,
    private val selectedStickers: List<Sticker>,
    val stickerItems: List<StickerListItem>
) : StickerBottomSheetState(
    dialogStickerUrl,
    dialogCheckVisibility,
    dialogStickerImageVisibility,
    dialogText,
    dialogStartSwipingVisibility,
    dialogPreviewProfileVisibility,
    dialogConfirmVisibility,
    dialogCancelVisibility,
    dialogLoadingVisibility
) {
    /**
     * Only the spinner shows; maxAllowed is fixed at 1, and the lists stay empty until stickers
     * arrive.
     */
    class Loading : StickerSearchState(
        View.VISIBLE, View.GONE, View.GONE,
        View.GONE, View.GONE, false, 1, null, View.GONE, View.GONE, "",
        View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
        emptyList(), emptyList()
    )

    /**
     * Shows the loaded page layout with empty lists and the add button disabled, rather than a
     * separate error view.
     */
    class Error : StickerSearchState(
        View.GONE, View.VISIBLE, View.VISIBLE,
        View.VISIBLE, View.VISIBLE, false, 1, null, View.GONE, View.GONE, "",
        View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
        emptyList(), emptyList()
    )

    /**
     * The caller decides whether add to profile is enabled; the dialog stays fully hidden.
     */
    class StickersLoaded(
        addToProfileEnabled: Boolean,
        maxAllowed: Int,
        selectedStickers: List<Sticker>,
        stickerItems: List<StickerListItem>
    ) : StickerSearchState(
        View.GONE, View.VISIBLE, View.VISIBLE,
        View.VISIBLE, View.VISIBLE, addToProfileEnabled, maxAllowed, null, View.GONE,
        View.GONE, "", View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
        selectedStickers,
        stickerItems
    )

    /**
     * Opens the dialog with the sticker image, text, confirm and cancel showing, and disables add
     * to profile while it is open.
     */
    class ConfirmSticker(
        dialogStickerUrl: String?,
        dialogText: String,
        maxAllowed: Int,
        selectedStickers: List<Sticker>,
        stickerItems: List<StickerListItem>
    ) : StickerSearchState(
        View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
        false, maxAllowed, dialogStickerUrl, View.GONE, View.VISIBLE, dialogText,
        View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE,
        selectedStickers,
        stickerItems
    )

    /**
     * The image, start swiping and preview slots become INVISIBLE rather than GONE, so they keep
     * their layout space while only the loading indicator shows.
     */
    class StickersSaving(
        dialogStickerUrl: String?,
        dialogText: String,
        maxAllowed: Int,
        selectedStickers: List<Sticker>,
        stickerItems: List<StickerListItem>
    ) : StickerSearchState(
        View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, false,
        maxAllowed, dialogStickerUrl, View.GONE, View.INVISIBLE, dialogText,
        View.INVISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.VISIBLE,
        selectedStickers,
        stickerItems
    )

    /**
     * The check, image, start swiping and preview buttons show, and confirm and cancel are gone.
     */
    class StickersSavedSuccess(
        dialogStickerUrl: String?,
        dialogText: String,
        maxAllowed: Int,
        selectedStickers: List<Sticker>,
        stickerItems: List<StickerListItem>
    ) : StickerSearchState(
        View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, false, maxAllowed,
        dialogStickerUrl, View.VISIBLE, View.VISIBLE, dialogText,
        View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
        selectedStickers,
        stickerItems
    )

    /**
     * The dialog visibilities match ConfirmSticker exactly, so a failed save offers confirm and
     * cancel again.
     */
    class StickersSavedFailed(
        dialogStickerUrl: String?,
        dialogText: String,
        maxAllowed: Int,
        selectedStickers: List<Sticker>,
        stickerItems: List<StickerListItem>
    ) : StickerSearchState(
        View.GONE,
        View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, false,
        maxAllowed, dialogStickerUrl, View.GONE, View.VISIBLE, dialogText,
        View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE,
        selectedStickers,
        stickerItems
    )

    /**
     * The values match StickersLoaded, but it is a separate type, so a type check can tell a
     * toggle from a load.
     */
    class StickerToggled(
        addToProfileEnabled: Boolean,
        maxAllowed: Int,
        selectedStickers: List<Sticker>,
        stickerItems: List<StickerListItem>
    ) : StickerSearchState(
        View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
        addToProfileEnabled, maxAllowed, null, View.GONE, View.GONE, "",
        View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
        selectedStickers,
        stickerItems
    )
}
