package com.aa.swipe.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The boost session summary (shown after a boost ends): its texts, plus the one-click super boost
 * offer of the boost rate card when there is one (RateCardInteractor.fetchRateCard fills [refId],
 * [refKey], [productId], [ctaText], [ctaDividerText] and [disclaimer] from that card).
 */
@Parcelize
data class BoostSummary(
    val title: String? = null,
    val subtitle: String? = null,
    val actionText: String? = null,
    val exitText: String? = null,
    val refId: String? = null,
    val refKey: String? = null,
    val productId: String? = null,
    val ctaText: String? = null,
    val ctaDividerText: String? = null,
    val disclaimer: String? = null,
) : Parcelable {
    val dividerText: String? get() = ctaDividerText
    val oneClickPurchaseText: String? get() = ctaText
    val disclaimerText: String? get() = disclaimer

    /** A one-click super boost is offered (the rate card carries a product and its button). */
    val canShowSuperBoost: Boolean get() = !productId.isNullOrEmpty() && !ctaText.isNullOrEmpty()
}
