package com.aa.swipe.sticker.details.view

import com.aa.swipe.core.BaseSwipeActivity

/** Base of the sticker details screen: an injected swipe activity. */
abstract class BaseMviActivity : BaseSwipeActivity()
