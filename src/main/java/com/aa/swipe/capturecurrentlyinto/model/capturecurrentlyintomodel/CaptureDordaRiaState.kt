/*
 * Every state carries the whole list of chosen interests, the counter text and the Continue and
 * Skip flags, so the screen can redraw from any one of them. AddNewSelection and RemoveSelection
 * also name the interest that changed. Lists are copied with toList, so later changes to the
 * MutableLists passed in do not reach a state.
 */
package com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel

import android.view.View
import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.dordaria.model.DordaRiaCategories
import selection.UserSelection

/**
 * The "currently into" step: the categories to pick from, the interests chosen (with a "(n/m)"
 * counter), Continue once enough are chosen; Skip shows during account creation when allowed.
 */
sealed class CaptureDordaRiaState(
    val dordaRiaSelectionList: List<UserSelection> = emptyList(),
    val selectedInterestCountText: String? = null,
    val continueCtaEnabled: Boolean = false,
    val isFromOnboarding: Boolean = false,
    val skipVisible: Boolean = false,
    val headerResId: Int? = null,
    val loadingVisibility: Int = View.GONE,
) : MviState() {
    /**
     * The same skip label for every state.
     */
    val skipTextResId: Int = R.string.skip

    /**
     * Only the progress indicator turns on. Every other field keeps its default.
     */
    object Loading : CaptureDordaRiaState(loadingVisibility = View.VISIBLE)

    /**
     * Arguments are passed by position, so shouldShowSkipCta fills isFromOnboarding and
     * skipVisible is shouldShowSkipCta && isSkippable. For example, (true, false) gives
     * isFromOnboarding true but a hidden Skip. Continue is always disabled in Loaded.
     */
    class Loaded(
        defaultCategoriesList: MutableList<DordaRiaCategories>,
        originalSelectedInterests: MutableList<UserSelection>,
        interestSelectionCounter: String,
        shouldShowSkipCta: Boolean,
        isSkippable: Boolean,
        getHeaderResId: Int,
    ) : CaptureDordaRiaState(originalSelectedInterests.toList(), interestSelectionCounter, false, shouldShowSkipCta, shouldShowSkipCta && isSkippable, getHeaderResId) {
        /**
         * Only Loaded carries the categories.
         */
        val dordaRiaCategoryList: List<DordaRiaCategories> = defaultCategoriesList.toList()
    }

    /**
     * Same positional mapping as Loaded, with isEnableDoneCta deciding continueCtaEnabled.
     */
    class AddNewSelection(
        newAddedSelectionInterest: UserSelection,
        fullCurrentInterestsSelectionList: MutableList<UserSelection>,
        interestSelectionCounter: String,
        isEnableDoneCta: Boolean,
        shouldShowSkipCta: Boolean,
        isSkippable: Boolean,
        getHeaderResId: Int,
    ) : CaptureDordaRiaState(fullCurrentInterestsSelectionList.toList(), interestSelectionCounter, isEnableDoneCta, shouldShowSkipCta, shouldShowSkipCta && isSkippable, getHeaderResId) {
        /**
         * The interest just added, alongside the full list that already includes it.
         */
        val currentUserSelection: UserSelection = newAddedSelectionInterest
    }

    class RemoveSelection(
        toBeRemoved: UserSelection,
        fullCurrentInterestsSelectionList: MutableList<UserSelection>,
        interestSelectionCounter: String,
        isEnableDoneCta: Boolean,
        shouldShowSkipCta: Boolean,
        isSkippable: Boolean,
        getHeaderResId: Int,
    ) : CaptureDordaRiaState(fullCurrentInterestsSelectionList.toList(), interestSelectionCounter, isEnableDoneCta, shouldShowSkipCta, shouldShowSkipCta && isSkippable, getHeaderResId) {
        /**
         * The interest just removed, alongside the full list after the removal.
         */
        val currentUserSelection: UserSelection = toBeRemoved
    }
}
