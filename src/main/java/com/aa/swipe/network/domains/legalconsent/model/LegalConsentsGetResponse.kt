/*
 * Holds the consent document list response: page size and total counts plus items, each pairing a
 * document type with an integer version.
 */
package com.aa.swipe.network.domains.legalconsent.model

import consent.AppConsentDocumentType
import com.squareup.moshi.Json

data class LegalConsentsGetResponse(
    @Json(name = "maxResults") val maxResults: Int,
    @Json(name = "totalItems") val totalItems: Int,
    @Json(name = "items") val items: List<LegalConsentsDocumentItem>
) {
    /**
     * findLatestItem picks the highest-version entry of one type from these items.
     */
    data class LegalConsentsDocumentItem(
        @Json(name = "documentType") val documentType: AppConsentDocumentType,
        @Json(name = "documentVersion") val documentVersion: Int
    )
}
