package com.aa.swipe.spotlight.main.view

import com.aa.swipe.core.BaseFragment

/** Base of the spotlight tab: an injected MVI fragment. */
abstract class SpotlightMainFragmentBase : BaseFragment()
