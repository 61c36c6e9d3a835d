package com.aa.swipe.user

import androidx.databinding.BaseObservable
import com.aa.swipe.main.MemberManager
import com.aa.swipe.model.MemberInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * The member's balances and boost status for the membership rows of the main and settings
 * screens. The screens build a new one on each resume, so the values are read when bound.
 */
class MemberInfoViewModel(
    private val memberInfoFlow: StateFlow<MemberInfo>,
    private val memberManager: MemberManager,
) : BaseObservable() {

    val memberInfo: MemberInfo get() = memberInfoFlow.value

    val isBoostActive: Boolean get() = memberInfo.boostTimeRemaining > 0

    /** The "new" mark on boost goes once the member holds or runs a boost. */
    val isBoostNewSeen: Boolean get() = memberManager.hasBoost() || isBoostActive

    /** A member with a subscription level gets the boost row of members. */
    val isMemberFlagged: Boolean get() = memberManager.hasSubscriptionLevel()
}
