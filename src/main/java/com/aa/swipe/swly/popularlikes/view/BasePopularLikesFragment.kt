package com.aa.swipe.swly.popularlikes.view

import androidx.fragment.app.Fragment

/** Full-screen popular-likes card shown as an interstitial; [TAG] keys its arguments. */
abstract class BasePopularLikesFragment : Fragment() {
    abstract val TAG: String
}
