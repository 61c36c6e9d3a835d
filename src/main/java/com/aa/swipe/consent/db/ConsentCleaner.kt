package com.aa.swipe.consent.db

import kotlinx.coroutines.launch
import scope.ScopeManager

/**
 * Forgets the consents kept on the device (on log out), so the next member starts from the
 * backend's.
 */
class ConsentCleaner(
    private val consentCategoryDao: ConsentCategoryDao,
    private val consentPartnerDao: ConsentPartnerDao,
    private val consentPartnerMetadataDao: ConsentPartnerMetadataDao,
    private val scopeManager: ScopeManager,
) {
    fun clearConsents() {
        scopeManager.io.launch {
            consentCategoryDao.deleteAll()
            consentPartnerDao.deleteAll()
            consentPartnerMetadataDao.deleteAll()
        }
    }
}
