package com.aa.swipe.consent.partner.model

/**
 * What the consent screens show about a partner (table ConsentPartnersMetadataEntity).
 */
data class ConsentPartnersMetadataEntity(
    val id: Long = 0,
    val partnerId: String,
    val name: String,
    val description: String,
    val url: String,
)
