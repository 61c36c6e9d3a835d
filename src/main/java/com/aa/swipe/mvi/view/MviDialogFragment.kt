package com.aa.swipe.mvi.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.aa.swipe.mvi.vm.MviViewModel

/**
 * DialogFragment base of the MVI dialogs: binds the view models it names once its view exists.
 */
abstract class MviDialogFragment : DialogFragment(), MviView {

    open fun getViewModels(): List<MviViewModel<*>> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewRegistry(viewLifecycleOwner, this).bind(getViewModels())
    }
}
