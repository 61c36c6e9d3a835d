package com.aa.swipe.consent.db

import partner.ConsentPartner

/** The consent partners kept on the device (table ConsentPartners). */
interface ConsentPartnerDao {
    /** The partners of a category; null when none is stored for it. */
    suspend fun getPartnersForCategory(categoryId: String): MutableList<ConsentPartner>?

    suspend fun getPartnerById(id: String): ConsentPartner?

    /** Inserts or replaces (by id). */
    suspend fun insertAll(partners: List<ConsentPartner>)

    suspend fun deleteAll()
}
