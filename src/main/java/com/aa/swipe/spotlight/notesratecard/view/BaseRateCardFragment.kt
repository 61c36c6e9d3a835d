package com.aa.swipe.spotlight.notesratecard.view

import com.aa.swipe.core.BaseFragment

/** Base of the notes (gem) rate card: an injected MVI fragment. */
abstract class BaseRateCardFragment : BaseFragment()
