/*
 * Backs the consent settings screen: it loads consent categories from a one-day local cache or the
 * network, lets the user switch single categories and the do-not-sell category on or off, and
 * submits an allow-all or refuse-all choice. Actions arrive through handleAction, and results go
 * out as ConsentSettingsState values for the screen and ConsentSettingsCommand values for dialogs
 * and web pages. The in-memory consentCategories list, filled by loadConsentSettings, is the
 * shared state that every toggle changes in place and then writes back through the category and
 * partner DAOs. loadConsentSettings must finish before any toggle, since that list is lateinit.
 */
package com.aa.swipe.consent.settings.viewmodel

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.consent.repo.ConsentSettingsRequest
import com.aa.swipe.consent.settings.model.ConsentSettingsAction
import com.aa.swipe.consent.settings.model.ConsentSettingsCommand
import com.aa.swipe.consent.settings.model.ConsentSettingsState
import com.aa.swipe.consent.usecase.SaveConsentUseCase
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.datacollection.TrackingComplianceManager
import com.aa.swipe.location.LocationClient
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.privacy.dto.SaveConsentListDto
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.welsania.domain.WelsaniaBannerController
import com.elvodex.util.makeClickableLinks
import consent.ConsentCategory
import category.CategoryIds
import consentmapping.ConsentApi
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scope.ScopeManager

/**
 * Work runs on scopeManager's io and main contexts inside viewModelScope, so launched jobs end
 * when the view model is cleared.
 */
class ConsentSettingsViewModel(
    val consentSettingsRepo: ConsentSettingsRepository,
    val consentCategoryDao: ConsentCategoryDao,
    val consentPartnerDao: ConsentPartnerDao,
    val consentPartnerMetadataDao: ConsentPartnerMetadataDao,
    private val trackingComplianceManager: TrackingComplianceManager,
    private val saveConsentUseCase: SaveConsentUseCase,
    private val userIdProvider: UserIdProvider,
    private val locationClient: LocationClient,
    private val settingsManager: SettingsManager,
    private val welsaNia: WelsaniaBannerController,
    private val scopeManager: ScopeManager,
) : MviViewModel<ConsentSettingsState>(ConsentSettingsState.Loading) {
    /**
     * Set to true by every updateCategoryPermissions call; personalizeCategory reads it to decide
     * whether the edited list must be written before the personalize state is shown.
     */
    private var categoryChanged = false
    /**
     * Filled only by loadConsentSettings, and reading it earlier throws
     * UninitializedPropertyAccessException. The toggle methods change these category objects in
     * place, and the same list is passed in the Loaded and Updated states.
     */
    private lateinit var consentCategories: List<ConsentCategory>
    /**
     * Captured when loading starts and passed to the compliance manager after an allow-all or
     * refuse-all succeeds.
     */
    private var hasLocationPermissions: Boolean = false
    /**
     * Found by setupDoNotSellCategory; while it is null, every do-not-sell follow-up is skipped.
     */
    private var doNotSellCategory: ConsentCategory? = null

    /**
     * ToggleCategory, ToggleDoNotSellCategory and AllowAll may only ask for a dialog, while the
     * matching Confirmed actions apply the change.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is ConsentSettingsAction.ToggleCategory -> toggleCategory(action.category, action.button)
            is ConsentSettingsAction.ToggleCategoryConfirmed -> toggleCategoryConfirmed(action.category, action.allowPermissions)
            is ConsentSettingsAction.ToggleDoNotSellCategory -> toggleDoNotSellCategory(action.compoundButton)
            is ConsentSettingsAction.DoNotSellToggleCategoryConfirmed -> applyDoNotSellChoice(action.allowPermissions)
            is ConsentSettingsAction.AllowAllConfirmed -> allowAllConsent()
            is ConsentSettingsAction.PersonalizeCategory -> personalizeCategory(action.category)
            is ConsentSettingsAction.AllowAll -> allowAll()
            is ConsentSettingsAction.RefuseAll -> refuseAllConsent()
        }
    }

    /**
     * Loading is shown at once, but the request runs on the io context in a job that is not
     * awaited, so this returns before it ends. Only on success are compliance synced, the three
     * consent tables cleared and welsaNia disabled before ConsentSettingsSent; on failure the
     * tables are kept and Failed is dispatched.
     */
    suspend fun refuseAllConsent() {
        dispatchState(ConsentSettingsState.Loading)
        viewModelScope.launch(scopeManager.ioContext()) {
            saveConsentUseCase.setInProgress(true)
            val success = saveConsentUseCase.register(saveConsentList(false))
            if (!success) {
                dispatchState(ConsentSettingsState.Failed)
            } else {
                syncTrackingCompliance()
                consentCategoryDao.deleteAll()
                consentPartnerDao.deleteAll()
                consentPartnerMetadataDao.deleteAll()
                welsaNia.disable()
                dispatchState(ConsentSettingsState.ConsentSettingsSent)
            }
        }
    }

    /**
     * Same sequence as refuseAllConsent with consent granted; the only difference is that welsaNia
     * is reset instead of disabled.
     */
    suspend fun allowAllConsent() {
        dispatchState(ConsentSettingsState.Loading)
        viewModelScope.launch(scopeManager.ioContext()) {
            saveConsentUseCase.setInProgress(true)
            val success = saveConsentUseCase.register(saveConsentList(true))
            if (!success) {
                dispatchState(ConsentSettingsState.Failed)
            } else {
                syncTrackingCompliance()
                consentCategoryDao.deleteAll()
                consentPartnerDao.deleteAll()
                consentPartnerMetadataDao.deleteAll()
                welsaNia.reset()
                dispatchState(ConsentSettingsState.ConsentSettingsSent)
            }
        }
    }

    /**
     * Asks for confirmation only; the AllowAllConfirmed action then runs allowAllConsent.
     */
    suspend fun allowAll() {
        dispatchCommand(ConsentSettingsCommand.ShowConfirmConsentDialogForAllowAll)
    }

    /**
     * Builds the request from the repository's applicable consents for the given answer, keeping
     * only editable ones, and tags it with the current user id.
     */
    suspend fun saveConsentList(userConsent: Boolean): SaveConsentListDto {
        val applicableConsentList = consentSettingsRepo.getApplicableConsents(userConsent)
        val userId = userIdProvider.userIdState.value.id
        return ConsentApi.toDto(ConsentSettingsRequest(
            userId,
            false,
            "11.14.0",
            "",
            applicableConsentList.filter { it.editable }
        ))
    }

    /**
     * When nothing was toggled, the personalize state is shown straight away. Otherwise the edited
     * list is written and join waits for that write before welsaNia is reset and the state is
     * dispatched.
     */
    private suspend fun personalizeCategory(category: ConsentCategory) {
        if (categoryChanged) {
            dispatchState(ConsentSettingsState.Loading)
            viewModelScope.launch(scopeManager.ioContext()) {
                syncCategoriesAndPartners()
            }.join()
            welsaNia.reset()
            dispatchState(ConsentSettingsState.PersonalizeCategory(category))
        } else {
            dispatchState(ConsentSettingsState.PersonalizeCategory(category))
        }
    }

    /**
     * Writes every category, then each category's partners, on whatever context the caller uses:
     * the io context from personalizeCategory and the main context from loadConsentSettings.
     */
    suspend fun syncCategoriesAndPartners() {
        consentCategoryDao.insertAll(consentCategories)

        consentCategories.forEach { category ->
            consentPartnerDao.insertAll(category.partners)
        }
    }

    /**
     * Returns true when the cached data is a day old or has no timestamp, after clearing the three
     * consent tables so fresh data can replace them. Both branches store the current time, so the
     * day counts from the last check. Example: stored 1,000 ms and now 86,401,000 ms gives 1,000 +
     * 86,400,000 ≤ now, so the cache is expired.
     */
    suspend fun checkConsentCache(): Boolean {
        val timestampSetting = settingsManager.getSetting(consentCacheTag)
        val timestamp = timestampSetting?.let { setting ->
            // settings are stored as text together with a type code
            val value: Any = when (setting.type) {
                0 -> setting.value.toBoolean()
                1 -> setting.value.toLong()
                2 -> setting.value.toInt()
                else -> setting.value
            }
            // A missing setting, or one whose type code is not 1, gives null here, so the
            // timestamp falls back to 0 and the cache counts as expired.
            value as? Long
        } ?: 0L
        val isCacheExpired = timestamp + cacheDuration.toMillis() <= System.currentTimeMillis()
        return if (isCacheExpired) {
            consentCategoryDao.deleteAll()
            consentPartnerDao.deleteAll()
            consentPartnerMetadataDao.deleteAll()
            settingsManager.putSetting(consentCacheTag, System.currentTimeMillis())
            true
        } else {
            settingsManager.putSetting(consentCacheTag, System.currentTimeMillis())
            false
        }
    }

    /**
     * Reads the location permission at once, then on the main context takes network data when the
     * cache has just expired and stored data otherwise; a null response ends in Failed.
     */
    fun loadConsentSettings(context: Context) {
        hasLocationPermissions = locationClient.isLocationPermissionGranted(context)
        viewModelScope.launch(scopeManager.mainContext()) {
            val response = if (checkConsentCache()) {
                consentSettingsRepo.fetchConsentSettings().data
            } else {
                consentSettingsRepo.getStoredConsentSettings(true)
            }
            if (response == null) {
                dispatchState(ConsentSettingsState.Failed)
                return@launch
            }
            consentCategories = response.categories

            // Each category gets its partners, and each partner its metadata, from the DAOs; a
            // null lookup keeps the existing value.
            if (consentCategories.isNotEmpty()) {
                consentCategories.forEach { category ->
                    val partners = consentPartnerDao.getPartnersForCategory(category.id)
                    if (partners != null) {
                        category.partners = partners
                        category.partners.forEach { partner ->
                            val metadata =
                                consentPartnerMetadataDao.getMetadataForPartner(partner.id)
                            if (metadata != null) {
                                partner.metadata = metadata
                            }
                        }
                    }
                }
            } else {
                // With no categories at all, fresh data is fetched and persisted. If that also
                // returns null, the list stays empty and an empty Loaded state is dispatched.
                val fresh = consentSettingsRepo.fetchConsentSettings().data
                if (fresh != null) {
                    consentCategories = fresh.categories
                    syncCategoriesAndPartners()
                }
            }
            // Runs before the Loaded state, so the do-not-sell switch already matches the other
            // categories when first shown.
            setupDoNotSellCategory(context)
            dispatchState(ConsentSettingsState.LoadedCategories(consentCategories))
        }
    }


    /**
     * Opens the clicked URL through a command, with the given string as its label.
     */
    private fun openLink(string: String, view: View, url: String) {
        viewModelScope.launch { openLinkCoroutine(string, url) }
    }

    /**
     * Finds do-not-sell among the non-required categories and notes whether any other one is
     * granted. If its allowNewTrackers disagrees, it is set to match and the write is awaited
     * before welsaNia.reset(). Example: do-not-sell allows new trackers but no other category is
     * granted, so it is switched off and saved.
     */
    suspend fun setupDoNotSellCategory(context: Context) {
        var otherCategoriesAllowed = false
        consentCategories.filterNot { isRequiredCategory(it) }.forEach { cat ->
            if (CategoryIds.isDoNotSell(cat.id)) {
                doNotSellCategory = cat
            } else if (cat.isGranted()) {
                otherCategoriesAllowed = true
            }
        }
        doNotSellCategory?.let {
            // This resource string becomes the label for any link tapped in the description.
            val url = context.getString(2131953079)
            it.descriptionSpannable = it.description.makeClickableLinks(
                false,
            ) { view, clickedUrl -> openLink(url, view, clickedUrl) }
            if (otherCategoriesAllowed != it.allowNewTrackers) {
                updateCategoryPermissions(it, otherCategoriesAllowed).join()
                welsaNia.reset()
            }
        }
    }

    /**
     * Turning on a category that is not yet granted undoes the switch and asks for confirmation;
     * turning one off applies at once. When the switch already matches, nothing happens, and an
     * unknown id counts as allowed, so checking it does nothing.
     */
    suspend fun toggleCategory(category: ConsentCategory, button: CompoundButton) {
        val isChecked = button.isChecked
        val currentAllowNewTrackers = isCategoryAllowed(category.id)
        if (isChecked && !currentAllowNewTrackers) {
            button.isChecked = false // put back require confirmation
            dispatchCommand(ConsentSettingsCommand.ShowConfirmConsentDialog(button, category, isChecked))
        } else if (isChecked != currentAllowNewTrackers) {
            // disallowing new trackers doesn't require confirmation
            toggleCategoryConfirmed(category, isChecked)
        }
    }

    /**
     * Switching do-not-sell on needs confirmation, while switching it off applies false to every
     * non-required category at once.
     */
    suspend fun toggleDoNotSellCategory(button: CompoundButton) {
        if (button.isChecked) {
            button.isChecked = false // put back require confirmation
            dispatchCommand(ConsentSettingsCommand.ShowConfirmConsentDialogForDoNotSell(button, true))
        } else {
            applyDoNotSellChoice(false)
        }
    }

    /**
     * Applies the choice to every non-required category, do-not-sell included, then pushes the
     * updated list; the returned job lets a caller wait for it.
     */
    fun applyDoNotSellChoice(allowPermissions: Boolean): Job {
        return viewModelScope.launch(scopeManager.mainContext()) {
            applyPermissionsToAll(allowPermissions = allowPermissions)
            launch { doNotSellSyncCoroutine() }
        }
    }

    /**
     * After updating the category, do-not-sell follows the other optional ones: it is granted when
     * allowing and any of them can allow new trackers, and revoked when refusing and none can.
     * Example: with A and B optional, turning A off while B still allows leaves do-not-sell
     * unchanged.
     */
    suspend fun toggleCategoryConfirmed(
        category: ConsentCategory,
        allowPermissions: Boolean,
    ) {
        updateCategoryPermissions(category, allowPermissions)

        val categories = consentCategories.filterNot { isRequiredCategory(it) || CategoryIds.isDoNotSell(it.id) }
        val allowedNewTrackers = categories.isNotEmpty() && categories.any {
            it.canAllowNewTrackers()
        }
        doNotSellCategory?.let {
            if (allowPermissions && !it.isGranted() && allowedNewTrackers) {
                updateCategoryPermissions(it, true).join()
            } else if (!allowPermissions && it.isGranted() && !allowedNewTrackers) {
                updateCategoryPermissions(it, false).join()
            }
        }

        // Refreshes the switches on the main context without waiting.
        viewModelScope.launch(scopeManager.mainContext()) { followUpCoroutine() }
    }

    /**
     * Changes the in-memory category first: allowNewTrackers only when the passed category marks
     * it editable, and every partner's allowed flag. The whole list is then written on the io
     * context, and an unknown id changes nothing but still triggers that write.
     */
    suspend fun updateCategoryPermissions(category: ConsentCategory, allowPermissions: Boolean): Job {
        categoryChanged = true
        val localCategory = consentCategories.firstOrNull { it.id == category.id }
        localCategory?.let { categoryToUpdate ->
            if (category.allowNewTrackersEditable) {
                categoryToUpdate.allowNewTrackers = allowPermissions
            }
            categoryToUpdate.partners.forEach { partner ->
                partner.allowed = allowPermissions
            }
        }
        return viewModelScope.launch(scopeManager.ioContext()) {
            consentCategoryDao.insertAll(consentCategories)

            consentCategories.forEach { category ->
                consentPartnerDao.insertAll(category.partners)
            }
        }
    }

    /**
     * Unknown ids count as allowed.
     */
    fun isCategoryAllowed(id: String): Boolean {
        return consentCategories.firstOrNull { it.id == id }?.isGranted() ?: true
    }

    /**
     * These two ids are left out of bulk changes and of the do-not-sell rules.
     */
    fun isRequiredCategory(category: ConsentCategory) =
        category.id == "strictly_necessary" || category.id == "mg_sharing"

    /**
     * Each write is awaited before the next category, so the whole-list writes do not overlap.
     */
    suspend fun applyPermissionsToAll(allowPermissions: Boolean) {
        consentCategories.filterNot { isRequiredCategory(it) }.forEach {
            updateCategoryPermissions(it, allowPermissions).join()
        }
    }

    /**
     * Uses the location permission captured by loadConsentSettings.
     */
    suspend fun syncTrackingCompliance() {
        trackingComplianceManager.updateCompliance(hasLocationPermissions)
    }

    /** A link in a category's description opens in the web page screen. */
    private suspend fun openLinkCoroutine(label: String, url: String) {
        dispatchCommand(ConsentSettingsCommand.LaunchWebView(label, url, true))
    }

    /** After the do-not-sell choice is applied to every category, the switches show it. */
    private suspend fun doNotSellSyncCoroutine() {
        dispatchState(ConsentSettingsState.UpdatedCategories(consentCategories))
    }

    /** After a confirmed category toggle (and the do-not-sell follow-up), the switches show it. */
    private suspend fun followUpCoroutine() {
        dispatchState(ConsentSettingsState.UpdatedCategories(consentCategories))
    }

    companion object {
        /**
         * Settings key holding the time of the last cache check in milliseconds.
         */
        private const val consentCacheTag = "CMP_CONSENT_CACHE_TAG"
        /**
         * Age after which checkConsentCache treats cached consent data as expired.
         */
        private val cacheDuration: Duration = Duration.ofDays(1)
    }
}
