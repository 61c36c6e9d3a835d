/*
 * Supplies the consent config by reading consent categories, preferring the local database and
 * fetching from the network only when none are stored. Local categories are first filled in with
 * their partners and each partner's metadata. Both paths end in buildConsentState, which reduces
 * the categories to two flags using only the partners of the mg_sharing category.
 */
package com.aa.swipe.welsania.repo

import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import consent.ConsentCategory
import scope.ScopeManager
import kotlinx.coroutines.withContext
import app.welsania.model.WelsaNiaConsents
import app.session.state.ConfigSource

class ConsentRepository(
    private val consentCategoryDao: ConsentCategoryDao,
    private val consentPartnerDao: ConsentPartnerDao,
    private val consentSettingsRepo: ConsentSettingsRepository,
    private val consentPartnerMetadataDao: ConsentPartnerMetadataDao,
    private val scope: ScopeManager,
) : ConfigSource {
    override suspend fun getConfig(): WelsaNiaConsents? =
        withContext(scope.dispatcher()) {
            val localConsentCategories = consentCategoryDao.getAll()
            // An empty category table is the only trigger for the network fetch, so stored
            // categories are not refreshed by this method.
            if (localConsentCategories.isEmpty()) {
                val response = consentSettingsRepo.fetchConsentSettings()
                // A failed response or a missing body yields null rather than a consents object
                // with both flags false.
                if (response.isSuccessful() && response.body() != null) {
                    buildConsentState(response.body()?.categories.orEmpty())
                } else {
                    null
                }
            } else {
                // Mutates the category objects returned by the DAO in place, attaching partners so
                // buildConsentState can read their consent state.
                localConsentCategories.forEach {
                    // Categories without stored partners are left untouched
                    consentPartnerDao.getPartnersForCategory(it.id)?.let { partners ->
                        it.partners = partners
                        // Partners with no stored metadata keep whatever metadata they already
                        // carried.
                        it.partners.forEach { partner ->
                            consentPartnerMetadataDao.getMetadataForPartner(partner.id)?.let { metadata ->
                                partner.metadata = metadata
                            }
                        }
                    }
                }
                buildConsentState(localConsentCategories)
            }
        }

    /**
     * Both flags default to false, so a missing mg_sharing category or partner means no consent.
     * For example, mg_sharing with cross_sell consented and no sensitive_data partner gives
     * offersAllowed true and offersAllowedSensitiveData false.
     */
    fun buildConsentState(localConsentCategories: List<ConsentCategory>): WelsaNiaConsents {
        var mgCrossSell = false
        var mgSensitiveData = false

        localConsentCategories.forEach { category ->
            if (category.id == MG_SHARING_KEY) {
                category.partners.forEach { partner ->
                    when (partner.id) {
                        // If the same partner id appears more than once, the last one processed
                        // decides the flag.
                        CROSS_SELL_KEY -> mgCrossSell = partner.isConsented
                        SENSITIVE_DATA_KEY -> mgSensitiveData = partner.isConsented
                    }
                }
            }
        }

        return WelsaNiaConsents(offersAllowed = mgCrossSell, offersAllowedSensitiveData = mgSensitiveData)
    }

    companion object {
        private const val MG_SHARING_KEY = "mg_sharing"
        private const val CROSS_SELL_KEY = "cross_sell"
        private const val SENSITIVE_DATA_KEY = "sensitive_data"
    }
}
