package com.aa.swipe.capturedenominations.view

import com.aa.swipe.core.BaseFragment

/**
 * Base of CaptureDenominationsFragment: the app's injected fragment base (InjectableFragment gives it the fragment
 * component and the view-model factory; as an MviFragment it binds getViewModels()).
 */
abstract class BaseCaptureDenominationsFragment : BaseFragment()
