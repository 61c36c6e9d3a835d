/*
 * Loads the profile setting categories and the user's current attribute answers, lets the screen
 * edit them, and sends the changed ones back to the server. loadProfileSettings must run first: it
 * fetches the settings and the self user and moves attributes marked Important into their own
 * list. It then strips those, and for social-only users the dating-only ones, from the categories,
 * and seeds each setting's selections and visibility from the passed attribute views. The update
 * methods change those same ProfileSetting objects in place, mark them updated and republish both
 * lists through one LiveData state. saveProfileAttributes gathers only the settings flagged
 * updated and posts them in one request.
 */
package com.aa.swipe.profile.attributes.viewmodel

import scope.ScopeManager
import livedata.MutableEventLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flags.ImageAdapter
import app.logging2.AppLogger
import com.aa.swipe.R
import com.aa.swipe.core.configuration.ConfigManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.User
import com.aa.swipe.model.isSocialOnly
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingCategory
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.elvodex.util.Preferences
import com.elvodex.util.ProfileSettingSorter
import com.elvodex.util.setLiveDataValue
import kotlinx.coroutines.launch
import profile.attributes.mapping.ProfileSettingMapper
import profile.settings.state.ProfileSettingsState
import profile.setting.AttributeImportance
import profile.setting.assignOptionPositions
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import attributes.AttributeType

class ProfileAttributesViewModel(
    private val profileRepo: ProfileRepository,
    private val scopeManager: ScopeManager,
    private val prefs: Preferences,
    private val imageAdapter: ImageAdapter,
    private val configManager: ConfigManager,
    private val appConfiguration: PreferenceFlows
) : ViewModel() {
    /**
     * Both sets are read once from the config when the view model is built.
     */
    val IMPORTANT_ATTRIBUTE_IDS_LEVEL_1: Set<Int> = configManager.config.appBehavior.importantAttributeIdLevel1
    val IMPORTANT_ATTRIBUTE_IDS_LEVEL_2: Set<Int> = configManager.config.appBehavior.importantAttributeIdLevel2

    /**
     * Starts in a loading state, and every later state carries the same two lists below, so
     * observers get the objects that the update methods change in place.
     */
    private val mProfileAttributesState =
        MutableEventLiveData<ProfileSettingsState>(ProfileSettingsState.LoadingState2())
    val profileAttributesState: LiveData<ProfileSettingsState> = mProfileAttributesState

    /**
     * Both lists stay empty until a load succeeds with categories; while they are empty,
     * saveProfileAttributes returns without doing anything.
     */
    private var profileSettingCategories: List<ProfileSettingCategory> = listOf()
    private var importantProfileAttributes: List<ProfileSetting> = arrayListOf()

    /**
     * A self-user call with no body keeps the user from an earlier load, and isSocialOnly is then
     * computed from that user.
     */
    private var user: User? = null
    private var isSocialOnly: Boolean = false

    fun loadProfileSettings(attributeViews: List<ProfileAttributeView>) {
        viewModelScope.launch {
            // The settings and the self user are fetched one after the other in the same
            // coroutine.
            val profileSettingResponse = profileRepo.fetchSettings()
            val selfResponse = profileRepo.getSelfUser(true)
            val loadedUser = selfResponse.body
            if (loadedUser != null) {
                user = loadedUser
            }
            isSocialOnly = user.isSocialOnly()

            if (profileSettingResponse.isSuccessful) {
                val profileSettingCategory = profileSettingResponse.body
                // If the body or its categories are null, no state is emitted and the screen stays
                // in the loading state.
                profileSettingCategory?.categories?.filterNotNull()?.let { profileCategory ->
                    importantProfileAttributes =
                        buildImportantAttributesList(profileCategory, attributeViews)
                    // The important list must be built before this call, because filtering leaves
                    // each category with only its non-Important settings; Important attributes
                    // then live only in importantProfileAttributes, and the social-only filter
                    // does not apply to them.
                    profileSettingCategories = filterSocialOnlyCategories(profileCategory)
                    profileSettingCategories.forEach { profileSettingCategory ->
                        profileSettingCategory.settings.forEach { setting ->
                            setting.assignOptionPositions()
                            // Each remaining setting is seeded from the views: it is hidden only
                            // when a view says so, takes its selections from that view's
                            // responses, and has updated cleared so nothing is sent until it is
                            // edited.
                            setting.showOnMyProfile = isAttributeVisible(attributeViews, setting)
                            setting.selections = findSelectedOptions(attributeViews, setting)
                            setting.updated = false
                            setting.editHintTextResId = getTitleResId(setting.id)
                        }
                    }
                    mProfileAttributesState.setLiveDataValue(
                        ProfileSettingsState.ContentState(
                            profileSettingCategories,
                            importantProfileAttributes
                        )
                    )
                }
            } else {
                // A failed settings call gives IdleState; a failed self-user call alone does not
                // change the state.
                mProfileAttributesState.setLiveDataValue(
                    ProfileSettingsState.IdleState()
                )
            }
        }
    }

    fun saveProfileAttributes() {
        if (profileSettingCategories.isEmpty() && importantProfileAttributes.isEmpty()) return

        scopeManager.io.launch {
            val profileSettingsDTO = buildSettingDtos()
            // If no setting is flagged updated, no request is made and the cached self user is
            // kept.
            if (profileSettingsDTO.isNotEmpty()) {
                val response = profileRepo.updateProfileSettings(profileSettingsDTO)
                if (response.isSuccessful) {
                    AppLogger.logInfo(
                        "SwipeApplication",
                        "Successfully updated profile attributes."
                    )
                    prefs.setProfileAttributesUpdated(true)
                } else {
                    val error = Exception("Profile attributes failed to update.")
                    AppLogger.logError("SwipeApplication", error, error.message ?: "")
                }
                // The cached self user is cleared whenever a request was sent, after success and
                // after failure alike.
                profileRepo.clearCachedSelfUser()

            }
        }
    }

    /**
     * Applies a picker result to the matching setting in every category and in the important list,
     * then republishes. updated only ever turns on: once it is true it stays true, even when a
     * later call passes changesWereMade false, so that setting is still included in the next save.
     */
    fun updateAttributeSelection(
        profileAttributeId: Int,
        chosenOptions: List<ProfileSettingOption>,
        showOnProfile: Boolean,
        changesWereMade: Boolean
    ) {
        profileSettingCategories.forEach { category ->
            val attributeIndex = category.settings.indexOfFirst {
                it.id == profileAttributeId
            }

            // return@forEach only moves on to the next category; it does not leave the method.
            if (attributeIndex < 0) return@forEach

            category.settings[attributeIndex].apply {
                selections = ProfileSettingMapper.toSelectionDtos(chosenOptions)
                showOnMyProfile = showOnProfile
                updated = updated || changesWereMade
            }
        }
        // Important attributes were removed from the categories at load, so an id normally sits in
        // only one of the two lists, and calling both updates covers either case.
        updateImportantAttribute(profileAttributeId, chosenOptions, showOnProfile, changesWereMade)
        mProfileAttributesState.setLiveDataValue(
            ProfileSettingsState.ChangesSavedState(
                profileSettingCategories,
                importantProfileAttributes,
                changesWereMade
            )
        )
    }

    /**
     * Works like updateAttributeSelection but takes selections already in DTO form and leaves
     * showOnMyProfile as it is.
     */
    fun updateSetting(profileSettingDTO: ProfileSettingDTO, changesWereMade: Boolean) {
        profileSettingCategories.forEach { category ->
            val attribSetting = category.settings.find {
                it.id == profileSettingDTO.id
            }
            if (attribSetting != null) {
                attribSetting.selections = profileSettingDTO.selections
                attribSetting.updated = attribSetting.updated || changesWereMade
            }
        }
        updateImportantSetting(profileSettingDTO, changesWereMade)
        mProfileAttributesState.setLiveDataValue(
            ProfileSettingsState.ChangesSavedState(
                profileSettingCategories,
                importantProfileAttributes,
                changesWereMade
            )
        )

    }

    /**
     * Updates an Important attribute's selections, visibility and updated flag. It returns without
     * doing anything when no important attribute has this id; the first find only checks that it
     * exists, and the second applies the change to that same element.
     */
    fun updateImportantAttribute(
        profileAttributeId: Int,
        chosenOptions: List<ProfileSettingOption>,
        showOnProfile: Boolean,
        changesWereMade: Boolean
    ) {
        val attribSetting = importantProfileAttributes.find {
            it.id == profileAttributeId
        }
        if (attribSetting?.id == null) return

        importantProfileAttributes.find {
            it.id == profileAttributeId
        }?.apply {
            selections = ProfileSettingMapper.toSelectionDtos(chosenOptions)
            showOnMyProfile = showOnProfile
            updated = updated || changesWereMade
        }
    }

    /**
     * Updates the selections and updated flag of the important attribute with the DTO's id,
     * leaving its visibility unchanged; it returns without doing anything when no important
     * attribute has that id.
     */
    fun updateImportantSetting(profileSettingDTO: ProfileSettingDTO, changesWereMade: Boolean) {
        val attribSetting = importantProfileAttributes.find {
            it.id == profileSettingDTO.id
        }
        if (attribSetting?.id == null) return

        importantProfileAttributes.find {
            it.id == profileSettingDTO.id
        }?.apply {
            selections = profileSettingDTO.selections
            updated = updated || changesWereMade

        }
    }


    /**
     * Publishes the chosen setting together with both lists as they stand.
     */
    fun selectSetting(selectedSetting: ProfileSetting) {
        mProfileAttributesState.setLiveDataValue(
            ProfileSettingsState.SelectingState(
                profileSettingCategories,
                importantProfileAttributes,
                selectedSetting
            )
        )
    }

    /**
     * Builds one DTO per setting whose updated flag is set, category settings first and then
     * important ones, each carrying its id, visibility and selections. For example, if only one
     * category setting was edited, the result has one entry.
     */
    private fun buildSettingDtos(): List<ProfileSettingDTO> {
        val profileSettingsDTO = arrayListOf<ProfileSettingDTO>()

        profileSettingCategories.forEach { category ->
            category.settings.forEach { setting ->
                if (setting.updated) {
                    val updatedAttributeSetting = ProfileSettingDTO(
                        setting.id,
                        setting.showOnMyProfile,
                        setting.selections
                    )
                    profileSettingsDTO.add(updatedAttributeSetting)
                }
            }
        }

        importantProfileAttributes.forEach { profileAttribute ->
            if (profileAttribute.updated) {
                val updatedAttributeSetting = ProfileSettingDTO(
                    profileAttribute.id,
                    profileAttribute.showOnMyProfile,
                    profileAttribute.selections
                )
                profileSettingsDTO.add(updatedAttributeSetting)
            }
        }

        return profileSettingsDTO
    }

    /**
     * Used for both category and important attributes. For example, the Education id gives
     * R.string.education, and any id not listed here falls through to share_more_about_yourself.
     */
    fun getTitleResId(id: Int): Int {
        return when (id) {
            AttributeType.Language.id -> R.string.spoken_languages
            AttributeType.Roots.id -> R.string.join_the_conversation_roots
            AttributeType.Education.id -> R.string.education
            else -> R.string.share_more_about_yourself
        }
    }

    /**
     * Collects the attributes whose editMode is Important across all categories and seeds them
     * from the views the same way as category settings; their icons are cleared. For Roots, when
     * isRootsImageSortEnabled is on, the list receives whatever
     * ProfileSettingSorter.sortOptionsByImage returns instead of the attribute itself.
     */
    private fun buildImportantAttributesList(
        profileCategory: List<ProfileSettingCategory>,
        attributeViews: List<ProfileAttributeView>
    ): List<ProfileSetting> {

        val importantAttributes = arrayListOf<ProfileSetting>()
        //Populate list with important attributes
        profileCategory.forEach { category ->
            val categoryAttributes = category.settings
            categoryAttributes.forEach { attribute ->
                if (attribute.editMode == AttributeImportance.Important) {
                    attribute.assignOptionPositions()
                    attribute.showOnMyProfile =
                        isAttributeVisible(attributeViews, attribute)
                    attribute.selections = findSelectedOptions(
                        attributeViews,
                        attribute
                    )
                    attribute.updated = false
                    attribute.icons = emptyList()
                    importantAttributes.add(
                        if (attribute.id == AttributeType.Roots.id &&
                            appConfiguration.isRootsImageSortEnabled.value
                        )
                            ProfileSettingSorter.sortOptionsByImage(attribute, imageAdapter)
                        else attribute
                    )
                    attribute.editHintTextResId = getTitleResId(attribute.id)
                }
            }
        }
        return importantAttributes
    }

    /**
     * Replaces each category's settings in place and returns the same list. A setting is kept
     * unless it is Important, or the user is social-only and its supportedAppUseModes holds
     * exactly one entry, the Dating mode. For example, modes [Dating] for a social-only user is
     * dropped, while null modes or two modes that include Dating are kept.
     */
    private fun filterSocialOnlyCategories(profileCategory: List<ProfileSettingCategory>): List<ProfileSettingCategory> {
        profileCategory.forEach { category ->
            val categoryAttributes = arrayListOf<ProfileSetting>()

            category.settings.forEach { attribute ->
                if (attribute.editMode != AttributeImportance.Important) {
                    categoryAttributes.add(attribute)
                }
                if (attribute.supportedAppUseModes?.size == 1 &&
                    attribute.supportedAppUseModes?.contains(SearchMode.Dating.id) == true &&
                    isSocialOnly
                ) {
                    // For an Important attribute that was never added, remove leaves the list
                    // unchanged.
                    categoryAttributes.remove(attribute)
                }
            }
            category.settings = categoryAttributes
        }
        return profileCategory
    }

    /**
     * Maps the matching view's responses to selection DTOs, or returns an empty list when no view
     * has this id or its responses are null.
     */
    private fun findSelectedOptions(
        attributeViews: List<ProfileAttributeView>,
        setting: ProfileSetting
    ): List<ProfileSettingSelectionDTO> {
        return attributeViews
            .find { it.id == setting.id }
            ?.responses
            ?.let(ProfileSettingMapper::toAttributeSelectionDtos)
            ?: arrayListOf()
    }

    /**
     * Counts as visible when no view matches or the matching view's showOnProfile is null.
     */
    private fun isAttributeVisible(
        attributeViews: List<ProfileAttributeView>,
        setting: ProfileSetting
    ): Boolean =
        attributeViews
            .find { it.id == setting.id }
            ?.showOnProfile
            ?: true
}
