package com.aa.swipe.portals.view

import com.aa.swipe.core.BaseSwipeActivity

/** Base of the portals screen: an injected swipe activity. */
abstract class BasePortalsActivity : BaseSwipeActivity()
