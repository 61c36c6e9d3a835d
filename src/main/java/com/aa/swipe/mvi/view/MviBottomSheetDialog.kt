package com.aa.swipe.mvi.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.aa.swipe.mvi.vm.MviViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aa.swipe.R

abstract class MviBottomSheetDialog : BottomSheetDialogFragment(), MviView {

    override fun getTheme(): Int = R.style.SwipeMviBottomSheet

    /** A sheet has no Hilt factory of its own: its view models come from the activity's (the app graph's). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * Built on first access, so it is created only when the view binds.
     */
    val viewRegistry: ViewRegistry by lazy { ViewRegistry(this, this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view exists before view models are bound.
        getViewModels().let { viewRegistry.bind(it) }
    }

    abstract fun getViewModels(): List<MviViewModel<*>>
}
