package com.aa.swipe.swly

import android.view.View
import com.aa.swipe.network.domains.interactions.model.Connection

/** A tap on a card of the likes-you grid. */
interface ConnectionClickListener {
    fun onConnectionClick(userId: String, photoUri: String?, connection: Connection, view: View)
}
