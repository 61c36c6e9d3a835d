/*
 * Reports a dialog button click as one of three kept ButtonType values, together with the dialog
 * and its raw which index.
 */
package com.aa.swipe.channel.events

import android.content.DialogInterface
import androidx.annotation.Keep

interface DialogEventCallback {
    fun onButtonClicked(buttonType: ButtonType, dialog: DialogInterface, which: Int)

    @Keep
    enum class ButtonType private constructor() {
        POSITIVE, NEUTRAL, NEGATIVE
    }
}
