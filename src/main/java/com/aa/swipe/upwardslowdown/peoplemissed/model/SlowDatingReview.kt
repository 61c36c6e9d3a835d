package com.aa.swipe.upwardslowdown.peoplemissed.model

import android.os.Parcelable
import com.aa.swipe.model.User
import kotlinx.parcelize.Parcelize
import java.util.Date

/** The people the user passed on, to review again until [reviewEndTime]. */
@Parcelize
data class SlowDatingReview(
    val profileIds: List<User>,
    val reviewEndTime: Date,
) : Parcelable
