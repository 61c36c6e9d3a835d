package com.aa.swipe.mvi.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.aa.swipe.mvi.vm.MviViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Activity base of the MVI screens. It holds the activity's component (the Hilt activity
 * component manager) for inject() to use, and binds the view models that onRegisterViewModels
 * names in onCreate, so their states reach handleState and their commands handleCommand while the
 * activity is started.
 */
abstract class MviActivity : AppCompatActivity(), MviView, GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Injects the activity's fields; subclasses that are injected override it.
     */
    open fun inject() {}

    open fun onRegisterViewModels(): List<MviViewModel<*>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewRegistry(this, this).bind(onRegisterViewModels())
    }
}
