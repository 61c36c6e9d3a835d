/*
 * Activity helpers: one checks whether any installed activity resolves an intent, and the other
 * opens a URL from a string resource only when one does.
 */
package com.aa.swipe.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.aa.swipe.R

fun Activity.canHandleIntent(intent: Intent): Boolean {
    val list = packageManager.queryIntentActivities(intent, 0)
    return list.isNotEmpty()
}

fun Activity.openLink(): Boolean {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(getString(R.string.aan_usdt_ad_url))
    }
    if (canHandleIntent(intent)) {
        startActivity(intent)
        return true
    }
    return false
}
