package com.aa.swipe.membership

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of the membership screens.
 */
abstract class MembershipBaseActivity : BaseSwipeActivity()
