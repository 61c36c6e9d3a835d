package com.aa.swipe.swlyalc.fullscreen.view

import com.aa.swipe.core.BaseSwipeActivity

/** Base of the full-screen likes-you rate card: an injected swipe activity. */
abstract class BaseSwlyAlcActivity : BaseSwipeActivity()
