package com.aa.swipe.location

import android.app.Activity

/**
 * Makes sure the app can read the member's location before a feature that needs it: each check
 * of the chain (location services, then the permission, then a location fix) either asks the
 * member or hands on to the next; onResult gets Activity.RESULT_OK when all passed.
 */
interface LocationCheckConfig {
    suspend fun checkLocation(activity: Activity, onResult: suspend (Int) -> Unit)
}

/**
 * One link of the chain: check() does this link's test and calls super.check to hand on.
 */
abstract class LocationCheck(private val next: LocationCheckConfig) : LocationCheckConfig {

    open suspend fun check(activity: Activity, checked: suspend (Int) -> Unit) {
        next.checkLocation(activity, checked)
    }

    override suspend fun checkLocation(activity: Activity, onResult: suspend (Int) -> Unit) {
        check(activity, onResult)
    }
}
