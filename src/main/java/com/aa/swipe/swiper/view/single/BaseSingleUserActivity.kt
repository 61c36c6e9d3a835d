package com.aa.swipe.swiper.view.single

import com.aa.swipe.core.BaseSwipeActivity

/** Base of the single-profile screen (a like, a match, a deep link): an injected swipe activity. */
abstract class BaseSingleUserActivity : BaseSwipeActivity()
