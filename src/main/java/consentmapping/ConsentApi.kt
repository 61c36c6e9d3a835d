/*
 * Copies a ConsentSettingsRequest into a SaveConsentListDto field by field: the user id, sale flag
 * and GPP values pass straight through. Each category becomes a SaveConsentCategoryDto whose
 * userConsent is the category's allowNewTrackers value, and its partners become id and allowed
 * pairs. Both map calls keep the order of categories and partners.
 */
package consentmapping

import com.aa.swipe.consent.repo.ConsentSettingsRequest
import com.aa.swipe.network.domains.privacy.dto.SaveConsentCategoryDto
import com.aa.swipe.network.domains.privacy.dto.SaveConsentListDto
import com.aa.swipe.network.domains.privacy.dto.SaveConsentPartnerDto

/** Maps the consents chosen on the device to the body of POST /api/marketing/privacyconsents. */
object ConsentApi {
    /**
     * JvmStatic makes toDto callable from Java as a static method.
     */
    @JvmStatic
    fun toDto(request: ConsentSettingsRequest): SaveConsentListDto =
        SaveConsentListDto(
            userId = request.userId,
            sale = request.sale,
            gppVersion = request.gppVersion,
            gppConsents = request.gppConsents,
            categories = request.categories.map { category ->
                SaveConsentCategoryDto(
                    id = category.id,
                    userConsent = category.allowNewTrackers,
                    apps = category.partners.map { partner ->
                        SaveConsentPartnerDto(id = partner.id, userConsent = partner.allowed)
                    },
                )
            },
        )
}
