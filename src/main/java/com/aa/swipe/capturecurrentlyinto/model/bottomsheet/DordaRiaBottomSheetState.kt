package com.aa.swipe.capturecurrentlyinto.model.bottomsheet

import com.aa.swipe.mvi.vm.MviState

/**
 * One "currently into" interest shown in the bottom sheet: its image, category and name, and
 * whether the wave button and the "update yours" link show (both depend on where the sheet was
 * opened). Loading shows nothing.
 */
sealed class DordaRiaBottomSheetState(
    val currentInterestName: String? = null,
    val currentInterestCategoryTitle: String? = null,
    val currentInterestDescription: String? = null,
    val currentInterestImgUrl: String? = null,
    val currentInterestIconUrl: String? = null,
    val shouldShowWaveButton: Boolean = false,
    val shouldShowUpdateYourInterestTxt: Boolean = false,
) : MviState() {
    object Loading : DordaRiaBottomSheetState()

    /** [title] and [name] are the interest's display text; an empty description hides that line. */
    class Loaded(
        val title: String,
        val interestIcon: String?,
        val categoryName: String?,
        val name: String,
        val updatedAt: String?,
        val isWaveAllowed: Boolean,
        val isUpdateAllowed: Boolean,
    ) : DordaRiaBottomSheetState(
        currentInterestName = name,
        currentInterestCategoryTitle = categoryName,
        currentInterestDescription = "",
        currentInterestImgUrl = interestIcon,
        shouldShowWaveButton = isWaveAllowed,
        shouldShowUpdateYourInterestTxt = isUpdateAllowed,
    )
}
