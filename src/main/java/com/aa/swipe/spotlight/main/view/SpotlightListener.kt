package com.aa.swipe.spotlight.main.view

import com.aa.swipe.model.User

/** Taps on a spotlight card: the card itself opens the profile, its gem button sends a gem. */
interface SpotlightListener {
    fun onCardClicked(user: User)

    fun onSendGemClicked(user: User)
}
