package com.aa.swipe.consent.main.model

/** Whether the Save button takes taps (there are unsaved consent changes). */
sealed class ConsentSaveState {
    object Enabled : ConsentSaveState()
    object Disabled : ConsentSaveState()
}
