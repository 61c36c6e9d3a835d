package com.aa.swipe.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the store's subscriptions page of this app; false when nothing on the device can open it.
 */
fun openPlaySubscriptions(context: Context): Boolean {
    val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${context.packageName}")
    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
