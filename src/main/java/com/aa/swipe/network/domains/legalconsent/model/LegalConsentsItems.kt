package com.aa.swipe.network.domains.legalconsent.model

import consent.AppConsentDocumentType
// Returns the item of the given type with the highest version; the first one wins on ties.
fun List<LegalConsentsGetResponse.LegalConsentsDocumentItem>.findLatestItem(
    type: AppConsentDocumentType
): LegalConsentsGetResponse.LegalConsentsDocumentItem? {
    // Returns null on an empty list or when no item has this type.
    return filter { it.documentType == type }
        .maxByOrNull { it.documentVersion }
}
