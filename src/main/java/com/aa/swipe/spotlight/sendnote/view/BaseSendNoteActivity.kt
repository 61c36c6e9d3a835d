package com.aa.swipe.spotlight.sendnote.view

import com.aa.swipe.core.BaseSwipeActivity

/** Base of the send-a-note screen: an injected swipe activity. */
abstract class BaseSendNoteActivity : BaseSwipeActivity()
