/*
 * Gives a bottom-sheet dialog Hilt injection by hand: a lazily built FragmentComponentManager
 * supplies the generated component, and the context, inflater and view model factory it hands out
 * all go through it.
 */
package com.aa.swipe.spotlight.notesratecard.view

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.aa.swipe.mvi.view.MviBottomSheetDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the notes (gem) rate card: an MVI bottom sheet whose context and inflater carry the
 * fragment component and whose view models come from the Hilt factory (as BaseDialogFragment's).
 */
abstract class BaseRateCardFragment : MviBottomSheetDialog(), GeneratedComponentManagerHolder {
    private var componentContext: ContextWrapper? = null
    /**
     * Built on first use, after which the same manager, and so the same component, is returned.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        if (super.getContext() == null) return null
        // Wrapped once and cached, so later calls return the same wrapper; null is returned while
        // the fragment has no host context.
        if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone inflates with the component-aware context, so views inflated by this sheet can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
