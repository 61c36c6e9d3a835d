/*
 * Loads the catalogue of profile attribute categories from the repository, merges in the user's
 * current answers and visibility from a list of views, and publishes each stage as a
 * ProfileAttributesState on LiveData. selectAttribute, the update methods and saveAttributes all
 * work on the cached category list, which stays empty until loadAttributes succeeds. Edits mutate
 * the cached attributes in place and emit AttributesUpdated with a doSave flag. saveAttributes
 * flattens every attribute into DTOs and sends them through the repository on the injected scope,
 * setting a preference flag on success.
 */
package com.aa.swipe.editprofile.attributes.viewmodel.show

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.editprofile.attributes.model.ProfileAttribute
import com.aa.swipe.editprofile.attributes.model.ProfileAttributeCategory
import com.aa.swipe.editprofile.attributes.model.ProfileAttributeOption
import com.aa.swipe.editprofile.attributes.model.dto.ProfileAttributeDTO
import com.aa.swipe.editprofile.attributes.model.dto.ProfileAttributeSelectionDTO
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import app.core.base.attributes.data.model.state.ProfileAttributesState
import app.core.base.attributes.data.model.mapper.AttributeMapper
import app.core.base.attributes.data.repository.ProfileAttributeRepo
import app.core.base.util.LiveDataUtils
import app.core.base.util.UserPreferences2
import app.core.base.livedata.ObservableValue
import app.core.base.coroutines.DispatcherProvider
import kotlinx.coroutines.launch

class ShowUserAttributesViewModel(
    private val profileAttributeRepo: ProfileAttributeRepo,
    private val swipeCoroutineScopeManager: DispatcherProvider,
    private val prefs: UserPreferences2
) : ViewModel() {

    /**
     * Starts in Loading and moves to AttributesLoaded or AttributesError after loadAttributes,
     * then to AttributeSelected or AttributesUpdated on user actions.
     */
    private val mProfileAttributesState: ObservableValue<ProfileAttributesState> =
        ObservableValue(ProfileAttributesState.Loading())
    val profileAttributesState: LiveData<ProfileAttributesState> = mProfileAttributesState

    /**
     * Shared cache written by loadAttributes, mutated in place by updateOptions and
     * updateAttribute, and read by toDtoList and selectAttribute.
     */
    private var profileAttributeCategories: List<ProfileAttributeCategory> = emptyList()

    /**
     * Renumbers options by position, whatever ids came from the repository; three options get ids
     * 0, 1 and 2.
     */
    fun resetOptionIndices(attribute: ProfileAttribute) {
        var optionIndex = 0
        attribute.options.forEach { option ->
            option.id = optionIndex
            optionIndex++
        }
    }

    fun selectAttribute(selectedAttribute: ProfileAttribute) {
        val attributeSelected = ProfileAttributesState.AttributeSelected(
            profileAttributeCategories,
            selectedAttribute
        )
        LiveDataUtils.update(mProfileAttributesState, attributeSelected)
    }

    /**
     * Produces one DTO per attribute across all categories, in category order, carrying the id,
     * visibility flag and current selections.
     */
    fun toDtoList(): MutableList<ProfileAttributeDTO> {
        return profileAttributeCategories.flatMap { profileAttributeCategory ->
            profileAttributeCategory.userProfileAttributes.map { attribute ->
                ProfileAttributeDTO(
                    attribute.id,
                    attribute.showOnMyProfile,
                    attribute.selections
                )
            }
        }.toMutableList()
    }

    /**
     * Matches by attribute id; no matching view, or a view with null responses, gives an empty
     * list.
     */
    fun findSelections(list: List<ProfileAttributeView>, out: ProfileAttribute): List<ProfileAttributeSelectionDTO> {
        val found = list.find { it.id == out.id }
        found?.responses?.let {
            return AttributeMapper.viewsToSelections(it)
        }
        return mutableListOf()
    }

    /**
     * An attribute with no matching view defaults to shown.
     */
    fun isAttributeShown(list: List<ProfileAttributeView>, out: ProfileAttribute): Boolean {
        val found = list.find { it.id == out.id }
        found?.let {
            return it.showOnProfile
        }
        return true
    }

    fun loadAttributes(attributeViews: List<ProfileAttributeView>) {
        // Runs on viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val apiResult = profileAttributeRepo.getProfileAttributes()
            if (apiResult.isSuccess()) {
                // A successful result with null data emits nothing, leaving the state as it was.
                apiResult.data()?.let {
                    profileAttributeCategories = it
                    profileAttributeCategories.forEach { profileAttributeCategory ->
                        profileAttributeCategory.userProfileAttributes.forEach { profileAttribute ->
                            resetOptionIndices(profileAttribute)
                            profileAttribute.showOnMyProfile =
                                isAttributeShown(attributeViews, profileAttribute)
                            profileAttribute.selections =
                                findSelections(attributeViews, profileAttribute)
                        }
                    }
                    LiveDataUtils.update(mProfileAttributesState, ProfileAttributesState.AttributesLoaded(profileAttributeCategories))
                }
            } else {
                LiveDataUtils.update(mProfileAttributesState, ProfileAttributesState.AttributesError())
            }
        }
    }

    fun saveAttributes() {
        // Nothing is sent when no categories have loaded.
        if (profileAttributeCategories.isNotEmpty()) {
            // Launched on the scope from the injected provider, not on viewModelScope.
            swipeCoroutineScopeManager.scope().launch {
                val profileAttributeDTO = toDtoList()
                val apiResult = profileAttributeRepo.updateProfileAttributes(profileAttributeDTO)
                if (apiResult.isSuccess()) {
                    q.a.a.a("Successfully updated profile attributes.")
                    // The flag is set only on success; a failure is only logged.
                    prefs.setProfileAttributesUpdated(true)
                } else {
                    q.a.a.b("Profile attributes failed to update.")
                }
            }
        }
    }

    /**
     * Every category is searched, so a matching id is updated in each category that holds it. An
     * unknown id changes nothing but still emits AttributesUpdated.
     */
    fun updateOptions(attributeId: Int, chosenOptions: MutableList<ProfileAttributeOption>, showOnMyProfile: Boolean, doSave: Boolean) {
        profileAttributeCategories.forEach { it ->
            it.userProfileAttributes.find { it.id == attributeId }?.let {
                it.selections = AttributeMapper.optionsToSelections(chosenOptions)
                it.showOnMyProfile = showOnMyProfile
            }
        }
        LiveDataUtils.update(mProfileAttributesState, ProfileAttributesState.AttributesUpdated(profileAttributeCategories, doSave))
    }

    /**
     * Unlike updateOptions, this leaves showOnMyProfile unchanged and stores the DTO's responses
     * list directly instead of mapping options.
     */
    fun updateAttribute(profileAttributeDTO: ProfileAttributeDTO, doSave: Boolean) {
        profileAttributeCategories.forEach { it ->
            it.userProfileAttributes.find { it.id == profileAttributeDTO.id }?.let {
                it.selections = profileAttributeDTO.responses
            }
        }
        LiveDataUtils.update(mProfileAttributesState, ProfileAttributesState.AttributesUpdated(profileAttributeCategories, doSave))
    }
}
