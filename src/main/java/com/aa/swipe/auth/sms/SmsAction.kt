/*
 * Five constants, annotated @Keep so code shrinking keeps their names.
 */
package com.aa.swipe.auth.sms

import androidx.annotation.Keep

@Keep
enum class SmsAction {
    NoAction,
    Continue,
    GoBack,
    Skip,
    Error
}
