package com.aa.swipe.core

/**
 * Base of the app's injected fragments: InjectableFragment injects it through the fragment
 * component (injectBaseFragment) and gives it the Hilt view-model factory; as an MviFragment it
 * binds the view models that getViewModels() names.
 */
abstract class BaseFragment : InjectableFragment()
