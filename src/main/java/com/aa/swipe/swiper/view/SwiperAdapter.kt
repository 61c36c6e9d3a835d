/*
 * Turns one user's profile into the ordered rows of a RecyclerView and binds each row to its view
 * holder. populateItems must run first: it builds a SwiperCardViewModel for the user, clears the
 * previous state, walks the config entries whose layoutId matches and appends one UserItem per
 * entry that has content. Report-block and back-to-top rows follow, then a full refresh is
 * signalled. getItemViewType maps each item's ProfileHeaderType to an integer view type,
 * onCreateViewHolder inflates a layout for it, and onBindViewHolder binds by holder class and
 * records which config entries were shown. Counters such as photoIndex and textPromptIndex are
 * reset per user and let repeated config entries take successive photos and prompts.
 */
package com.aa.swipe.swiper.view

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.flags.ImageAdapter
import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehavior
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.elvodex.databinding.BaseTikTokVideoItemBinding
import com.elvodex.databinding.ItemBackToTopBinding
import com.elvodex.databinding.ItemBackToTopV1Binding
import com.elvodex.databinding.ItemBioBinding
import com.elvodex.databinding.ItemBioV2Binding
import com.elvodex.databinding.ItemDordaRiaBinding
import com.elvodex.databinding.ItemEssayBinding
import com.elvodex.databinding.ItemFullScreenPhotoBinding
import com.elvodex.databinding.ItemPhotoBinding
import com.elvodex.databinding.ItemPhotoCarouselBinding
import com.elvodex.databinding.ItemProfileHeaderBinding
import com.elvodex.databinding.ItemReportBlockBinding2
import com.elvodex.databinding.ItemReportBlockV1Binding
import com.elvodex.databinding.ItemTextPromptBinding
import com.elvodex.databinding.ItemTextPromptV1Binding
import com.elvodex.databinding.ItemUserAttributesBinding
import com.elvodex.databinding.ItemUserAttributesV1Binding
import com.elvodex.databinding.ItemVoicePromptBinding
import com.aa.swipe.image.ImageLoader2
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.User
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeSelectionView
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.cards.PromptState
import com.aa.swipe.swiper.model.config.SwiperConfigItem
import com.aa.swipe.swiper.model.tiktok.TikTokVideosAction
import com.aa.swipe.swiper.view.viewholder.BackToTopV1ViewHolder
import com.aa.swipe.swiper.view.viewholder.BackToTopViewHolder
import com.aa.swipe.swiper.view.viewholder.BioV2ViewHolder
import com.aa.swipe.swiper.view.viewholder.BioViewHolder
import com.aa.swipe.swiper.view.viewholder.DordaRiaViewHolder
import com.aa.swipe.swiper.view.viewholder.EssayViewHolder
import com.aa.swipe.swiper.view.viewholder.FullScreenPhotoViewHolder
import com.aa.swipe.swiper.view.viewholder.PhotoPagerViewHolder
import com.aa.swipe.swiper.view.viewholder.ProfileHeaderViewHolder
import com.aa.swipe.swiper.view.viewholder.ReportBlockV1ViewHolder
import com.aa.swipe.swiper.view.viewholder.ReportBlockViewHolder
import com.aa.swipe.swiper.view.viewholder.TextPromptV1ViewHolder
import com.aa.swipe.swiper.view.viewholder.TextPromptViewHolder
import com.aa.swipe.swiper.view.viewholder.TikTokVideosViewHolder
import com.aa.swipe.swiper.view.viewholder.UserAttributesV1ViewHolder
import com.aa.swipe.swiper.view.viewholder.UserAttributesViewHolder
import com.aa.swipe.swiper.view.viewholder.UserPhotoViewHolder
import com.aa.swipe.swiper.view.viewholder.VoicePromptViewHolder
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.aa.swipe.swiper.viewmodel.TikTokVideosViewModel
import com.elvodex.util.ColorUtils
import abtest.FacePhotoFlag
import features.FeatureFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layoutversion.LayoutVersion
import app.logging2.AppLogger
import attributes.AttributeType
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.aa.swipe.swiper.model.config.BioField
import com.aa.swipe.swiper.model.config.ProfileHeaderType
import app.profile.header.BackToTopItem
import app.profile.header.BioItem
import app.profile.header.DordaRiaItem
import app.profile.header.EssayItem
import app.profile.header.FullScreenPhotoItem
import app.profile.header.PhotoItem
import app.profile.header.PhotoPagerItem
import app.profile.header.ProfileHeaderItem
import app.profile.header.ReportBlockItem
import app.profile.header.TextPrompt
import app.profile.header.TikTokVideosItem
import app.profile.header.UserItem
import app.profile.header.UserProfileAttributesItem
import app.profile.header.VoicePromptItem

/**
 * Adapter for a single user's profile rows. swiperUserItems is the backing list. populateItems
 * clears it and refills it, so a list passed in by the caller is emptied and overwritten.
 * getItemCount and every position lookup read this list.
 */
class SwiperAdapter(
    private val showRevealIntentBadge: Boolean,
    private val appConfiguration: PreferenceFlows,
    private val config: AppBehavior,
    private val lifeCyclerOwner: LifecycleOwner,
    private val swiperViewModel: SwiperViewModel,
    private val tikTokVideosViewModel: TikTokVideosViewModel,
    private val swiperConfigItems: List<SwiperConfigItem>,
    private val mediaPlayer: MediaPlayer,
    private val imageLoader: ImageLoader2,
    private val userIdProvider: UserIdProvider,
    private val swiperUserItems: ArrayList<UserItem> = arrayListOf(),
    private val attributeImageAdapter: ImageAdapter,
    private val swiperUserUtilFactory: SwiperCardViewModel.SwiperCardViewModelFactory,
    private val reactionDrawerViewModel: ReactionDrawerViewModel,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder. Only their
     * distinctness matters. CURRENTLY_INTO is the id used for ProfileHeaderType.DordaRia rows.
     */
    companion object {
        const val FULL_SCREEN_PHOTO = 1
        const val PHOTO = 2
        const val BIO = 3
        const val USER_PROFILE_ATTRIBUTES = 4
        const val TEXT_PROMPT = 5
        const val VOICE_PROMPT = 6
        const val TIKTOK_VIDEOS = 7
        const val REPORT_BLOCK = 8
        const val BACK_TO_TOP = 9
        const val PROFILE_HEADER = 10
        const val ESSAY = 11
        const val PHOTO_CAROUSEL = 12
        const val CURRENTLY_INTO = 13
        const val BIO_V2 = 14
    }

    init {
        // PREVENT tells RecyclerView to hold back restoring saved layout state. Nothing in this
        // class changes the policy afterwards.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
    }

    /**
     * Limits each populateItems pass to at most one VoicePromptItem. It is set only after an item
     * is really added, and resetState clears it.
     */
    private var hasAddedVoicePrompt = false

    /**
     * Index of the next photo for a Photo row. A FullScreenPhoto entry also advances it, so Photo
     * rows that come after it start at index 1.
     */
    private var photoIndex = 0

    /**
     * Built in populateItems from the current user and config. Any create, bind or helper call
     * that reads it before the first populateItems throws UninitializedPropertyAccessException.
     */
    private lateinit var swiperUserUtil: SwiperCardViewModel

    /**
     * Index into user.userPrompts.prompts for the next TextPrompt entry. It advances even when a
     * prompt is skipped for lacking a question or answer.
     */
    private var textPromptIndex = 0

    /**
     * Handle of the coroutine that collects tikTokVideosViewModel.command. populateItems launches
     * it only while this is null.
     */
    private var tikTokVideoLoadedJob: Job? = null

    /**
     * Config ids in the order their rows were added during the last populateItems. Report-block
     * and back-to-top rows are not listed. Two config entries with the same id give duplicate
     * values.
     */
    private val itemsPresented = arrayListOf<Int>()

    /**
     * Maps a config order to the first config id bound at that order. Cleared per user by
     * resetState.
     */
    private val itemsSeen = HashMap<Int, Int>()

    /**
     * Map passed by reference to every PhotoPagerViewHolder.bind. The holder can keep values there
     * that outlive a single bind. It is cleared when a new user is populated.
     */
    private var viewPagerPosition: MutableMap<Int, Int> = mutableMapOf()

    private var layoutId: Int = LayoutVersion.LayoutVersionOne.value

    /**
     * Keeps the first id recorded for each order, so rebinding a recycled row adds nothing. For
     * example, recordItemSeen(7, 2) followed by recordItemSeen(9, 2) leaves itemsSeen[2] == 7.
     */
    fun recordItemSeen(id: Int, order: Int) {
        if (itemsSeen[order] == null) {
            itemsSeen[order] = id
        }
    }

    /**
     * Shared by both text prompt holder types. The item at position must be a TextPrompt,
     * otherwise the cast throws ClassCastException. A holder of any other type is not bound, but
     * the item is still recorded as seen.
     */
    private fun bindTextPrompt(
        holder: ViewHolder,
        position: Int,
        reactionDrawerViewModel: ReactionDrawerViewModel
    ) {
        val textPrompt = swiperUserItems[position] as TextPrompt
        if (holder is TextPromptViewHolder) {
            holder.bind(textPrompt, swiperViewModel, reactionDrawerViewModel)
        } else if (holder is TextPromptV1ViewHolder) {
            holder.bind(textPrompt, swiperViewModel, reactionDrawerViewModel)
        }
        recordItemSeen(textPrompt.id, textPrompt.order)
    }

    /**
     * Cancels the collector launched in populateItems. If none was launched the safe call does
     * nothing.
     */
    fun cancelTikTokLoading() {
        tikTokVideoLoadedJob?.cancel()
    }

    /**
     * Returns the first attribute with AttributeType.Intent.id from each user. Each side is null
     * when that user's attribute list is null or has no such entry. populateItems passes the
     * profile being shown as profileUser and swiperViewModel.selfUser as swiperUser.
     */
    fun findIntentAttributePair(
        profileUser: User,
        swiperUser: User
    ): Pair<ProfileAttributeView?, ProfileAttributeView?> {
        val profileIntent =
            profileUser.userProfileAttributes?.firstOrNull { it.id == AttributeType.Intent.id }
        val swipeIntent =
            swiperUser.userProfileAttributes?.firstOrNull { it.id == AttributeType.Intent.id }
        return Pair(first = profileIntent, second = swipeIntent)
    }

    /**
     * Comma-joined ids from itemsPresented, for example "3,5,5,8". It is empty before the first
     * populateItems.
     */
    fun presentedItemsText(): String = itemsPresented.joinToString(",") { it.toString() }

    /**
     * Joins the ids in HashMap iteration order. That order does not have to match bind order or
     * the order keys.
     */
    fun seenItemsText(): String = itemsSeen.values.joinToString(",") { it.toString() }

    /**
     * Decides whether a Bio entry gets a row. It is true as soon as any visible field has data,
     * and fields outside the listed cases count as empty. This uses the same tests as
     * createBioItem, so an added Bio row shows at least one field.
     */
    private fun hasBioContent(
        swiperConfigItem: SwiperConfigItem,
        user: User
    ): Boolean {
        return swiperConfigItem.visibleFields.any {
            when (it) {
                BioField.Occupation -> !user.occupation.isNullOrEmpty()
                BioField.Education -> !user.education.isNullOrEmpty()
                BioField.FaithStatement -> !user.faithStatement.isNullOrEmpty()
                BioField.Essay -> !user.aboutMe.isNullOrEmpty()
                // Gender counts only when there are responses and the attribute with id 256 has
                // showOnProfile true. This matches the visibility rule in createBioItem.
                BioField.Gender -> user.genderIdentities?.responses?.isNotEmpty() == true &&
                    user.userProfileAttributes?.find { it.id == 256 }?.showOnProfile == true
                BioField.Distance -> user.distance != null
                else -> false
            }
        }
    }

    /**
     * Wider test for BioWithProfileAttributes. Any bio field with data, any requested profile
     * attribute the SwiperCardViewModel keeps, or the presence of -1001, -1002 or -1003 in
     * attributeIds is enough. For example, attributeIds [-1001] with no bio data still adds the
     * row.
     */
    private fun hasBioWithAttributes(
        swiperConfigItem: SwiperConfigItem,
        user: User
    ): Boolean {
        return hasBioContent(swiperConfigItem, user) ||
            swiperUserUtil.filterProfileAttributes(swiperConfigItem.attributeIds).isNotEmpty() ||
            swiperConfigItem.attributeIds.any { it == -1001 || it == -1003 || it == -1002 }
    }

    /**
     * Same condition as the visibility in createEssayItem. This means every Essay row that gets
     * added is built as VISIBLE.
     */
    private fun hasEssayContent(
        swiperConfigItem: SwiperConfigItem,
        user: User
    ): Boolean {
        val isUserAboutMe = swiperConfigItem.visibleFields.any { it == BioField.Essay }
        return isUserAboutMe && !user.aboutMe.isNullOrEmpty()
    }

    /**
     * Builds a BioItem in which every field listed in visibleFields and present on the user
     * becomes VISIBLE with its text, and every other field stays GONE with null text. Fields not
     * listed are never filled, even when the user has data for them.
     */
    private fun createBioItem(
        swiperConfigItem: SwiperConfigItem,
        user: User,
        bioItemType: ProfileHeaderType
    ): BioItem {
        var occupationVisible = false
        var occupationText: String? = null

        var educationVisible = false
        var educationText: String? = null

        var faithVisible = false
        var faithStatementText: String? = null

        var aboutMeVisible: Boolean = false
        var aboutMeText: String? = null

        var genderVisible = false
        var genderSelections: List<ProfileAttributeSelectionView> = emptyList()

        var distanceVisible = false
        var distanceText: String? = null

        // visibleFields only switches flags on. A field listed twice gives the same result as
        // listing it once.
        swiperConfigItem.visibleFields.forEach {
            when (it) {
                BioField.Occupation -> {
                    if (!user.occupation.isNullOrEmpty()) {
                        occupationVisible = true
                        occupationText = user.occupation
                    }
                }

                BioField.Education -> {
                    if (!user.education.isNullOrEmpty()) {
                        educationVisible = true
                        educationText = user.education
                    }
                }

                BioField.FaithStatement -> {
                    if (!user.faithStatement.isNullOrEmpty()) {
                        faithVisible = true
                        faithStatementText = user.faithStatement
                    }
                }

                BioField.Essay -> {
                    if (!user.aboutMe.isNullOrEmpty()) {
                        aboutMeVisible = true
                        aboutMeText = user.aboutMe
                    }
                }

                BioField.Gender -> {
                    // The content check only needs selections. Visibility additionally needs the
                    // user attribute with id 256 to report showOnProfile, so selections can be set
                    // while the row stays GONE.
                    if (user.genderIdentities?.responses?.isNotEmpty() == true) {
                        genderVisible = user.userProfileAttributes
                            ?.find { it.id == 256 }
                            ?.showOnProfile == true
                        genderSelections = user.genderIdentities?.responses ?: emptyList()
                    }
                }

                BioField.Distance -> {
                    // The visibility test checks user.distance, but the shown text comes from
                    // swiperUserUtil.getDistanceText().
                    if (user.distance != null) {
                        distanceVisible = true
                        distanceText = swiperUserUtil.getDistanceText()
                    }
                }

                else -> {}
            }
        }

        val occupationVisibility = if (occupationVisible) View.VISIBLE else View.GONE
        val educationVisibility = if (educationVisible) View.VISIBLE else View.GONE
        val faithStatementVisibility = if (faithVisible) View.VISIBLE else View.GONE
        val aboutMeVisibility = if (aboutMeVisible) View.VISIBLE else View.GONE
        val genderVisibility = if (genderVisible) View.VISIBLE else View.GONE
        val distanceVisibility = if (distanceVisible) View.VISIBLE else View.GONE

        val ageAttributeText = user.age.toString()
        // Age and distance texts are filled only when attributeIds requests -1001 or -1002
        // respectively, and are null otherwise. Example: attributeIds [-1002] gives
        // attributeAgeResId null and attributeDistance set to the distance text.
        val attributeAgeResId = if (swiperConfigItem.attributeIds.contains(-1001)) {
            ageAttributeText
        } else {
            null
        }
        val distanceAttributeText = swiperUserUtil.getDistanceText()
        val distanceAttributeResId = if (swiperConfigItem.attributeIds.contains(-1002)) {
            distanceAttributeText
        } else {
            null
        }
        // Roots go in only when attributeIds contains 412. An empty list, not null, is passed when
        // they are absent or not requested.
        val roots = if (swiperConfigItem.attributeIds.contains(412)) user.roots else null
        val rootsAttributes = roots ?: emptyList()

        // Responses of the user attribute with id 156 are passed as starsignAttributes only when
        // attributeIds contains 156. Otherwise an empty list is passed.
        val userAttributeSelectionView = user.userProfileAttributes
            ?.find { it.id == 156 }
            ?.responses
        val starsignAttributes =
            if (swiperConfigItem.attributeIds.contains(156)) userAttributeSelectionView else null

        val showAttributes = starsignAttributes ?: emptyList()
        val id = swiperConfigItem.id
        val order = swiperConfigItem.order
        // Background colour comes from the primary essay's contextTrackingId. If that is missing
        // or gives no colour, it falls back to the first essay whose id gives a non-null colour.
        // It is null when the user has no essays.
        val firstColorFromUser = user.essays?.find { it.isPrimaryEssay() }?.contextTrackingId?.let {
            ColorUtils.colorFor(it)
        } ?: user.essays?.firstNotNullOfOrNull {
            ColorUtils.colorFor(it.contextTrackingId)
        }
        val bioColor = firstColorFromUser
        return BioItem(
            id = id,
            order = order,
            distanceVisibility = distanceVisibility,
            distanceText = distanceText,
            occupationVisibility = occupationVisibility,
            occupationText = occupationText,
            educationVisibility = educationVisibility,
            educationText = educationText,
            faithStatementVisibility = faithStatementVisibility,
            faithStatementText = faithStatementText,
            aboutMeVisibility = aboutMeVisibility,
            aboutMeText = aboutMeText,
            genderVisibility = genderVisibility,
            genderSelections = genderSelections,
            attributeAgeResId = attributeAgeResId,
            attributeDistance = distanceAttributeResId,
            rootAttributes = rootsAttributes,
            starsignAttributes = showAttributes,
            bioItemType = bioItemType,
            backgroundColor = bioColor
        )
    }

    /**
     * The user's dordaRia list and id are passed unchanged. populateItems calls this only when
     * that list is non-empty and both switches are on.
     */
    private fun createDordaRiaItem(id: Int, order: Int, thisUser: User) =
        DordaRiaItem(
            id = id,
            order = order,
            dordaRia = thisUser.dordaRia,
            userId = thisUser.id
        )

    /**
     * aboutMeText is set only on the VISIBLE branch, so a GONE essay carries null text.
     */
    private fun createEssayItem(
        swiperConfigItem: SwiperConfigItem,
        user: User
    ): EssayItem {
        var aboutMeText: String? = null
        val isUserAboutMe = swiperConfigItem.visibleFields.any { it == BioField.Essay }
        val visibility = if (isUserAboutMe && !user.aboutMe.isNullOrEmpty()) {
            aboutMeText = user.aboutMe
            View.VISIBLE
        } else {
            View.GONE
        }

        // contextTrackingId comes from the first essay in the list. It does not use the
        // primary-essay rule that createBioItem uses for its colour.
        return EssayItem(
            id = swiperConfigItem.id,
            order = swiperConfigItem.order,
            visibility = visibility,
            essayText = aboutMeText,
            contextTrackingId = user.essays?.firstOrNull()?.contextTrackingId
        )
    }

    /**
     * Gathers the data for the first row, which is always built from photo index 0. It combines
     * the SwiperCardViewModel answers with intent, reveal-badge and attribute-chip choices.
     * findIntentAttributePair and showRevealFeaturePrimaryPhoto feed both the reveal badge and the
     * dating intent visibility.
     */
    private fun createFullScreenPhotoItem(
        id: Int,
        order: Int,
        showRevealFeaturePrimaryPhoto: Boolean,
        findIntentAttributePair: Pair<ProfileAttributeView?, ProfileAttributeView?>,
        attributesToRequest: List<Int>
    ): FullScreenPhotoItem {
        val shouldShowIntentAttribute = swiperUserUtil.shouldShowIntentAttribute(attributesToRequest)
        val photo = swiperUserUtil.getPhoto(0)
        val distanceText = swiperUserUtil.getDistanceText()
        // This is read from the global AppBehaviorAccessor, not from the injected config.
        val shouldShowFullScreenDistance = AppBehaviorAccessor.appBehavior.fullScreenPhotoDistanceVisible
        val gender = swiperUserUtil.getGender()
        val photoUrl = photo?.url
        val nameAndAge = swiperUserUtil.getNameAndAge()
        val hasGamePrompt = swiperUserUtil.hasGamePrompt()
        val isMutualPrompt = swiperUserUtil.isMutualPrompt()
        val promptTextResId = swiperUserUtil.getPromptTextResId()
        val promptText = swiperUserUtil.getPromptText()
        val showSticker = swiperUserUtil.hasSticker()
        val stickerText = swiperUserUtil.getStickerText()
        // Attribute chips on the full screen photo only when the intent attribute
        // isn't shown and attributes were requested.
        val showFullScreenIntent =
            !shouldShowIntentAttribute && attributesToRequest.isNotEmpty()
        // && binds tighter than ||, so the result is isLegacyFlagEnabled OR (in search distance
        // AND experiment four off). For example, legacy off, in distance and experiment four on
        // gives false.
        val showFullScreenHeightAndDistance =
            if (config.isLegacyFlagEnabled ||
                swiperUserUtil.isInSearchDistance() && !config.isExperimentFourEnabled
            ) {
                true
            } else {
                false
            }
        val showGamePad = swiperUserUtil.shouldShowGamePad()
        val showSuperLike = swiperUserUtil.shouldShowSuperLike()
        val showSelfieVerification = swiperUserUtil.shouldShowSelfieVerification()
        // The quiz flag is always false in this item.
        val showQuiz = false
        val showNote = swiperUserUtil.hasNote()
        val note = swiperUserUtil.getNote()
        val revealVisibility = swiperUserUtil.getRevealIntentBadgeVisibility(
            shouldShowIntentAttribute,
            findIntentAttributePair,
            showRevealFeaturePrimaryPhoto
        )
        val intentVisibility = swiperUserUtil.getDatingIntentVisibility(
            shouldShowIntentAttribute,
            findIntentAttributePair,
            showRevealFeaturePrimaryPhoto
        )
        val intentAttributeLabel = swiperUserUtil.getDatingAttributeLabel(findIntentAttributePair)
        val requestedAttributes = swiperUserUtil.filterProfileAttributes(attributesToRequest)
        val contextTrackingId = photo?.contextTrackingId
        val reaction = swiperUserUtil.getUser().interactionHistory
        // When the user has no interactionHistory, the type id defaults to 0 and the text is null.
        val latestReceivedUserLikeReactionTypeId = reaction?.latestReceivedUserLikeReactionTypeId ?: 0
        val latestReceivedUserLikeReactionText = reaction?.latestReceivedUserLikeReactionText
        return FullScreenPhotoItem(
            id = id,
            order = order,
            distanceText = distanceText,
            showFullScreenDistance = shouldShowFullScreenDistance,
            gender = gender,
            photoUrl = photoUrl,
            nameAndAge = nameAndAge,
            showGame = hasGamePrompt,
            showMutual = isMutualPrompt,
            promptTextResId = promptTextResId,
            promptText = promptText,
            showSticker = showSticker,
            stickerText = stickerText,
            showGamePad = showGamePad,
            showSelfieVerification = showSelfieVerification,
            showSuperLike = showSuperLike,
            showQuiz = showQuiz,
            showNote = showNote,
            noteText = note,
            revealBadgeVisibility = revealVisibility,
            datingIntentVisibility = intentVisibility,
            datingAttributeLabel = intentAttributeLabel,
            showIntentAttribute = shouldShowIntentAttribute,
            latestReceivedUserLikeReactionTypeId = latestReceivedUserLikeReactionTypeId,
            latestReceivedUserLikeReactionText = latestReceivedUserLikeReactionText,
            attributeChips = requestedAttributes,
            setFullSizeLabels = showFullScreenHeightAndDistance,
            showAttributeChips = showFullScreenIntent,
            adapter = attributeImageAdapter,
            contextTrackingId = contextTrackingId
        )
    }

    /**
     * Carries the whole photos list. populateItems calls this only when that list is non-empty, so
     * the tracking id comes from the first photo.
     */
    private fun createPhotoCarouselItem(id: Int, order: Int, user: User): PhotoPagerItem {
        val contextTrackingId = user.photos.firstOrNull()?.contextTrackingId
        return PhotoPagerItem(
            id = id,
            order = order,
            photos = user.photos,
            contextTrackingId = contextTrackingId
        )
    }

    /**
     * Reads the photo at the current photoIndex without changing it. populateItems advances the
     * index afterwards. A null photo gives null id, url and tracking id.
     */
    private fun createPhotoItem(id: Int, order: Int): PhotoItem {
        val photo = swiperUserUtil.getPhoto(photoIndex)
        return PhotoItem(
            id = id,
            order = order,
            imageId = photo?.id,
            url = photo?.url,
            contextTrackingId = photo?.contextTrackingId
        )
    }

    /**
     * Passes the config entry itself, so onBindViewHolder takes its id and order from it. Age is
     * user.age turned into text.
     */
    private fun createProfileHeaderItem(
        configItem: SwiperConfigItem,
        user: User
    ): ProfileHeaderItem {
        val name = user.name
        val showSelfieVerification = swiperUserUtil.shouldShowSelfieVerification()
        val showSuperLike = swiperUserUtil.shouldShowSuperLike()
        val stickerText = swiperUserUtil.getStickerText()
        val showSticker = swiperUserUtil.hasSticker()
        val roots = user.roots
        val age = user.age.toString()
        val education = user.education
        val occupation = user.occupation
        val hasNote = swiperUserUtil.hasNote()
        val note = swiperUserUtil.getNote()
        val distance = swiperUserUtil.getDistanceText()
        val userProfileAttributes = user.userProfileAttributes
        val reaction = user.interactionHistory
        val latestReceivedUserLikeReactionTypeId = reaction?.latestReceivedUserLikeReactionTypeId ?: 0
        return ProfileHeaderItem(
            configItem = configItem,
            name = name,
            selfieVisibility = showSelfieVerification,
            superLikedYouVisibility = showSuperLike,
            stickerUrl = stickerText,
            stickerVisibility = showSticker,
            age = age,
            roots = roots,
            education = education,
            occupation = occupation,
            hasNote = hasNote,
            noteMessage = note,
            distance = distance,
            attributes = userProfileAttributes,
            latestReceivedUserLikeReactionTypeId = latestReceivedUserLikeReactionTypeId,
        )
    }

    /**
     * Clears the user's tikTokVideosLoading flag before reading the videos. A null or empty list
     * hides the row and its "more" part.
     */
    private fun bindTikTokVideos(item: TikTokVideosItem, thisUser: User) {
        thisUser.tikTokVideosLoading = false
        val tikTokVideos = thisUser.tikTokVideos
        if (tikTokVideos.isNullOrEmpty()) {
            item.setVisibility(View.GONE)
            item.setMoreVisibility(View.GONE)
        } else {
            // Only indices 0 to 5 are used, and extra videos are ignored. "More" is turned VISIBLE
            // only at index 3. With 2 videos, slots 1 and 2 are set and the row is shown, but the
            // more visibility keeps whatever value it had.
            tikTokVideos.forEachIndexed { i, it ->
                when (i) {
                    0 -> item.setVideo1(it)
                    1 -> item.setVideo2(it)
                    2 -> item.setVideo3(it)
                    3 -> {
                        item.setVideo4(it)
                        item.setMoreVisibility(View.VISIBLE)
                    }

                    4 -> item.setVideo5(it)
                    5 -> item.setVideo6(it)
                }
            }
            item.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Counts every built row, including the report-block and back-to-top rows added at the end of
     * populateItems.
     */
    override fun getItemCount(): Int = swiperUserItems.size

    /**
     * Rebuilds all rows for user. Order matters here: swiperUserUtil must exist before resetState
     * and the create functions use it. Config entries are taken in list order, filtered by the
     * layoutId argument, and are not sorted by order. The trailing rows are added last, and
     * notifyDataSetChanged then makes RecyclerView rebind everything.
     */
    fun populateItems(
        user: User,
        showGamePad: Boolean,
        layoutId: Int
    ) {
        // Tracking ids collected for the previous user are dropped before the new rows add theirs.
        reactionDrawerViewModel.clearContextTrackingIds()

        this.layoutId = layoutId
        viewPagerPosition.clear()
        // Replaces the per-user helper, so holders bound later read this user through
        // swiperUserUtil.getUser().
        swiperUserUtil = swiperUserUtilFactory.create(
            user = user,
            showGamePad = showGamePad,
            config = swiperConfigItems
        )
        // Clears counters, seen and presented records and the item list. Without this, a second
        // call would append to the first user's rows.
        resetState()

        // Only entries for the requested layout are used. Entries for other layouts are ignored in
        // full.
        val itemsOrder = swiperConfigItems
            .filter { it.layoutId == layoutId }

        itemsOrder.forEach { configItem ->
            when (configItem.type) {
                ProfileHeaderType.FullScreenPhoto -> {
                    swiperUserItems.add(
                        createFullScreenPhotoItem(
                            id = configItem.id,
                            order = configItem.order,
                            showRevealFeaturePrimaryPhoto = showRevealIntentBadge,
                            findIntentAttributePair = findIntentAttributePair(
                                profileUser = user,
                                swiperUser = swiperViewModel.selfUser
                            ),
                            attributesToRequest = configItem.attributeIds
                        )
                    )
                    itemsPresented.add(configItem.id)
                    // The full-screen row used photo 0, so advancing here makes the next Photo
                    // entry read index 1. This happens even when the user has no photos.
                    photoIndex++
                }

                ProfileHeaderType.ProfileHeader -> {
                    swiperUserItems.add(createProfileHeaderItem(configItem, user))
                    itemsPresented.add(configItem.id)
                }

                ProfileHeaderType.PhotoCarousel -> {
                    // Only add if photos exist
                    if (user.photos.isNotEmpty()) {
                        swiperUserItems.add(createPhotoCarouselItem(configItem.id, configItem.order, user))
                        itemsPresented.add(configItem.id)
                    }
                }

                ProfileHeaderType.DordaRia -> {
                    // A row appears only with a non-empty list, the DordaRiaEnabled feature flag
                    // on and appConfiguration.dordaRiaEnabled true.
                    if (user.dordaRia.isNotEmpty()) {

                        if (FeatureFlags.DordaRiaEnabled.isEnabled() && appConfiguration.dordaRiaEnabled.value) {
                            swiperUserItems.add(
                                createDordaRiaItem(
                                    id = configItem.id,
                                    order = configItem.order,
                                    thisUser = user
                                )
                            )
                            itemsPresented.add(configItem.id)
                        }
                    }
                }

                ProfileHeaderType.Bio -> {
                    if (hasBioContent(configItem, user)) {
                        swiperUserItems.add(createBioItem(configItem, user, configItem.type))
                        itemsPresented.add(configItem.id)
                    }
                }

                ProfileHeaderType.BioWithProfileAttributes -> {
                    if (hasBioWithAttributes(configItem, user)) {
                        swiperUserItems.add(createBioItem(configItem, user, configItem.type))
                        itemsPresented.add(configItem.id)
                    }
                }

                ProfileHeaderType.Essay -> {
                    if (hasEssayContent(configItem, user)) {
                        swiperUserItems.add(createEssayItem(configItem, user))
                        itemsPresented.add(configItem.id)
                    }
                }

                ProfileHeaderType.Photo -> {
                    // Each Photo entry takes the next unused photo. Example: 3 photos and entries
                    // [FullScreenPhoto, Photo, Photo, Photo] give photos 1 and 2, and the last
                    // entry is skipped because 3 > 3 is false.
                    if (user.photos.size > photoIndex) {
                        swiperUserItems.add(createPhotoItem(configItem.id, configItem.order))
                        photoIndex++
                        itemsPresented.add(configItem.id)
                    }
                }

                ProfileHeaderType.UserProfileAttributes -> {
                    // The row is added if at least one attribute has responses. It then carries
                    // every attribute not in excludedAttributeIds, including ones without
                    // responses.
                    user.userProfileAttributes.let { profileAttributes ->
                        val hasSelectionCount =
                            profileAttributes.count { it.responses.isNotEmpty() }
                        if (hasSelectionCount > 0) {
                            // Example: attributes with ids [10, 20, 30] and excludedAttributeIds
                            // [20] give a row with 10 and 30.
                            val profileAttributeViews =
                                profileAttributes.filter { profileAttribute ->
                                    !configItem.excludedAttributeIds.contains(profileAttribute.id)
                                }

                            swiperUserItems.add(
                                UserProfileAttributesItem(
                                    id = configItem.id,
                                    order = configItem.order,
                                    profileAttributes = profileAttributeViews
                                )
                            )
                            itemsPresented.add(configItem.id)
                        }
                    }
                }

                ProfileHeaderType.TextPrompt -> {
                    user.userPrompts?.let {
                        it.prompts?.let { prompts ->
                            if (prompts.size > textPromptIndex) {
                                prompts[textPromptIndex].apply {
                                    val question = question
                                    val answer = answer
                                    // A prompt missing its question or answer is skipped and
                                    // textPromptIndex still advances, so a later TextPrompt entry
                                    // reads the next prompt. Example: with prompts
                                    // [A, B without answer, C] and three TextPrompt entries, A
                                    // and C are added.
                                    if (question == null || answer == null) {
                                        textPromptIndex++
                                        return@apply
                                    }
                                    swiperUserItems.add(
                                        TextPrompt(
                                            id = configItem.id,
                                            order = configItem.order,
                                            question = question,
                                            answer = answer,
                                            contextTrackingId = contextTrackingId
                                        )
                                    )
                                    textPromptIndex++
                                    itemsPresented.add(configItem.id)
                                }
                            }
                        }
                    }
                }

                ProfileHeaderType.VoicePrompt -> {
                    user.userPrompts?.let {
                        it.voicePrompts?.let { prompts ->
                            if (prompts.isNotEmpty() && !hasAddedVoicePrompt) {
                                prompts.firstOrNull()?.apply {
                                    val question = title
                                    val answer = audioSrc
                                    // When the title or audio is missing, or metadata is null,
                                    // nothing is added and the flag stays false. A later
                                    // VoicePrompt entry then tries the same first prompt again.
                                    if (question == null || answer == null) {
                                        return@apply
                                    }
                                    metadata?.let { metadata ->
                                        swiperUserItems.add(
                                            VoicePromptItem(
                                                id = configItem.id,
                                                order = configItem.order,
                                                question = question,
                                                answer = answer,
                                                durationSeconds = metadata.durationInSeconds,
                                                samples = metadata.sampledWaveFormValues,
                                                contextTrackingId = contextTrackingId
                                            )
                                        )
                                        hasAddedVoicePrompt = true
                                        itemsPresented.add(configItem.id)
                                    }
                                }
                            }
                        }
                    }
                }

                ProfileHeaderType.TikTok -> {
                    if (FeatureFlags.TikTokEnabled.isEnabled() &&
                        appConfiguration.tikTokEnabled.value &&
                        user.isTikTokConnected
                    ) {
                        // The collector is launched at most once while this field is non-null. It
                        // then rebinds every TikTokVideosItem on each command emission. It reads
                        // swiperUserUtil.getUser() at emission time, so it always uses the user from
                        // the latest populateItems call, not the user that started it.
                        if (tikTokVideoLoadedJob == null) {
                            tikTokVideoLoadedJob =
                                swiperViewModel.coroutineScopeManager.main.launch {
                                    tikTokVideosViewModel.command.collect {
                                        swiperUserItems.filterIsInstance<TikTokVideosItem>().forEach { item ->
                                            bindTikTokVideos(item, swiperUserUtil.getUser())
                                        }
                                    }
                                }
                        }
                        swiperUserItems.add(
                            TikTokVideosItem(
                                id = configItem.id,
                                order = configItem.order
                            )
                        )
                        itemsPresented.add(configItem.id)
                        // The row is added empty and filled later: this fetch leads to command
                        // emissions, and the collector then binds video data into every
                        // TikTokVideosItem.
                        tikTokVideosViewModel.dispatchAction(TikTokVideosAction.FetchTikTokVideos(user))
                    }
                }

                else -> {
                }
            }
        }

        // ReportBlockItem goes in only for other users. Its report visibility also depends on
        // swiperUserUtil.isNotSelf().
        val reposVisibility =
            if (swiperUserUtil.isNotSelf()) View.VISIBLE else View.GONE
        if (!user.isSelf) {
            swiperUserItems.add(
                ReportBlockItem(
                    name = user.name ?: "",
                    reportVisibility = reposVisibility
                )
            )
        }

        // Back-to-top depends on swiperViewModel.currentLayoutId, not on the layoutId argument.
        // Layout one always gets it, and layout two gets it only for the self profile.
        if (swiperViewModel.currentLayoutId.value == LayoutVersion.LayoutVersionOne.value ||
            (swiperViewModel.currentLayoutId.value == LayoutVersion.LayoutVersionTwo.value &&
                    user.isSelf)
        ) {
            swiperUserItems.add(BackToTopItem())
        }

        // A full refresh is used because the whole list is replaced at once.
        notifyDataSetChanged()
    }

    /**
     * Only PhotoItem rows are prefetched, not the full-screen or carousel photos. It must run
     * after populateItems, otherwise there is nothing to prefetch.
     */
    fun prefetchImages() {
        swiperUserItems.filterIsInstance<PhotoItem>()
            .forEach {
                AppLogger.logInfo("ImageLoader", "Prefetching image id [${it.imageId}]")
                imageLoader.prefetch(it.url)
            }
    }

    /**
     * Maps each item's ProfileHeaderType to a view-type constant. Any type not listed falls
     * through to BACK_TO_TOP.
     */
    override fun getItemViewType(position: Int): Int {
        return when (swiperUserItems[position].getType()) {
            ProfileHeaderType.FullScreenPhoto -> FULL_SCREEN_PHOTO
            ProfileHeaderType.ProfileHeader -> PROFILE_HEADER
            ProfileHeaderType.PhotoCarousel -> PHOTO_CAROUSEL
            ProfileHeaderType.DordaRia -> CURRENTLY_INTO
            ProfileHeaderType.Bio -> BIO
            ProfileHeaderType.BioWithProfileAttributes -> BIO_V2
            ProfileHeaderType.Essay -> ESSAY
            ProfileHeaderType.Photo -> PHOTO
            ProfileHeaderType.UserProfileAttributes -> USER_PROFILE_ATTRIBUTES
            ProfileHeaderType.TextPrompt -> TEXT_PROMPT
            ProfileHeaderType.VoicePrompt -> VOICE_PROMPT
            ProfileHeaderType.TikTok -> TIKTOK_VIDEOS
            ProfileHeaderType.ShareReportBlock -> REPORT_BLOCK
            else -> BACK_TO_TOP
        }
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows not currently laid out. The type check
     * skips those, so only visible voice prompt holders hide their banner.
     */
    fun prepareVoicePrompts(recyclerView: RecyclerView) {
        (0 until itemCount)
            .filter { getItemViewType(it) == VOICE_PROMPT }
            .forEach { position ->
                val voicePromptViewHolder =
                    recyclerView.findViewHolderForAdapterPosition(position)

                if (voicePromptViewHolder is VoicePromptViewHolder) {
                    voicePromptViewHolder.hideTryBanner()
                }
            }
    }

    /**
     * Same pattern as prepareVoicePrompts: only DordaRia holders that are currently laid out are
     * reset.
     */
    fun updateDordaRiaHolders(recyclerView: RecyclerView) {
        (0 until itemCount)
            .filter { getItemViewType(it) == CURRENTLY_INTO }
            .forEach { position ->
                val dordaRiaViewHolder =
                    recyclerView.findViewHolderForAdapterPosition(position)

                if (dordaRiaViewHolder is DordaRiaViewHolder) {
                    dordaRiaViewHolder.resetViews()
                }
            }
    }

    /**
     * Clears the item list along with the counters and records but does not notify RecyclerView.
     * The caller, or populateItems, must signal the change.
     */
    fun resetState() {
        photoIndex = 0
        textPromptIndex = 0
        hasAddedVoicePrompt = false
        itemsPresented.clear()
        itemsSeen.clear()
        swiperUserItems.clear()
    }

    /**
     * Writes a global flag in PromptState, not adapter state, so every reader of that flag sees
     * the new value.
     */
    fun setPromptBannerVisibility(selfAddPromptBannerVisibility: Boolean) {
        PromptState.selfUserPromptEmpty = selfAddPromptBannerVisibility
    }

    /**
     * Dispatches on the holder class created in onCreateViewHolder, then casts the item at
     * position to the matching item type. A mismatch throws ClassCastException. Report-block and
     * back-to-top rows are bound but not recorded as seen.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is FullScreenPhotoViewHolder -> {
                val fullScreenPhotoItem = swiperUserItems[position] as FullScreenPhotoItem
                holder.bind(fullScreenPhotoItem, swiperUserUtil.getUser(), swiperViewModel, reactionDrawerViewModel)
                recordItemSeen(fullScreenPhotoItem.id, fullScreenPhotoItem.order)
            }

            is PhotoPagerViewHolder -> {
                val item = swiperUserItems[position] as PhotoPagerItem
                holder.bind(item, position, viewPagerPosition, swiperViewModel, reactionDrawerViewModel)
                recordItemSeen(item.id, item.order)
            }

            is DordaRiaViewHolder -> {
                val item = swiperUserItems[position] as DordaRiaItem
                holder.bind(item, swiperViewModel)
                recordItemSeen(item.id, item.order)
            }

            is ProfileHeaderViewHolder -> {
                val item = swiperUserItems[position] as ProfileHeaderItem
                holder.bind(item, swiperUserUtil.getUser(), reactionDrawerViewModel, swiperViewModel)
                // ProfileHeaderItem keeps its config entry, so id and order come from there.
                recordItemSeen(item.getConfigItem().id, item.getConfigItem().order)
            }

            is UserPhotoViewHolder -> {
                val photoItem = swiperUserItems[position] as PhotoItem
                holder.bind(
                    photoItem,
                    swiperViewModel,
                    reactionDrawerViewModel,
                    swiperViewModel.currentLayoutId.value == LayoutVersion.LayoutVersionTwo.value
                )
                recordItemSeen(photoItem.id, photoItem.order)
            }

            is UserAttributesV1ViewHolder -> {
                val userProfileAttributesItem = swiperUserItems[position] as UserProfileAttributesItem
                holder.bind(userProfileAttributesItem)
                recordItemSeen(userProfileAttributesItem.id, userProfileAttributesItem.order)
            }

            is UserAttributesViewHolder -> {
                val userProfileAttributesItem = swiperUserItems[position] as UserProfileAttributesItem
                holder.bind(userProfileAttributesItem)
                recordItemSeen(userProfileAttributesItem.id, userProfileAttributesItem.order)
            }

            is TextPromptViewHolder -> {
                bindTextPrompt(holder, position, reactionDrawerViewModel)
            }

            is TextPromptV1ViewHolder -> {
                bindTextPrompt(holder, position, reactionDrawerViewModel)
            }

            is VoicePromptViewHolder -> {
                val voicePrompt = swiperUserItems[position] as VoicePromptItem
                holder.bind(voicePrompt, swiperViewModel, mediaPlayer, swiperUserUtil.getUser(), reactionDrawerViewModel)
                recordItemSeen(voicePrompt.id, voicePrompt.order)
            }

            is BioViewHolder -> {
                val bioItem = swiperUserItems[position] as BioItem
                holder.bind(bioItem, swiperViewModel, reactionDrawerViewModel)
                recordItemSeen(bioItem.id, bioItem.order)
            }

            is BioV2ViewHolder -> {
                val bioItem = swiperUserItems[position] as BioItem
                holder.bind(bioItem, swiperViewModel, reactionDrawerViewModel)
                recordItemSeen(bioItem.id, bioItem.order)
            }

            is EssayViewHolder -> {
                val essayItem = swiperUserItems[position] as EssayItem
                holder.bind(essayItem, swiperViewModel, reactionDrawerViewModel)
                recordItemSeen(essayItem.id, essayItem.order)
            }

            is TikTokVideosViewHolder -> {
                val videoItem = swiperUserItems[position] as TikTokVideosItem
                holder.bind(videoItem, swiperViewModel)
                recordItemSeen(videoItem.id, videoItem.order)
            }

            is ReportBlockV1ViewHolder -> {
                // Both report-block holder types bind the same item with the user from the current
                // SwiperCardViewModel.
                val reportBlockItem = swiperUserItems[position] as ReportBlockItem
                holder.bind(reportBlockItem, swiperUserUtil.getUser(), swiperViewModel)
            }

            is ReportBlockViewHolder -> {
                val reportBlockItem = swiperUserItems[position] as ReportBlockItem
                holder.bind(reportBlockItem, swiperUserUtil.getUser(), swiperViewModel)
            }

            is BackToTopV1ViewHolder -> {
                // The V1 holder also receives whether the shown user is someone other than self.
                holder.bind(swiperViewModel, swiperUserUtil.isNotSelf())
            }

            is BackToTopViewHolder -> {
                holder.bind(swiperViewModel)
            }
        }
    }

    /**
     * Chooses a layout and holder for viewType. Layout version and search mode are read here, when
     * the holder is created, and the holder keeps them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutVersion = swiperViewModel.currentLayoutId.value
        // searchMode is null when the command flow holds no value. Holders that take it receive
        // that null.
        val searchMode = swiperViewModel.getCommandFlow().value?.searchMode
        return when (viewType) {
            FULL_SCREEN_PHOTO -> {
                val view = DataBindingUtil.inflate<ItemFullScreenPhotoBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_full_screen_photo,
                    parent,
                    false
                )
                FullScreenPhotoViewHolder(view, imageLoader)
            }

            PROFILE_HEADER -> {
                val view = DataBindingUtil.inflate<ItemProfileHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_profile_header,
                    parent,
                    false
                )
                ProfileHeaderViewHolder(view)
            }

            PHOTO -> {
                val view = DataBindingUtil.inflate<ItemPhotoBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_photo,
                    parent,
                    false
                )
                UserPhotoViewHolder(view)
            }

            BIO -> {
                val view = DataBindingUtil.inflate<ItemBioBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bio,
                    parent,
                    false
                )
                BioViewHolder(view)
            }

            BIO_V2 -> {
                val view = DataBindingUtil.inflate<ItemBioV2Binding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bio_v2,
                    parent,
                    false
                )
                BioV2ViewHolder(view)
            }

            ESSAY -> {
                val view = DataBindingUtil.inflate<ItemEssayBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_essay,
                    parent,
                    false
                )
                EssayViewHolder(view)
            }

            USER_PROFILE_ATTRIBUTES -> {
                // USER_PROFILE_ATTRIBUTES, TEXT_PROMPT, REPORT_BLOCK and the fallback each pick
                // between two layouts, depending on whether the current layout is
                // LayoutVersionOne.
                if (layoutVersion == LayoutVersion.LayoutVersionOne.value) {
                    val view = DataBindingUtil.inflate<ItemUserAttributesV1Binding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_user_attributes_v1,
                        parent,
                        false
                    )
                    UserAttributesV1ViewHolder(
                        view,
                        appConfiguration,
                        parent,
                        lifeCyclerOwner,
                        layoutVersion,
                        searchMode
                    )
                } else {
                    val view = DataBindingUtil.inflate<ItemUserAttributesBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_user_attributes,
                        parent,
                        false
                    )
                    UserAttributesViewHolder(
                        view,
                        appConfiguration,
                        parent,
                        lifeCyclerOwner,
                        layoutVersion,
                        searchMode
                    )
                }
            }

            TEXT_PROMPT -> {
                if (layoutVersion == LayoutVersion.LayoutVersionOne.value) {
                    val view = DataBindingUtil.inflate<ItemTextPromptV1Binding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_text_prompt_v1,
                        parent,
                        false
                    )
                    TextPromptViewHolder(view)
                } else {
                    val view = DataBindingUtil.inflate<ItemTextPromptBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_text_prompt,
                        parent,
                        false
                    )
                    TextPromptV1ViewHolder(view)
                }
            }

            VOICE_PROMPT -> {
                val view = DataBindingUtil.inflate<ItemVoicePromptBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_voice_prompt,
                    parent,
                    false
                )
                VoicePromptViewHolder(view, userIdProvider)
            }

            TIKTOK_VIDEOS -> {
                val view = DataBindingUtil.inflate<BaseTikTokVideoItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.base_tik_tok_video_item,
                    parent,
                    false
                )
                TikTokVideosViewHolder(view)
            }

            REPORT_BLOCK -> {
                if (layoutVersion == LayoutVersion.LayoutVersionOne.value) {
                    val view = DataBindingUtil.inflate<ItemReportBlockV1Binding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_report_block_v1,
                        parent,
                        false
                    )
                    ReportBlockV1ViewHolder(view)
                } else {
                    val view = DataBindingUtil.inflate<ItemReportBlockBinding2>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_report_block2,
                        parent,
                        false
                    )
                    ReportBlockViewHolder(view)
                }
            }

            PHOTO_CAROUSEL -> {
                // The carousel holder is told it is enrolled only when the FacePhotoFormat feature
                // flag is on, the user id is in the FacePhotoFlag test and the search mode is
                // Social.
                val enrolled = FeatureFlags.FacePhotoFormat.isEnabled() &&
                    FacePhotoFlag.FacePhotoFormat.isEnabled(userIdProvider.userId) &&
                    searchMode == SearchMode.Social

                val view = DataBindingUtil.inflate<ItemPhotoCarouselBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_photo_carousel,
                    parent,
                    false
                )

                PhotoPagerViewHolder(parent.context, view, imageLoader, enrolled)
            }

            CURRENTLY_INTO -> {
                val view = DataBindingUtil.inflate<ItemDordaRiaBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_currently_into,
                    parent,
                    false
                )
                DordaRiaViewHolder(
                    view,
                    imageLoader,
                    searchMode,
                    parent.context,
                    appConfiguration
                )
            }

            else -> {
                // Every view type not matched above, BACK_TO_TOP included, gets a back-to-top
                // holder.
                if (layoutVersion == LayoutVersion.LayoutVersionOne.value) {
                    val backToTopView = DataBindingUtil.inflate<ItemBackToTopV1Binding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_back_to_top_v1,
                        parent,
                        false
                    )
                    BackToTopV1ViewHolder(backToTopView)
                } else {
                    val backToTopView = DataBindingUtil.inflate<ItemBackToTopBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_back_to_top,
                        parent,
                        false
                    )
                    BackToTopViewHolder(backToTopView)
                }
            }
        }
    }

    /**
     * Stops playback each time a voice prompt holder attaches, so a reused or re-shown row always
     * starts stopped.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is VoicePromptViewHolder) {
            holder.stopPrompt()
        }
    }
}
