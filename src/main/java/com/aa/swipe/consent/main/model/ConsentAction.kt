/*
 * Actions the consent pages send to the activity-wide ConsentViewModel. For example, the category
 * page sends EnableSave, ReturnToCategorySettings and PersonalizePartner, and the partner page
 * sends ReturnToCategoryDetails or ReturnToCategorySettings.
 */
package com.aa.swipe.consent.main.model

import com.aa.swipe.mvi.vm.MviAction
import consent.ConsentCategory
import partner.ConsentPartner

sealed class ConsentAction : MviAction() {
    /** A consent changed: Save becomes available. */
    object EnableSave : ConsentAction()
    object DisableSave : ConsentAction()
    object SaveConsents : ConsentAction()
    object ShowConsentSettings : ConsentAction()
    class PersonalizeCategory(val category: ConsentCategory) : ConsentAction()
    class PersonalizePartner(val partner: ConsentPartner) : ConsentAction()
    object ReturnToCategorySettings : ConsentAction()
    class ReturnToCategoryDetails(val category: ConsentCategory) : ConsentAction()
    object CloseWithSuccess : ConsentAction()
    object CloseWithFailure : ConsentAction()
    object DisableAndClose : ConsentAction()
}
