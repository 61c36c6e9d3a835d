package com.aa.swipe.consent.main.view

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of ConsentActivity: the app's injected activity base.
 */
abstract class BaseConsentActivity : BaseSwipeActivity()
