package com.aa.swipe.conversation.view

import com.aa.swipe.core.BaseSwipeActivity

/** Base of the conversation screen: an injected swipe activity (its fields are injected by the activity component through BaseSwipeActivity). */
abstract class ProfileHeaderContract : BaseSwipeActivity()
