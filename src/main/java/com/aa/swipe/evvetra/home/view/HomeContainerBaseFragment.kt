package com.aa.swipe.evvetra.home.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.aa.swipe.core.BaseFragment

/**
 * Injectable base of the social-feed tab (the Hilt base that EvveTraHomeContainerFragment extends), a [BaseFragment].
 * Back presses reach [handleBackPressed] first while the fragment is shown; when it returns false
 * the activity handles them as usual.
 */
abstract class HomeContainerBaseFragment : BaseFragment() {

    abstract fun getScreenTag(): String

    /** True when the fragment consumed the back press; the base consumes none. */
    open fun handleBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (handleBackPressed()) return
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }
}
