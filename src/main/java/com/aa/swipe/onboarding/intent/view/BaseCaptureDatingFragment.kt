package com.aa.swipe.onboarding.intent.view

import com.aa.swipe.core.BaseDialogFragment

/**
 * Base of CaptureDatingFragment and DatingIntentFragment: the app's injected dialog base
 * (BaseDialogFragment gives it the fragment component and the view-model factory; as an
 * MviDialogFragment it binds getViewModels()). DatingIntentFragment shows itself as a bottom
 * dialog; CaptureDatingFragment is added into the account-creation container, where a dialog
 * fragment lays out as a plain fragment.
 */
abstract class BaseCaptureDatingFragment : BaseDialogFragment() {
    open fun getFragmentTag(): String = javaClass.simpleName
}
