package com.aa.swipe.interstitial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.view.ViewRegistry
import com.aa.swipe.mvi.vm.MviViewModel

/**
 * Base of the interstitials drawn as MVI fragments: once the view exists, the view models the
 * interstitial names are bound to it, so their states and commands reach it while it is started.
 */
abstract class InterstitialBaseFragment : Fragment(), MviView {
    abstract val viewModels: List<MviViewModel<*>>

    abstract val fragmentTag: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewRegistry(viewLifecycleOwner, this).bind(viewModels)
    }
}
