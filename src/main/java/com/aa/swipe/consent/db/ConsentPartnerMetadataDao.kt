package com.aa.swipe.consent.db

import com.aa.swipe.consent.partner.model.ConsentPartnersMetadataEntity

/** What is shown about each partner (table ConsentPartnersMetadataEntity). */
interface ConsentPartnerMetadataDao {
    suspend fun getMetadataForPartner(partnerId: String): ConsentPartnersMetadataEntity?

    suspend fun insertAll(metadata: List<ConsentPartnersMetadataEntity>)

    suspend fun deleteAll()
}
