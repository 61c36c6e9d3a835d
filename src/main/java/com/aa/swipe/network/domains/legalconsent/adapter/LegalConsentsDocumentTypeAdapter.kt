/*
 * Translates AppConsentDocumentType to and from its integer code through Moshi's @FromJson and
 * @ToJson hooks.
 */
package com.aa.swipe.network.domains.legalconsent.adapter

import app.moshi.adapter.JsonAdapter
import consent.AppConsentDocumentType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LegalConsentsDocumentTypeAdapter : JsonAdapter<AppConsentDocumentType> {
    // Unknown codes fall back to YuzuAppConsent.
    @FromJson
    fun fromJson(value: Int): AppConsentDocumentType {
        // Scans entries in declaration order, so a duplicated code resolves to the first match.
        return AppConsentDocumentType.values()
            .firstOrNull { it.value == value }
            ?: AppConsentDocumentType.YuzuAppConsent
    }

    @ToJson
    fun toJson(documentType: AppConsentDocumentType): Int {
        // An unknown code read earlier is written back as the fallback's code, not the original.
        return documentType.value
    }
}
