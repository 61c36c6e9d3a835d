package com.aa.swipe.onboarding.terms.view

import com.aa.swipe.core.BaseFragment

/**
 * Base of UpdateTermsFragment: the app's injected fragment base (InjectableFragment gives it the fragment
 * component and the view-model factory; as an MviFragment it binds getViewModels()).
 */
abstract class BaseTermsFragment : BaseFragment()
