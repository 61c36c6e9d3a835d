/*
 * Holds the edit state of one profile attribute: its id, the chosen responses, whether it shows on
 * the profile, and a baseline list of selections. initWithSelections or initProfileAttribute must
 * run before the update methods, because those read profileAttributeDTO directly. Only
 * hasSelections and setShowOnMyProfile check initialization first. The update methods overwrite
 * value and name on existing response objects, or create new unnamed entries and then name them.
 * Visibility changes are pushed to an observable that starts at Hidden and is exposed as read-only
 * LiveData.
 */
package com.aa.swipe.editprofile.attributes.viewmodel.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.aa.swipe.editprofile.attributes.model.ProfileAttributeOption
import com.aa.swipe.editprofile.attributes.model.dto.ProfileAttributeDTO
import com.aa.swipe.editprofile.attributes.model.dto.ProfileAttributeSelectionDTO
import com.aa.swipe.editprofile.attributes.model.visibility.AttributeVisibility
import app.core.base.attributes.data.model.mapper.AttributeMapper
import app.core.base.util.LiveDataUtils
import app.core.base.livedata.ObservableValue

class SelectAttributeViewModel() : ViewModel() {

    /**
     * Set only by initProfileAttribute or initWithSelections; reading it earlier throws, which is
     * why hasSelections and setShowOnMyProfile test isInitialized.
     */
    lateinit var profileAttributeDTO: ProfileAttributeDTO
    /**
     * Baseline selections from initWithSelections, compared against the responses in
     * hasUniqueSelection but never written into them.
     */
    private val initialAttributeOptions: MutableList<ProfileAttributeSelectionDTO> = mutableListOf()

    /**
     * Builds one selection per value with a null name, in argument order; for (4, 7) it gives two
     * entries with values 4 and 7.
     */
    fun createSelections(vararg args: Int): List<ProfileAttributeSelectionDTO> {
        return args.map {
            ProfileAttributeSelectionDTO(null, it)
        }
    }

    // True when at least one selection appears only once across the initial options and the current responses
    fun hasUniqueSelection(): Boolean {
        val initialAndExisting = initialAttributeOptions + profileAttributeDTO.responses
        // The key is the value alone, since baseline entries carry no name. With baseline [3, 5]
        // and one response of 3, "5" stands alone, so the result is true.
        val groupsById = initialAndExisting.groupBy { "${it.value}" }

        val uniqueGroups = mutableMapOf<String, List<ProfileAttributeSelectionDTO>>()

        // A group of size one is a value held exactly once across the baseline and responses
        // combined.
        groupsById.forEach {
            if (it.value.size == 1) {
                uniqueGroups.put(it.key, it.value)
            }
        }

        return uniqueGroups.isNotEmpty()
    }

    fun initProfileAttribute(id: Int) {
        profileAttributeDTO = ProfileAttributeDTO(id)
    }

    /**
     * Replaces the DTO and clears the baseline before refilling it, so repeated calls never carry
     * over old values.
     */
    fun initWithSelections(id: Int, vararg values: Int) {
        initProfileAttribute(id)
        initialAttributeOptions.clear()
        initialAttributeOptions.addAll(createSelections(*values))
    }

    fun hasSelections(): Boolean {
        return this::profileAttributeDTO.isInitialized && profileAttributeDTO.responses.isNotEmpty()
    }

    /**
     * When responses exist, the first two entries are edited in place; otherwise two new entries
     * are created, and names are then set on both.
     */
    fun updateTwoSelections(firstOption: Int, secondOption: Int, firstName: String, secondName: String) {
        if (profileAttributeDTO.responses.isNotEmpty()) {
            profileAttributeDTO.responses[0].value = firstOption
            profileAttributeDTO.responses[1].value = secondOption
        } else {
            profileAttributeDTO.responses = createSelections(firstOption, secondOption)
        }
        profileAttributeDTO.responses[0].name = firstName
        profileAttributeDTO.responses[1].name = secondName
    }

    /**
     * Reuses the first response if any, else creates one, then names it.
     */
    fun updateSelection(selectedAnswer: Int, name: String) {
        if (profileAttributeDTO.responses.isNotEmpty()) {
            profileAttributeDTO.responses[0].value = selectedAnswer
        } else {
            profileAttributeDTO.responses = createSelections(selectedAnswer)
        }
        profileAttributeDTO.responses[0].name = name
    }

    fun setShowOnMyProfile(showOnMyProfile: Boolean) {
        // Before initialization the call does nothing, and the visibility LiveData keeps its
        // current value.
        if (this::profileAttributeDTO.isInitialized) {
            profileAttributeDTO.showOnProfile = showOnMyProfile
            if (showOnMyProfile) {
                (LiveDataUtils.update(mShowOnMyProfileState, AttributeVisibility.Enabled))
            } else {
                (LiveDataUtils.update(mShowOnMyProfileState, AttributeVisibility.Disabled))
            }
        }
    }

    /**
     * Replaces the responses wholesale with mapped options, dropping earlier entries and their
     * names.
     */
    fun setSelectedOptions(profileAttributes: MutableList<ProfileAttributeOption>) {
        profileAttributeDTO.responses = AttributeMapper.optionsToSelections(profileAttributes)
    }

    /**
     * Written only by setShowOnMyProfile; observers see it through the read-only
     * showOnMyProfileState.
     */
    private val mShowOnMyProfileState =
        ObservableValue<AttributeVisibility>(AttributeVisibility.Hidden)
    val showOnMyProfileState: LiveData<AttributeVisibility>
        get() = mShowOnMyProfileState
}
