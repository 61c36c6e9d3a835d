/*
 * Screen state for the notes rate card, with two variants: Loading and PackagesLoaded. Both carry
 * the same header fields (title, subtitle, image) and the same redirect CTA fields, which are held
 * on the sealed base. Only PackagesLoaded adds the package list and an optional offer end date.
 * isLoading is fixed by the variant rather than passed in, so the flag always matches the state
 * type.
 */
package com.aa.swipe.spotlight.notesratecard.model

import com.aa.swipe.mvi.vm.MviState
import ratecard2.RateCardPackage
import ratecard2.RateCardType
import java.util.Date

/**
 * The two subclasses here pass every redirect field explicitly, so these defaults never take
 * effect for them.
 */
sealed class NoteRateCardState(
    val isLoading: Boolean,
    val title: String?,
    val subTitle: String?,
    val image: Int?,
    val isRedirectCtaEnabled: Boolean = false,
    val redirectCtaTitle: String = "",
    val redirectCtaSubTitle: String = "",
    val ctaDividerText: String = "",
    val redirectCtaType: RateCardType? = null,
) : MviState() {
    /**
     * isLoading is always true here, and the header and redirect fields are still carried while
     * loading.
     */
    class Loading(
        title: String?,
        subtitle: String?,
        image: Int?,
        isRedirectCtaEnabled: Boolean,
        redirectCtaTitle: String,
        redirectCtaSubTitle: String,
        ctaDividerText: String,
        redirectCtaType: RateCardType?,
    ) : NoteRateCardState(
            isLoading = true,
            title = title,
            subTitle = subtitle,
            image = image,
            isRedirectCtaEnabled = isRedirectCtaEnabled,
            redirectCtaTitle = redirectCtaTitle,
            redirectCtaSubTitle = redirectCtaSubTitle,
            ctaDividerText = ctaDividerText,
            redirectCtaType = redirectCtaType,
        )

    /**
     * isLoading is always false here; offerEndsAt is null unless the caller supplies it.
     */
    class PackagesLoaded(
        title: String?,
        subtitle: String?,
        image: Int?,
        val packages: List<RateCardPackage>,
        isRedirectCtaEnabled: Boolean,
        redirectCtaTitle: String,
        redirectCtaSubTitle: String,
        ctaDividerText: String,
        redirectCtaType: RateCardType?,
        val offerEndsAt: Date? = null,
    ) : NoteRateCardState(
            isLoading = false,
            title = title,
            subTitle = subtitle,
            image = image,
            isRedirectCtaEnabled = isRedirectCtaEnabled,
            redirectCtaTitle = redirectCtaTitle,
            redirectCtaSubTitle = redirectCtaSubTitle,
            ctaDividerText = ctaDividerText,
            redirectCtaType = redirectCtaType,
        )
}
