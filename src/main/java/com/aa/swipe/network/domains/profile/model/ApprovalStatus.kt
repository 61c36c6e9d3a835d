/*
 * Pairs each approval state with an integer code; @Keep shields it from shrinking.
 */
package com.aa.swipe.network.domains.profile.model

import androidx.annotation.Keep

@Keep
enum class ApprovalStatus(val value: Int) {
    APPROVED(1),
    PENDING(2),
    REJECTED(3)
}
