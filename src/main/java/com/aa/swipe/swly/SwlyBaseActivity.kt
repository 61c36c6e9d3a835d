package com.aa.swipe.swly

import com.aa.swipe.core.BaseSwipeActivity

/** Base of the stand-alone likes-you screen (SeeWhoLikedYouActivity); it has no fields of its own. */
abstract class SwlyBaseActivity : BaseSwipeActivity()
