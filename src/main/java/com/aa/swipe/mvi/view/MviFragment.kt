package com.aa.swipe.mvi.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.aa.swipe.mvi.vm.MviViewModel

/**
 * Fragment base of the MVI screens: once its view exists, the view models it names are bound to
 * it, so their states reach handleState and their commands handleCommand while it is started.
 */
abstract class MviFragment : Fragment(), MviView {

    open fun getViewModels(): List<MviViewModel<*>> = emptyList()

    open fun getFragmentTag(): String = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewRegistry(viewLifecycleOwner, this).bind(getViewModels())
    }
}
