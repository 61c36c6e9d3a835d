package com.aa.swipe.registeruser.view

import com.aa.swipe.core.BaseFragment

/**
 * Base of RegisterUserFragment: the app's injected fragment base (InjectableFragment gives it the fragment
 * component and the view-model factory; as an MviFragment it binds getViewModels()).
 */
abstract class BaseRegisterFragment : BaseFragment()
