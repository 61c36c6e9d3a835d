/*
 * Holds composable lambdas in private fields of a single object and exposes them through getters,
 * so every read returns the same lambda instance.
 */
package com.aa.swipe.ratecard.ui.consumables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import offer.model.PackageModel

object ConsumableSingletons {
    private val lambda1: @Composable (ColumnScope.() -> Unit) = ConsumableSlotOne
    private val lambda2: @Composable (ColumnScope.() -> Unit) = ConsumableSlotTwo
    /**
     * Wraps ConsumablePackage as a lambda that takes a package model and its selected flag.
     */
    private val lambda3: @Composable (PackageModel, Boolean) -> Unit = { model, selected ->
        ConsumablePackage(model, selected)
    }


    val firstSlot: @Composable (ColumnScope.() -> Unit)
        get() = lambda1

    val secondSlot: @Composable (ColumnScope.() -> Unit)
        get() = lambda2

    val rateCardSlot: @Composable (PackageModel, Boolean) -> Unit
        get() = lambda3
}
