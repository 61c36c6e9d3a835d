package com.aa.swipe.model

import java.math.BigDecimal

/** A subscription package of a rate card: its duration, order, texts and prices. */
data class Subscription(
    val duration: Int,
    val displayOrder: Int,
    val description: String?,
    val unitDescription: String?,
    val unitPrice: BigDecimal?,
    val totalPrice: BigDecimal?,
)
