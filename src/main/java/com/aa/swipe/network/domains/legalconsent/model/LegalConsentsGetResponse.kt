package com.aa.swipe.network.domains.legalconsent.model

import consent.AppConsentDocumentType
import com.squareup.moshi.Json as JsonName

data class LegalConsentsGetResponse(
    @JsonName(name = "maxResults") val maxResults: Int,
    @JsonName(name = "totalItems") val totalItems: Int,
    @JsonName(name = "items") val items: List<LegalConsentsDocumentItem>
) {
    /**
     * One response can list several versions of the same document type; findLatestItem picks the
     * highest.
     */
    data class LegalConsentsDocumentItem(
        @JsonName(name = "documentType") val documentType: AppConsentDocumentType,
        @JsonName(name = "documentVersion") val documentVersion: Int
    )
}
