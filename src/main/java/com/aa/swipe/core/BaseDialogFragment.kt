package com.aa.swipe.core

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.aa.swipe.mvi.view.MviDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The injectable dialog base, as InjectableFragment is for fragments: on attach the fragment
 * component injects it (ServiceCImpl.injectBaseDialogFragment), its context and inflater carry
 * that component, and its view models come from the Hilt factory. As an MviDialogFragment it
 * binds the view models it lists.
 */
abstract class BaseDialogFragment : MviDialogFragment(), GeneratedComponentManagerHolder {
    private var componentContext: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ServiceCImpl).injectBaseDialogFragment(this)
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null) return null
        if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        return componentContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
