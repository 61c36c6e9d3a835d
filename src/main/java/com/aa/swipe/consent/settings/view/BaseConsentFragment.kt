package com.aa.swipe.consent.settings.view

import com.aa.swipe.core.BaseFragment

/**
 * Base of ConsentSettingsFragment: the app's injected fragment base (InjectableFragment gives it
 * the fragment component and the view-model factory; as an MviFragment it binds getViewModels()).
 */
abstract class BaseConsentFragment : BaseFragment()
