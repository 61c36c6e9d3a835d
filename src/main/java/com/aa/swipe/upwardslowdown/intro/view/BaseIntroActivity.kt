package com.aa.swipe.upwardslowdown.intro.view

import com.aa.swipe.mvi.view.MviActivity

/** Base of the slow-dating intro: an MVI activity that names itself for logging. */
abstract class BaseIntroActivity : MviActivity() {
    abstract val TAG: String
}
