package com.aa.swipe.consent.repo

import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.db.ConsentResultDao
import com.aa.swipe.consent.partner.model.ConsentPartnersMetadataEntity
import com.aa.swipe.network.domains.privacy.dto.SaveConsentListDto
import com.aa.swipe.network.domains.privacy.model.PrivacyConsentResult
import com.aa.swipe.network.domains.privacy.service.PrivacyConsentRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.retrofit.ApiResponse
import consent.ConsentCategory
import partner.ConsentPartner

/**
 * The member's privacy consents: the backend's answer (GET /api/marketing/privacyconsents) and
 * the copy kept on the device (categories, partners, partner metadata and the last check, one row
 * per member). The consent screens edit the device copy; SaveConsentUseCase sends it.
 */
class ConsentSettingsRepository(
    private val privacyService: PrivacyConsentRepository,
    private val consentResultDao: ConsentResultDao,
    private val consentCategoryDao: ConsentCategoryDao,
    private val consentPartnerDao: ConsentPartnerDao,
    private val consentPartnerMetadataDao: ConsentPartnerMetadataDao,
    private val userIdProvider: UserIdProvider,
) {

    /**
     * Asks the backend and records the answer (whether consent is required, for this app version).
     * The categories are not stored: see [fetchSettings].
     */
    /** Sends the member's consent choices (SaveConsentUseCase). */
    suspend fun saveConsent(dto: SaveConsentListDto): ApiResponse<PrivacyConsentResult> = privacyService.saveConsent(dto)

    suspend fun fetchConsentSettings(): ApiResponse<PrivacyConsentResult> {
        val response = privacyService.fetchConsent()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            saveResult(body)
        }
        return response
    }

    /**
     * Asks the backend and, when [store] is set, replaces the device copy with the answer's
     * categories, partners and partner metadata. Null when the call failed.
     */
    suspend fun fetchSettings(store: Boolean): PrivacyConsentResult? {
        val response = fetchConsentSettings()
        val body = response.body()
        if (!response.isSuccessful || body == null) return null
        if (store) storeCategories(body.categories)
        return body
    }

    /**
     * The device copy as an answer of the backend (categories with their partners and metadata);
     * when [fetchIfEmpty] is set and nothing is stored, the backend's (then stored).
     */
    suspend fun getStoredConsentSettings(fetchIfEmpty: Boolean): PrivacyConsentResult? {
        val stored = loadStoredCategories()
        if (stored.isNotEmpty()) {
            val cached = getCachedConsentSettings(updateSettingsVersion = false)
            return PrivacyConsentResult(categories = stored, requiresInput = cached?.isConsentRequired() ?: false)
        }
        return if (fetchIfEmpty) fetchSettings(store = true) else null
    }

    /** The partners of a category as stored, each with its metadata; empty when none is stored. */
    suspend fun loadPartners(categoryId: String): MutableList<ConsentPartner> {
        val partners = consentPartnerDao.getPartnersForCategory(categoryId) ?: return mutableListOf()
        partners.forEach { partner ->
            consentPartnerMetadataDao.getMetadataForPartner(partner.id)?.let { partner.metadata = it }
        }
        return partners
    }

    /**
     * The categories to send when the member allows or refuses everything: every category (stored,
     * else the backend's) with the member's answer on each editable category and partner; required
     * ones stay granted.
     */
    suspend fun getApplicableConsents(userConsent: Boolean): List<ConsentCategory> {
        val categories = loadStoredCategories().ifEmpty { fetchSettings(store = false)?.categories.orEmpty() }
        categories.forEach { category ->
            if (category.editable && !category.required) {
                category.allowNewTrackers = userConsent
            }
            category.partners.forEach { partner ->
                partner.allowed = if (partner.editable && !partner.required) userConsent else true
            }
        }
        return categories
    }

    /**
     * The last consent check of the signed-in member, null if none. [updateSettingsVersion]: a check
     * made for another app version is moved to this one (the answer is kept).
     */
    suspend fun getCachedConsentSettings(updateSettingsVersion: Boolean): ConsentResult? {
        val result = consentResultDao.getByUserId(userIdProvider.id) ?: return null
        if (updateSettingsVersion && result.currentAppVersion != APP_VERSION) {
            val updated = result.copy(currentAppVersion = APP_VERSION)
            consentResultDao.upsert(updated)
            return updated
        }
        return result
    }

    /** Forgets the device copy (categories, partners, metadata and the last check). */
    suspend fun clearSettings() {
        consentCategoryDao.deleteAll()
        consentPartnerDao.deleteAll()
        consentPartnerMetadataDao.deleteAll()
        consentResultDao.deleteAll()
    }

    private suspend fun loadStoredCategories(): List<ConsentCategory> {
        val categories = consentCategoryDao.getAll()
        categories.forEach { category -> category.partners = loadPartners(category.id) }
        return categories
    }

    private suspend fun storeCategories(categories: List<ConsentCategory>) {
        consentCategoryDao.deleteAll()
        consentPartnerDao.deleteAll()
        consentPartnerMetadataDao.deleteAll()
        consentCategoryDao.insertAll(categories)
        categories.forEach { category ->
            consentPartnerDao.insertAll(category.partners)
            consentPartnerMetadataDao.insertAll(
                category.partners.mapNotNull { partner ->
                    partner.metadata?.let { ConsentPartnersMetadataEntity(partnerId = partner.id, name = it.name, description = it.description, url = it.url) }
                }
            )
        }
    }

    private suspend fun saveResult(result: PrivacyConsentResult) {
        val userId = userIdProvider.id
        if (userId.isBlank()) return
        consentResultDao.upsert(
            ConsentResult(
                userId = userId,
                requiresInput = result.isConsentRequired(),
                currentAppVersion = APP_VERSION,
                responseHash = result.categories.hashCode().toString(),
            )
        )
    }

    companion object {
        /** The app version consent checks are recorded for (CreateUserFlowHelper compares with it). */
        const val APP_VERSION = "11.14.0"
    }
}
