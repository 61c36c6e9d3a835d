/*
 * ISO country code and administrative area strings, both required and unchecked.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainJurisdiction(
    val isoCountryCode: String,
    val administrativeArea: String,
)
