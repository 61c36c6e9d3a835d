package com.aa.swipe.network.domains.profile.model

import androidx.annotation.Keep
import attributes.AttributeType

@Keep
enum class ApprovalStatus(val value: Int):AttributeType {
    APPROVED(1),
    PENDING(2),
    REJECTED(3)
}
