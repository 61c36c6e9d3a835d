/*
 * Builds the display values for one user's swipe card. When the object is created it picks one
 * game prompt and one sticker, and it decides whether a full-screen photo attribute appears. Its
 * getters then turn user fields, preference flows, config flags and attribute pairs passed in by
 * the caller into text, resource ids and View visibility constants. The user, the game pad flag
 * and the header config come from the assisted factory, and the other dependencies are injected.
 * The chosen prompt and sticker stay fixed unless selectGamePrompt or selectSticker is called
 * again.
 */
package com.aa.swipe.swiper.view

import android.view.View
import com.aa.swipe.R
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.core.configuration.ConfigManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.Image
import com.aa.swipe.model.User
import com.aa.swipe.model.game.GamePrompt
import com.aa.swipe.network.domains.profile.model.MeasurementSystem
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.aa.swipe.swiper.model.config.SwiperConfigItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.notes.visibility.NotesVisibility
import features.FeatureFlags
import profile.attributes.mapping.EmojiIconFormatter
import com.aa.swipe.swiper.model.config.ProfileHeaderType
import attributes.AttributeType
import verification.VerificationStatus
import kotlin.random.Random

class SwiperCardViewModel @AssistedInject constructor(
    private val appConfiguration: PreferenceFlows,
    private val notesHelper: NotesVisibility,
    private val configManager: ConfigManager,
    @Assisted private val user: User,
    @Assisted private val showGamePad: Boolean,
    @Assisted config: List<SwiperConfigItem>,
) {

    companion object {
        private const val DEFAULT_FLAG = R.drawable.ic_flag_unknown
    }

    @AssistedFactory
    interface SwiperCardViewModelFactory {
        fun create(
            user: User,
            showGamePad: Boolean,
            config: List<SwiperConfigItem>,
        ): SwiperCardViewModel
    }

    /**
     * Stays null when the user has no active game or the first game has no prompts, and
     * hasGamePrompt gates every prompt getter on that.
     */
    private var gamePrompt: GamePrompt? = null
    private var sticker: Sticker? = null

    private val primaryPhotoAttribute: ProfileAttributeView?
    private val primaryPhotoAttributeVisibility: Int

    /**
     * The prompt and sticker are picked first, and the two header vals must be assigned here
     * because they have no initializer.
     */
    init {
        selectGamePrompt()
        selectSticker()

        // Only the first FullScreenPhoto item counts. Without one the id list is empty, so no
        // attribute matches and the visibility becomes GONE.
        val primaryPhotoAttributeIds: List<Int> = config
            .firstOrNull { it.type == ProfileHeaderType.FullScreenPhoto }
            ?.attributeIds
            ?: emptyList()

        // The first attribute with a non-empty responses list wins, in the user's attribute order
        // rather than the id order. For ids [5, 3] and user attributes [3, 5], both answered,
        // attribute 3 is chosen.
        primaryPhotoAttribute =
            filterProfileAttributes(primaryPhotoAttributeIds)
                .firstOrNull{ it.responses.isNullOrEmpty().not()}
        primaryPhotoAttributeVisibility = if (primaryPhotoAttribute != null) View.VISIBLE else View.GONE
    }

    /**
     * The result keeps the order of user.userProfileAttributes, and repeated ids do not repeat
     * entries.
     */
    fun filterProfileAttributes(attributeIds: List<Int>) = user.userProfileAttributes.filter {
        attributeIds.contains(it.id)
    }

    fun getPromptTextResId(): Int {
        // A null prompt makes the mutual check false, so another user's card with no prompt still
        // gets last_prompted.
        return if (user.isSelf || gamePrompt?.mutual == false)
            R.string.workin_on_it
        else
            R.string.last_prompted
    }

    fun getPromptText() = if (hasGamePrompt()) gamePrompt?.text.orEmpty() else ""

    fun getGender() = user.gender

    fun getDatingAttributeLabel(
        datingAttributes: Pair<ProfileAttributeView?, ProfileAttributeView?>,
    ): String? {
        // Only the first element of the pair is read here, and the result is null when it has no
        // response.
        val selection = datingAttributes.first?.responses?.firstOrNull()
        return selection?.let {
            EmojiIconFormatter.formatWithIcons(
                it.icons,
                it.name.orEmpty()
            )
        }
    }

    fun getDatingIntentVisibility(
        isDatingIntentEnabled: Boolean,
        datingAttributes: Pair<ProfileAttributeView?, ProfileAttributeView?>,
        showRevealIntentBadge: Boolean,
    ): Int {

        // The intent label and the reveal badge never show together, because a visible badge
        // forces this result to GONE.
        val shouldShowRevealIntentBadge =
            getRevealIntentBadgeVisibility(isDatingIntentEnabled, datingAttributes, showRevealIntentBadge) == View.VISIBLE

        val dating = datingAttributes.first?.responses?.firstOrNull()

        return if (isDatingIntentEnabled && dating != null && !shouldShowRevealIntentBadge)
            View.VISIBLE
        else
            View.GONE

    }

    fun getRevealIntentBadgeVisibility(
        isDatingIntentEnabled: Boolean,
        datingAttributes: Pair<ProfileAttributeView?, ProfileAttributeView?>,
        showRevealIntentBadge: Boolean,
    ): Int {
        val dating = datingAttributes.first?.responses?.firstOrNull()
        // The second element holds the answer to the visibility question. The badge appears only
        // when intent is answered, this question is not, and the caller allows it.
        val answeredDatingIntentVisibilityQuestion = datingAttributes.second?.responses?.firstOrNull()

        return if (
            isDatingIntentEnabled
            && dating != null
            && answeredDatingIntentVisibilityQuestion == null
            && showRevealIntentBadge
        )
            View.VISIBLE
        else
            View.GONE
    }

    fun getDistanceText(): String {
        return if (user.measurementSystem == MeasurementSystem.METRIC) {
            SwipeApplication.getInstance().getString(R.string.feet, user.distance)
        } else if (user.distance == 1) {
            SwipeApplication.getInstance().getString(R.string.oneMile)
        } else {
            SwipeApplication.getInstance().getString(R.string.miles, user.distance)
        }
    }

    fun getDistanceIconResId() = if (isInSearchDistance()) {
        R.drawable.ic_nearby_filled
    } else {
        R.drawable.ic_nearby_empty
    }

    /**
     * A null or zero age leaves only the name. A name with age 30 gives "name, 30".
     */
    fun getNameAndAge(): String = if ((user.age ?: 0) > 0) {
        "${user.name}, ${user.age}"
    } else {
        user.name.orEmpty()
    }

    fun getNote(): String? = notesHelper.getUserNote(user)

    fun getPhoto(index: Int): Image? = user.photos.getOrNull(index)

    fun getStickerText(): String? = if (appConfiguration.stickersEnabled.value) sticker?.stickerUrl else null

    fun getUser(): User = user

    fun shouldShowSelfieVerification(): Boolean =
        user.selfieVerificationStatus == VerificationStatus.VERIFIED &&
                configManager.getConfig().appBehavior.isFeature48() &&
                appConfiguration.selfieVerificationEnabled.value &&
                FeatureFlags.SelfieVerification.isEnabled()

    fun isMutualPrompt(): Boolean = hasGamePrompt() && gamePrompt?.mutual == true && !user.isSelf

    fun hasNote(): Boolean = notesHelper.hasUserNoteFlag(user)

    // Prefers a random mutual prompt of the first active game, falling back to any of its prompts.
    fun selectGamePrompt() {
        // Only the first active game is considered.
        val activeGames = user.activeGames?.firstOrNull()?.prompts
        // randomOrNull returns null for an empty list, so with no mutual prompts the elvis falls
        // back to any prompt of that game.
        gamePrompt =
            activeGames?.filter { it.mutual == true }?.randomOrNull(Random.Default)
                ?: activeGames?.randomOrNull(Random.Default)
    }

    fun selectSticker() {
        val stickers = user.userStickers.orEmpty()
        // An empty list leaves any earlier sticker in place, and only the first sticker is used.
        if (stickers.isEmpty().not()) sticker = stickers.first()
    }

    fun shouldShowIntentAttribute(
        attributesToShow: List<Int>,
    ): Boolean {
        if (configManager.getConfig().appBehavior.isFeature58() &&
            attributesToShow.any {
                it == AttributeType.Intent.id
            }
        )
            return true
        return false
    }

    fun hasGamePrompt(): Boolean = gamePrompt != null

    /**
     * A self card always counts as in range, so it gets the filled icon.
     */
    fun isInSearchDistance(): Boolean = user.inSearchDistance == true || user.isSelf

    fun hasSticker(): Boolean = appConfiguration.stickersEnabled.value && sticker != null

    /**
     * A non-null likePlusReceived from the interaction history takes precedence over
     * isSuperLikedYou, and having a note hides the super like either way.
     */
    fun shouldShowSuperLike(): Boolean = (user.interactionHistory?.likePlusReceived ?: user.isSuperLikedYou()) && !hasNote()

    fun shouldShowGamePad(): Boolean = !user.isSelf && showGamePad != false

    fun isNotSelf(): Boolean = !user.isSelf

}
