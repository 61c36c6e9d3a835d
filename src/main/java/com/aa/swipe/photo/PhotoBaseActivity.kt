package com.aa.swipe.photo

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of PhotoActivity: the app's injected activity base.
 */
abstract class PhotoBaseActivity : BaseSwipeActivity()
