package com.aa.swipe.onboarding.intent.view

import com.aa.swipe.core.BaseFragment

/**
 * Base of CaptureDatingFragment and DatingIntentFragment: the app's injected fragment base (InjectableFragment gives it the fragment
 * component and the view-model factory; as an MviFragment it binds getViewModels()).
 */
abstract class BaseCaptureDatingFragment : BaseFragment()
