/*
 * Decides whether the user must accept updated terms, and records their acceptance.
 * fetchTermsUpdates gets the user's consents for the configured document type and compares the
 * latest one with the app's legal version, then either shows the terms body or tells the view to
 * advance onboarding. submitAgreement posts a consent for the current legal version, then advances
 * on success or asks for a retry dialog on failure. Both set the Loading state first and report
 * the outcome through a state or a command from a coroutine in viewModelScope.
 */
package com.aa.swipe.onboarding.terms.viewmodel

import consent.AppConsentDocumentType
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.legalconsent.model.LegalConsentsPostRequest
import com.aa.swipe.network.domains.legalconsent.model.findLatestItem
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.onboarding.terms.model.UpdateTermsAction
import com.aa.swipe.onboarding.terms.model.UpdateTermsCommand
import com.aa.swipe.onboarding.terms.model.UpdateTermsState
import kotlinx.coroutines.launch

/**
 * Starts in Loading with an empty text, so the screen shows loading until a fetch finishes.
 */
class UpdateTermsViewModel(
    private val affinityProfileRepo: ProfileRepository,
    private val configManager: ConfigManager,
    private val resources: Resources
) : MviViewModel<UpdateTermsState>(UpdateTermsState.Loading("")) {
    /**
     * Read once at construction; this is the only text ever placed in the Loaded state.
     */
    private val termsBody = resources.getString(R.string.terms_update_body)

    /**
     * Only these two action types are handled; any other action falls through the when without
     * effect.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is UpdateTermsAction.AgreeToTermsAction -> {
                // The document type is read from the config each time the action arrives, not
                // cached.
                submitAgreement(
                    configManager.config.appBehavior.appConsentDocumentType
                )
            }
            is UpdateTermsAction.RetryFetchingTermsUpdates -> {
                fetchTermsUpdates()
            }
        }
    }

    fun submitAgreement(documentType: AppConsentDocumentType) {
        // Stays Loading after a failed post; the outcome is signalled only through the command.
        dispatchState(UpdateTermsState.Loading(""))

        viewModelScope.launch {
            val body =
                LegalConsentsPostRequest(
                    documentType,
                    AppBehaviorAccessor.appBehavior.appLegalVersion
                )

            // Suspends the coroutine until the post returns; the result is judged only by
            // isSuccessful, and the body is not read.
            val response = affinityProfileRepo.postLegalConsents(body)

            if (response.isSuccessful) {
                dispatchCommand(UpdateTermsCommand.AdvanceOnboarding())
            } else {
                dispatchCommand(UpdateTermsCommand.ShowRetryDialog())
            }

            // Runs after either outcome, once the command has been dispatched, so the next profile
            // read fetches the user again.
            affinityProfileRepo.clearCachedSelfUser()
        }
    }

    fun fetchTermsUpdates() {
        dispatchState(UpdateTermsState.Loading(""))

        viewModelScope.launch {
            val documentType = configManager.config.appBehavior.appConsentDocumentType
            val response = affinityProfileRepo.getLegalConsents(type = documentType)
            val body = response.body

            // A successful status with a null body is treated the same as a failure and shows the
            // retry dialog.
            if (response.isSuccessful && body != null) {
                // Picks the latest consent item for this document type; null means no consent is
                // recorded, so the update is shown.
                val legalConsent = body.items.findLatestItem(documentType)

                // Show the update unless the user already consented to the current version.
                if (legalConsent == null || AppBehaviorAccessor.appBehavior.appLegalVersion > legalConsent.documentVersion) {
                    // With app version 3 and latest consent 2, the comparison is true and the
                    // terms show; with consent 3 it is false and onboarding advances.
                    dispatchState(UpdateTermsState.Loaded(termsBody))
                } else {
                    dispatchCommand(UpdateTermsCommand.AdvanceOnboarding())
                }
            } else {
                dispatchCommand(UpdateTermsCommand.ShowRetryDialog())
            }
        }
    }

    /**
     * Delegates to fetchTermsUpdates, the same work the retry action triggers.
     */
    fun loadTerms() {
        fetchTermsUpdates()
    }

}
