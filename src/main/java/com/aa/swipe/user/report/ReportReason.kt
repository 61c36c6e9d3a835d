package com.aa.swipe.user.report

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A reason offered in the report dialog: its icon and text, the report type it files, and whether
 * the user must add details (null: details may be added).
 */
data class ReportReason(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
    val type: Int,
    val detailsRequired: Boolean? = null,
)
