package com.aa.swipe.photo.picker.base

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of PhotoPickerActivity: the app's injected activity base (its members injector fills the
 * BaseSwipeActivity fields).
 */
abstract class BaseMediaActivity : BaseSwipeActivity()
