package com.aa.swipe.tiktok.view

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of the TikTok screens.
 */
abstract class TikTokBaseActivity : BaseSwipeActivity()
