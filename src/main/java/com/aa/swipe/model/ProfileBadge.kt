/*
 * Pairs a badge kind with its display text, and is parcelable so it can travel between Android
 * components.
 */
package com.aa.swipe.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileBadge(
    val badgeType: ProfileBadgeType,
    val text: String,
) : Parcelable
