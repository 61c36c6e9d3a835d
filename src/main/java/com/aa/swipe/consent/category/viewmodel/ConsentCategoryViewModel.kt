/*
 * Holds one consent category loaded from the category DAO and lets the UI change its
 * allow-new-trackers flag and per-partner consent in memory. Changes are written back to the
 * category and partner DAOs only when the user refreshes or opens a partner, and only if something
 * changed. loadCategory must run first, since every other method reads the lateinit category.
 * Turning a switch on never applies directly: the switch is reset and a confirm-dialog command is
 * sent, while turning it off updates the category and dispatches CategoryUpdated.
 */
package com.aa.swipe.consent.category.viewmodel

import android.content.Context
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.consent.category.model.ConsentCategoryCommand
import com.aa.swipe.consent.category.model.ConsentCategoryState
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.elvodex.util.makeClickableLinks
import consent.ConsentCategory
import partner.ConsentPartner
import kotlinx.coroutines.launch

class ConsentCategoryViewModel(
    val consentSettingsRepo: ConsentSettingsRepository,
    val consentCategoryDao: ConsentCategoryDao,
    val consentPartnerDao: ConsentPartnerDao,
    private val consentPartnerMetadataDao: ConsentPartnerMetadataDao,
) : MviViewModel<ConsentCategoryState>(
    ConsentCategoryState.Loading(),
) {
    /**
     * Assigned only inside loadCategory; any method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var category: ConsentCategory
    /**
     * Set by setAllowNewTrackers and setPartnerConsent; while true, refreshCategory and
     * personalizePartner write to the DAOs before dispatching.
     */
    private var categoryChanged: Boolean = false

    override suspend fun handleAction(action: MviAction) {
        // nothing to do here
    }

    /** If there is unsaved information, persist it before notifying the UI to update itself. */
    fun refreshCategory() {
        if (categoryChanged) {
            // Loading is shown while the category row and then its partner rows are inserted, so
            // CategoryCached is sent only after both writes finish.
            dispatchState(ConsentCategoryState.Loading())
            viewModelScope.launch {
                consentCategoryDao.insertAll(listOf(category))
                consentPartnerDao.insertAll(category.partners)
                dispatchState(ConsentCategoryState.CategoryCached(category))
            }
        } else {
            dispatchState(ConsentCategoryState.CategoryCached(category))
        }
    }

    fun setAllowNewTrackers(allowNewTrackers: Boolean) {
        category.allowNewTrackers = allowNewTrackers
        categoryChanged = true
        dispatchState(ConsentCategoryState.CategoryUpdated(category))
    }

    fun setPartnerConsent(
        partner: ConsentPartner,
        userConsent: Boolean,
    ) {
        // Matches by id rather than by instance, so a partner object from elsewhere still updates
        // the copy held in category; an unknown id changes nothing yet still marks the category
        // changed.
        category.partners.find { it.id == partner.id }?.isConsented = userConsent
        categoryChanged = true
        dispatchState(ConsentCategoryState.CategoryUpdated(category))
    }

    /**
     * An id not among the category's partners counts as not consented.
     */
    fun isPartnerConsented(id: String): Boolean =
        category.partners.find { it.id == id }?.isConsented ?: false

    fun loadCategory(categoryId: String, context: Context) {
        viewModelScope.launch {
            // A missing category ends the coroutine without dispatching anything, so the state
            // stays as it was.
            val category = consentCategoryDao.getCategoryById(categoryId) ?: return@launch
            val companyString = context.getString(R.string.privacy_policy_company_name)
            val urlString = context.getString(R.string.privacy_info_text, companyString)
            // Each link tap in the description launches its own coroutine to send OpenLink with
            // the privacy-info text and the tapped url.
            val spannable =
                category.description.makeClickableLinks(underlineLinks = false) { _, url ->
                    viewModelScope.launch {
                        dispatchCommand(ConsentCategoryCommand.OpenLink(urlString, url))
                    }
                }
            category.apply {
                descriptionSpannable = spannable
                // Stores the loaded instance so later setters mutate this same object, which the
                // dispatched states also reference.
                this@ConsentCategoryViewModel.category = this
                partners = consentSettingsRepo.loadPartners(id)
            }
            dispatchState(ConsentCategoryState.CategoryLoaded(category))
        }
    }

    fun personalizePartner(partner: ConsentPartner) {
        if (categoryChanged) {
            dispatchState(ConsentCategoryState.Loading())
            viewModelScope.launch {
                consentCategoryDao.insertAll(listOf(category))
                consentPartnerDao.insertAll(category.partners)
                dispatchState(ConsentCategoryState.PersonalizePartner(partner))
            }
        } else {
            dispatchState(ConsentCategoryState.PersonalizePartner(partner))
        }
    }

    fun onAllowNewTrackersToggled(switch: CompoundButton) {
        val isSelected = switch.isChecked
        // While the partner detail state is current, switching off leaves allowNewTrackers
        // unchanged.
        val isDetailPage = state.value is ConsentCategoryState.PersonalizePartner

        if (isSelected) {
            // Put it back until we receive a result
            switch.isChecked = false
            viewModelScope.launch {
                val command = ConsentCategoryCommand.ShowConfirmConsentDialogForAllowNewTracker(
                    isSelected = true,
                    switch = switch,
                )
                // The command carries the switch so whoever handles the dialog result can set it
                // on again.
                dispatchCommand(command)
            }
        } else if (isSelected != category.allowNewTrackers && !isDetailPage) {
            // Reached only when switching off while the flag is still true, e.g. off with
            // allowNewTrackers true outside the detail page calls setAllowNewTrackers(false).
            setAllowNewTrackers(isSelected)
        }
    }

    fun onPartnerToggled(partner: ConsentPartner, switch: CompoundButton) {
        val isSelected = switch.isChecked

        if (isSelected) {
            // Put it back until we receive a result
            switch.isChecked = false
            viewModelScope.launch {
                val command = ConsentCategoryCommand.ShowConfirmConsentDialogForPartner(
                    partner = partner,
                    switch = switch,
                    isSelected = true,
                )
                dispatchCommand(command)
            }
        } else if (isSelected != isPartnerConsented(partner.id)) {
            // Switching off a partner already unconsented does nothing; a consented one is set to
            // false and the category marked changed.
            setPartnerConsent(partner, isSelected)
        }
    }
}
