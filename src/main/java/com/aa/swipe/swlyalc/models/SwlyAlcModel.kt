package com.aa.swipe.swlyalc.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The à-la-carte "see who liked you" offer (one package of the likes-you rate card): its price,
 * what it unlocks and the button texts. Stored as JSON between the deck card and the full-screen
 * rate card, and passed as an intent extra to the full-screen rate card.
 */
@Parcelize
data class SwlyAlcModel(
    val price: Float?,
    val currencyCode: String?,
    val name: String?,
    val description: String?,
    val quotaDays: Int?,
    val balance: Int?,
    val quotaName: String?,
    val ctaYesText: String?,
    val amount: Int?,
    val ctaNoText: String?,
    val id: Int? = null,
    val discountText: String? = null,
    /** The package's purchase identifiers (rate card key, store product, reference and promotion ids). */
    val key: Int? = null,
    val vendorProductId: String? = null,
    val refId: String? = null,
    val promoId: String? = null,
) : Parcelable
