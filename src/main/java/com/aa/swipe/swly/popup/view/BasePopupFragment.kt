package com.aa.swipe.swly.popup.view

import android.os.Bundle
import android.view.View
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.view.ViewRegistry
import com.aa.swipe.mvi.vm.MviViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet popup whose view models (getViewModels) are bound once its view exists, so their commands reach
 * handleCommand while it is started.
 */
abstract class BasePopupFragment : BottomSheetDialogFragment(), MviView {

    abstract fun getViewModels(): List<MviViewModel<*>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewRegistry(viewLifecycleOwner, this).bind(getViewModels())
    }
}
