/*
 * Models the details page and its confirmation sheet in one state. The base constructor takes the
 * page fields plus sheet fields that default to hidden, and passes stickerUrl on as the sheet's
 * sticker, so sheet and page show the same image. Each subclass fixes one sheet look and copies
 * the page fields through unchanged, so moving between them keeps the page as it was.
 */
package com.aa.swipe.sticker.bottomsheet.model

import android.view.View
import com.aa.swipe.model.User

/**
 * A sticker's page: the sticker and its texts, the add button, the people who have it, and the
 * confirmation sheet's look for each step of adding it to the profile.
 */
sealed class StickerDetailsState(
    val stickerUrl: String? = null,
    val title: String? = null,
    val headline: String? = null,
    val body: String? = null,
    val addButtonText: String? = null,
    val isAddEnabled: Boolean = false,
    val profilesToShow: List<User> = emptyList(),
    val viewEmptyStateVisible: Int = View.GONE,
    dialogText: String = "",
    dialogCheckVisibility: Int = View.GONE,
    dialogStickerImageVisibility: Int = View.GONE,
    dialogStartSwipingVisibility: Int = View.GONE,
    dialogPreviewProfileVisibility: Int = View.GONE,
    dialogConfirmVisibility: Int = View.GONE,
    dialogCancelVisibility: Int = View.GONE,
    dialogLoadingVisibility: Int = View.GONE,
) : StickerBottomSheetState(
    stickerUrl, dialogCheckVisibility, dialogStickerImageVisibility, dialogText, dialogStartSwipingVisibility,
    dialogPreviewProfileVisibility, dialogConfirmVisibility, dialogCancelVisibility, dialogLoadingVisibility,
) {
    /** The details sheet's add button reads its text and state, and the sticker's body, under these names. */
    fun getAddToProfileText(): String? = addButtonText

    fun getAddToProfileEnabled(): Boolean = isAddEnabled

    fun getDescription(): String? = body

    /** The "people with this sticker" list shows once there are profiles to show. */
    fun getProfileSearchVisibility(): Int = if (profilesToShow.isEmpty()) View.GONE else View.VISIBLE

    /**
     * All fields at their defaults: no sticker or texts, the add button off, no profiles, and both
     * the empty state and the whole sheet hidden.
     */
    data object Loading : StickerDetailsState()

    /**
     * Same fields as StickerProfilesLoaded and the sheet hidden in both; the two differ only by
     * type.
     */
    class StickerLoaded(
        stickerUrl: String?, title: String?, headline: String?, body: String?, addButtonText: String?,
        isAddEnabled: Boolean, profilesToShow: List<User>, viewEmptyStateVisible: Int,
    ) : StickerDetailsState(stickerUrl, title, headline, body, addButtonText, isAddEnabled, profilesToShow, viewEmptyStateVisible)

    /**
     * Example: built with an empty profilesToShow, the people list's visibility is GONE, and the
     * empty view shows only if the caller passed VISIBLE as viewEmptyStateVisible.
     */
    class StickerProfilesLoaded(
        stickerUrl: String?, title: String?, headline: String?, body: String?, addButtonText: String?,
        isAddEnabled: Boolean, profilesToShow: List<User>, viewEmptyStateVisible: Int,
    ) : StickerDetailsState(stickerUrl, title, headline, body, addButtonText, isAddEnabled, profilesToShow, viewEmptyStateVisible)

    /** The sheet asks to confirm adding the sticker. */
    class ConfirmSticker(
        stickerUrl: String?, title: String?, headline: String?, body: String?, addButtonText: String?,
        isAddEnabled: Boolean, addAttachedStickersToProfileText: String, profilesToShow: List<User>, viewEmptyStateVisible: Int,
    ) : StickerDetailsState(
        stickerUrl, title, headline, body, addButtonText, isAddEnabled, profilesToShow, viewEmptyStateVisible,
        dialogText = addAttachedStickersToProfileText, dialogStickerImageVisibility = View.VISIBLE,
        dialogConfirmVisibility = View.VISIBLE, dialogCancelVisibility = View.VISIBLE,
    )

    /**
     * While saving, the spinner shows and confirm and cancel are gone. The sticker, start-swiping
     * and preview views are INVISIBLE rather than GONE, so they keep their space in the layout for
     * when they show again.
     */
    class StickersSaving(
        stickerUrl: String?, title: String?, headline: String?, body: String?, addButtonText: String?,
        isAddEnabled: Boolean, addAttachedStickersToProfileText: String, profilesToShow: List<User>, viewEmptyStateVisible: Int,
    ) : StickerDetailsState(
        stickerUrl, title, headline, body, addButtonText, isAddEnabled, profilesToShow, viewEmptyStateVisible,
        dialogText = addAttachedStickersToProfileText, dialogStickerImageVisibility = View.INVISIBLE,
        dialogStartSwipingVisibility = View.INVISIBLE, dialogPreviewProfileVisibility = View.INVISIBLE,
        dialogLoadingVisibility = View.VISIBLE,
    )

    /**
     * Saved: the check mark shows while the sticker image stays GONE, and start swiping and
     * preview become VISIBLE; confirm, cancel and the spinner are hidden.
     */
    class StickersSavedSuccess(
        stickerUrl: String?, title: String?, headline: String?, body: String?, addButtonText: String?,
        isAddEnabled: Boolean, addAttachedStickersToProfileText: String, profilesToShow: List<User>, viewEmptyStateVisible: Int,
    ) : StickerDetailsState(
        stickerUrl, title, headline, body, addButtonText, isAddEnabled, profilesToShow, viewEmptyStateVisible,
        dialogText = addAttachedStickersToProfileText, dialogCheckVisibility = View.VISIBLE,
        dialogStartSwipingVisibility = View.VISIBLE, dialogPreviewProfileVisibility = View.VISIBLE,
    )

    /**
     * Same sheet as ConfirmSticker, so after a failed save the confirm and cancel buttons are
     * offered again with the same text.
     */
    class StickersSavedFailed(
        stickerUrl: String?, title: String?, headline: String?, body: String?, addButtonText: String?,
        isAddEnabled: Boolean, addAttachedStickersToProfileText: String, profilesToShow: List<User>, viewEmptyStateVisible: Int,
    ) : StickerDetailsState(
        stickerUrl, title, headline, body, addButtonText, isAddEnabled, profilesToShow, viewEmptyStateVisible,
        dialogText = addAttachedStickersToProfileText, dialogStickerImageVisibility = View.VISIBLE,
        dialogConfirmVisibility = View.VISIBLE, dialogCancelVisibility = View.VISIBLE,
    )
}
