package com.elvodex.util

import com.aa.swipe.R
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows the dialog unless the manager has already saved its state (then nothing is shown). */
fun DialogFragment.showSafely(fragmentManager: FragmentManager, tag: String?) {
    if (!fragmentManager.isStateSaved) {
        show(fragmentManager, tag)
    }
}

/** Shows the dialog even after the manager has saved its state; that state then lacks it. */
fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String?) {
    fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
}

/**
 * Shows a full-screen interstitial fragment over the screen's interstitial container and puts it on
 * the back stack (it closes itself with popBackStack), unless the manager has already saved its
 * state (then nothing is shown).
 */
fun Fragment.showSafely(fragmentManager: FragmentManager, tag: String?) {
    if (!fragmentManager.isStateSaved) {
        fragmentManager.beginTransaction()
            .add(R.id.interstitial_container, this, tag)
            .addToBackStack(tag)
            .commit()
    }
}
