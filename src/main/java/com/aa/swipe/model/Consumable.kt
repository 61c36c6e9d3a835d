package com.aa.swipe.model

import java.math.BigDecimal

/** A consumable package of a rate card: how many items it holds, its texts, order and prices. */
data class Consumable(
    val count: Int,
    val groupDescription: String?,
    val displayOrder: Int,
    val description: String?,
    val unitDescription: String?,
    val unitPrice: BigDecimal?,
    val totalPrice: BigDecimal?,
)
