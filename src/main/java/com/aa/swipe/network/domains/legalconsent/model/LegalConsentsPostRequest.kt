package com.aa.swipe.network.domains.legalconsent.model

import consent.AppConsentDocumentType
import com.squareup.moshi.Json as JsonName

/**
 * Holds one document type at one version, so each consent needs its own request.
 */
data class LegalConsentsPostRequest(
    @JsonName(name = "documentType") val documentType: AppConsentDocumentType,
    @JsonName(name = "documentVersion") val documentVersion: Int
)
