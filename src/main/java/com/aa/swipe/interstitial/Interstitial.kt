package com.aa.swipe.interstitial

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * One interstitial chosen by [InterstitialManager], in the form the host shows it.
 */
sealed class Interstitial(val interstitialType: InterstitialType) {
    /**
     * The evaluation it was chosen for, recorded once it is shown.
     */
    val trigger: InterstitialType get() = interstitialType

    /**
     * Shown as a fragment: a dialog fragment is shown as a dialog, any other one over the main
     * container.
     */
    class Fragment(
        val fragment: androidx.fragment.app.Fragment,
        interstitialType: InterstitialType,
    ) : Interstitial(interstitialType)

    /**
     * Shown as an activity started for a result.
     */
    abstract class InterstitialBase(interstitialType: InterstitialType) : Interstitial(interstitialType) {
        abstract fun createIntent(activity: Activity): Intent
    }

    /**
     * Shown by itself (a toast, a sheet or a permission prompt) once the host is ready.
     */
    abstract class Deferred(interstitialType: InterstitialType) : Interstitial(interstitialType) {
        abstract fun show(activity: FragmentActivity)
    }
}
