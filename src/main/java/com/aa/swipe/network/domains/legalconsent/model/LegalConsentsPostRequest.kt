/*
 * Body naming one document type and its version, using the same JSON keys as the response items.
 */
package com.aa.swipe.network.domains.legalconsent.model

import consent.AppConsentDocumentType
import com.squareup.moshi.Json

data class LegalConsentsPostRequest(
    @Json(name = "documentType") val documentType: AppConsentDocumentType,
    @Json(name = "documentVersion") val documentVersion: Int
)
