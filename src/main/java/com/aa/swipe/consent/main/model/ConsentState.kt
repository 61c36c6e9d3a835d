package com.aa.swipe.consent.main.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/** Which consent page is up (or that the member's consent data is loading / being saved). */
sealed class ConsentState : MviState() {
    /** The spinner shows while the consents load or save. */
    val loadingVisibility: Int get() = if (this == Loading || this == Saving) View.VISIBLE else View.GONE

    /** The pages show once the member's consents are in. */
    val contentVisibility: Int get() = if (this == Loading) View.GONE else View.VISIBLE

    /** Save shows on the settings, category and partner pages. */
    val saveVisibility: Int get() = if (this == Settings || this == CategoryDetails || this == PartnerDetails) View.VISIBLE else View.GONE

    object Loading : ConsentState()
    object FetchedUserInfo : ConsentState()
    object Settings : ConsentState()
    object CategoryDetails : ConsentState()
    object PartnerDetails : ConsentState()
    object Saving : ConsentState()
}
