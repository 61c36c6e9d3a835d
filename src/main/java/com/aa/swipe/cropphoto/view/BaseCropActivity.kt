package com.aa.swipe.cropphoto.view

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of PhotoCropActivityV2: the app's injected activity base.
 */
abstract class BaseCropActivity : BaseSwipeActivity()
