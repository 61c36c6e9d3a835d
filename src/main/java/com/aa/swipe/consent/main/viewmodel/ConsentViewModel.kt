/*
 * Runs a consent screen as a small state machine. It must be started with initialize, which reads
 * the location permission, loads the self user to set isCMPEnabled, fetches the consent settings
 * and then emits FetchedUserInfo. handleAction sends each UI action to one helper, and each helper
 * navigates, toggles the save flag, saves or closes. Saving rebuilds the categories, with their
 * partners and metadata, from the local DAOs and sends them through SaveConsentUseCase.
 * consentSaveState is shared: the enable and disable actions set it, saving clears it, and
 * requestClose reads it to decide whether to warn before closing.
 */
package com.aa.swipe.consent.main.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.main.model.ConsentAction
import com.aa.swipe.consent.main.model.ConsentCommand
import com.aa.swipe.consent.main.model.ConsentSaveState
import com.aa.swipe.consent.main.model.ConsentState
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.consent.repo.ConsentSettingsRequest
import com.aa.swipe.consent.usecase.SaveConsentUseCase
import com.aa.swipe.datacollection.TrackingComplianceManager
import com.aa.swipe.location.LocationClient
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.session.manager.SessionManager
import com.elvodex.util.Preferences
import consent.ConsentCategory
import partner.ConsentPartner
import consentmapping.ConsentApi
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConsentViewModel(
    private val consentSettingsRepo: ConsentSettingsRepository,
    private val consentCategoryDao: ConsentCategoryDao,
    private val consentPartnerDao: ConsentPartnerDao,
    private val consentPartnerMetadataDao: ConsentPartnerMetadataDao,
    private val saveConsentUseCase: SaveConsentUseCase,
    private val trackingComplianceManager: TrackingComplianceManager,
    private val userIdProvider: UserIdProvider,
    private val profileRepo: ProfileRepository,
    private val prefs: Preferences,
    private val locationClient: LocationClient,
    private val sessionManager: SessionManager,
) : MviViewModel<ConsentState>(ConsentState.Loading) {
    /**
     * Starts Disabled, so closing before any edit skips the are-you-sure dialog.
     */
    private val mConsentSaveState = MutableStateFlow<ConsentSaveState>(ConsentSaveState.Disabled)
    val consentSaveState = mConsentSaveState.asStateFlow()
    /**
     * Set only in initialize and read only in saveConsents for the compliance update, so it stays
     * false if initialize never ran.
     */
    private var hasLocationPermissions = false
    /**
     * Defaults to true and is overwritten only when the self-user fetch succeeds with data; a
     * failed fetch keeps the current value.
     */
    var isCMPEnabled = true

    fun initialize(context: Context) {
        // Read synchronously, before the coroutine starts.
        hasLocationPermissions = locationClient.isLocationPermissionGranted(context)
        viewModelScope.launch {
            val response = profileRepo.getSelfUser(true)
            val selfUser = response.data
            if (response.isSuccessful && selfUser != null) {
                isCMPEnabled = selfUser.userConsents.canEditCmp
            }
            val consentSettings = consentSettingsRepo.fetchSettings(true)
            // A null result or one with no categories counts as unusable, so stored settings are
            // cleared before the state is emitted.
            if (consentSettings == null || consentSettings.categories.isEmpty()) {
                consentSettingsRepo.clearSettings()
            }
            dispatchState(ConsentState.FetchedUserInfo)
        }
        // Set right away rather than after the launched work, so it is true even while the fetch
        // is pending or if it fails.
        prefs.isInitialLoadDone = true
    }

    /**
     * Each navigation helper dispatches the command for the destination first, then the state that
     * matches it.
     */
    private suspend fun personalizeCategory(category: ConsentCategory) {
        dispatchCommand(ConsentCommand.GoToCategoryDetails(category))
        dispatchState(ConsentState.CategoryDetails)
    }

    private suspend fun personalizePartner(partner: ConsentPartner) {
        dispatchCommand(ConsentCommand.GoToPartnerDetails(partner))
        dispatchState(ConsentState.PartnerDetails)
    }

    private suspend fun returnToCategoryDetails(category: ConsentCategory) {
        dispatchCommand(ConsentCommand.ReturnToCategoryDetails(category))
        dispatchState(ConsentState.CategoryDetails)
    }

    private suspend fun returnToCategorySettings() {
        dispatchCommand(ConsentCommand.ReturnToCategorySettings)
        dispatchState(ConsentState.Settings)
    }

    private suspend fun saveConsents() {
        // The flag is cleared before the save starts and is set back to Enabled only on the
        // failure path.
        mConsentSaveState.value = ConsentSaveState.Disabled
        dispatchState(ConsentState.Saving)

        // Partners are attached to each loaded category in place, and metadata to each partner; a
        // null lookup leaves that category's partners or that partner's metadata unchanged.
        val categories = consentCategoryDao.getAll()
        categories.forEach { category ->
            consentPartnerDao.getPartnersForCategory(category.id)?.let { partners ->
                category.partners = partners
                category.partners.forEach { partner ->
                    consentPartnerMetadataDao.getMetadataForPartner(partner.id)?.let { metadata ->
                        partner.metadata = metadata
                    }
                }
            }
        }

        // sale is always false in requests built here.
        val consentSettings = ConsentSettingsRequest(
            userId = userIdProvider.userIdState.value.userId,
            sale = false,
            gppVersion = "11.14.0",
            gppConsents = "",
            categories = categories,
        )
        val consentSettingsDto = ConsentApi.toDto(consentSettings)

        saveConsentUseCase.setInProgress(true)
        val result = saveConsentUseCase.register(consentSettingsDto)
        // The error path runs only for a logged-in user. When logged out, a false result still
        // updates compliance and calls closeConsent(true), so settings are not cleared.
        if (sessionManager.isLoggedIn() && !result) {
            dispatchState(ConsentState.Settings)
            mConsentSaveState.value = ConsentSaveState.Enabled
            dispatchCommand(ConsentCommand.ShowErrorDialog)
        } else {
            trackingComplianceManager.updateCompliance(hasLocationPermissions)
            closeConsent(true)
        }
    }

    private suspend fun showConsentSettings() {
        dispatchCommand(ConsentCommand.Default)
        dispatchState(ConsentState.Settings)
    }

    /**
     * The when has no else branch, so any other MviAction is ignored.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            ConsentAction.EnableSave -> {
                enableSave()
            }

            ConsentAction.DisableSave -> {
                disableSave()
            }

            ConsentAction.SaveConsents -> {
                saveConsents()
            }

            ConsentAction.ShowConsentSettings -> {
                showConsentSettings()
            }

            is ConsentAction.PersonalizeCategory -> {
                personalizeCategory(action.category)
            }

            is ConsentAction.PersonalizePartner -> {
                personalizePartner(action.partner)
            }

            ConsentAction.ReturnToCategorySettings -> {
                returnToCategorySettings()
            }

            ConsentAction.CloseWithSuccess -> {
                requestClose(true)
            }

            ConsentAction.CloseWithFailure -> {
                requestClose(false)
            }

            ConsentAction.DisableAndClose -> {
                disableAndClose()
            }

            is ConsentAction.ReturnToCategoryDetails -> {
                returnToCategoryDetails(action.category)
            }
        }
    }

    /**
     * When saving is enabled, the dialog is shown instead of closing and result is not used.
     */
    private suspend fun requestClose(result: Boolean) {
        if (mConsentSaveState.value == ConsentSaveState.Enabled) {
            dispatchCommand(ConsentCommand.ShowAreYouSureDialog)
        } else {
            closeConsent(result)
        }
    }

    /**
     * The flag is cleared first so a later requestClose does not prompt.
     */
    private suspend fun disableAndClose() {
        mConsentSaveState.value = ConsentSaveState.Disabled

        closeConsent(false)
    }

    private suspend fun disableSave() {
        mConsentSaveState.value = ConsentSaveState.Disabled
    }

    /**
     * A false result clears the stored settings, while a true result keeps them; the Close command
     * carries the result either way.
     */
    private suspend fun closeConsent(result: Boolean) {
        if (!result) consentSettingsRepo.clearSettings()
        dispatchCommand(ConsentCommand.Close(result))
    }

    private suspend fun enableSave() {
        mConsentSaveState.value = ConsentSaveState.Enabled
    }
}
