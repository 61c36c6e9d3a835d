package app.profile.header

import android.graphics.Typeface
import app.flags.ImageAdapter
import com.aa.swipe.R
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.aa.swipe.model.Gender
import com.aa.swipe.swiper.model.config.ProfileHeaderType

/**
 * The first row of a profile card: the primary photo with the member's name and age, distance,
 * game prompt, sticker, note, badges (selfie verified, super liked you), dating intent label or
 * reveal badge and the requested attribute chips. The getters below are what the row's layout
 * shows; visibilities passed as Int are View visibility constants.
 */
data class FullScreenPhotoItem(
    val id: Int,
    val order: Int,
    val distanceText: String?,
    val showFullScreenDistance: Boolean,
    val gender: Gender?,
    val photoUrl: String?,
    val nameAndAge: String?,
    val showGame: Boolean,
    val showMutual: Boolean,
    val promptTextResId: Int,
    val promptText: String?,
    val showSticker: Boolean,
    val stickerText: String?,
    val showGamePad: Boolean,
    val showSelfieVerification: Boolean,
    val showSuperLike: Boolean,
    val showQuiz: Boolean,
    val showNote: Boolean,
    val noteText: String?,
    val revealBadgeVisibility: Int,
    val datingIntentVisibility: Int,
    val datingAttributeLabel: String?,
    val showIntentAttribute: Boolean,
    val latestReceivedUserLikeReactionTypeId: Int,
    val latestReceivedUserLikeReactionText: String?,
    val attributeChips: List<ProfileAttributeView>,
    val setFullSizeLabels: Boolean,
    val showAttributeChips: Boolean,
    val adapter: ImageAdapter,
    private val contextTrackingId: String?
) : UserItem {
    override fun getType(): ProfileHeaderType = ProfileHeaderType.FullScreenPhoto

    override fun getContextTrackingId(): String? = contextTrackingId

    /** The photo a tap on the row opens. */
    fun getPhoto(): String? = photoUrl

    fun isDistanceVisible(): Boolean = showFullScreenDistance && setFullSizeLabels && !distanceText.isNullOrEmpty()

    fun getStickerUrl(): String? = stickerText

    fun isStickerVisible(): Boolean = showSticker

    /** The note ("gem") message box; the header loses its background while it shows. */
    fun isGemMessageVisible(): Boolean = showNote

    fun getGameText(): CharSequence? = promptText

    fun isGameCommunityXpVisible(): Boolean = showGame

    /** A game prompt both members answered alike is highlighted and set in bold. */
    fun isGameHeaderHighlighted(): Boolean = showMutual

    fun getGameHeaderStyle(): Int = if (showMutual) Typeface.BOLD else Typeface.NORMAL

    fun isIntentVisible(): Boolean = showIntentAttribute

    fun getIntentBadgeText(): String? = datingAttributeLabel

    fun getIntentBadgeVisibility(): Int = datingIntentVisibility

    fun getIntentRevealBadgeVisibility(): Int = revealBadgeVisibility

    /** The selfie-verified badge beside the name. */
    fun isBadgeIconVisible(): Boolean = showSelfieVerification

    /** The icon row shows the member's badges: selfie verified, then super liked you. */
    fun isIconRowVisible(): Boolean = showSelfieVerification || showSuperLike

    fun getFirstIcon(): Int? = when {
        showSelfieVerification -> R.drawable.verified_tick
        showSuperLike -> R.drawable.ic_super_like
        else -> null
    }

    fun getSecondIcon(): Int? = if (showSelfieVerification && showSuperLike) R.drawable.ic_super_like else null

    /** Shown in place of the icon row: the reaction the member sent with their like. */
    fun getDetailText(): String? = latestReceivedUserLikeReactionText

    fun isDetailTextEmphasized(): Boolean = latestReceivedUserLikeReactionText != null

    /** A received reaction is drawn over the photo, so the header keeps room for it. */
    fun isReactionSpaceReserved(): Boolean = latestReceivedUserLikeReactionTypeId != 0

    fun isInfoSectionVisible(): Boolean = !nameAndAge.isNullOrEmpty()

    fun isGenericAttributeVisible(): Boolean = showAttributeChips && attributeChips.isNotEmpty()

    /** The requested attributes' selections, e.g. "5'9\" • Aries". */
    fun getSubtitleText(): String? = if (!setFullSizeLabels && !showAttributeChips) null else
        attributeChips.flatMap { it.responses }.map { it.name }
            .joinToString(" • ").ifEmpty { null }

    /** The icon of the first requested attribute's first selection, when the attribute has one. */
    fun getAttributeIconRes(): Int? = attributeChips.firstOrNull()?.let { attribute ->
        attribute.responses.firstOrNull()?.let { adapter.getFlagForSelection(attribute.id, it.value) }
    }

    fun isAttributeIconVisible(): Boolean = getAttributeIconRes() != null
}
