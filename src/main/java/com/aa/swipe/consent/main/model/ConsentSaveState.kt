package com.aa.swipe.consent.main.model

/** Whether the Save button takes taps (there are unsaved consent changes). */
sealed class ConsentSaveState {
    val saveEnabled: Boolean get() = this == Enabled

    object Enabled : ConsentSaveState()
    object Disabled : ConsentSaveState()
}
