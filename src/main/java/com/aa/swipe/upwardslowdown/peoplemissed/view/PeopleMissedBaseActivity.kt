package com.aa.swipe.upwardslowdown.peoplemissed.view

import com.aa.swipe.core.BaseSwipeActivity

/** Base of the people-you-missed screen: an injected swipe activity. */
abstract class PeopleMissedBaseActivity : BaseSwipeActivity()
