/*
 * States of the category page's view model, read by ConsentCategoryFragment: CategoryLoaded builds
 * the page, CategoryUpdated refreshes its switches and enables Save, CategoryCached returns to the
 * settings, PersonalizePartner opens a partner.
 */
package com.aa.swipe.consent.category.model

import com.aa.swipe.mvi.vm.MviState
import consent.ConsentCategory
import partner.ConsentPartner

sealed class ConsentCategoryState : MviState() {
    class Loading : ConsentCategoryState()
    class CategoryLoaded(val category: ConsentCategory) : ConsentCategoryState()
    /** The category's changes are stored locally. */
    class CategoryCached(val category: ConsentCategory) : ConsentCategoryState()
    class CategoryUpdated(val category: ConsentCategory) : ConsentCategoryState()
    class PersonalizePartner(val partner: ConsentPartner) : ConsentCategoryState()
}
