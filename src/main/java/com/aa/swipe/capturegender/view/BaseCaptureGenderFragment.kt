package com.aa.swipe.capturegender.view

import com.aa.swipe.core.BaseFragment

/**
 * Base of CaptureGenderFragment: the app's injected fragment base (InjectableFragment gives it the fragment
 * component and the view-model factory; as an MviFragment it binds getViewModels()).
 */
abstract class BaseCaptureGenderFragment : BaseFragment()
