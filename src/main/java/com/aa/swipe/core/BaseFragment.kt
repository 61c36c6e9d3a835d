package com.aa.swipe.core

import com.aa.swipe.network.id.UserIdProvider

/**
 * Base of the app's injected fragments: InjectableFragment injects it through the fragment
 * component (injectBaseFragment) and gives it the Hilt view-model factory; as an MviFragment it
 * binds the view models that getViewModels() names.
 */
abstract class BaseFragment : InjectableFragment() {
    /** The signed-in member's id; the fragments' members injectors set it (injectUserIdProvider). */
    lateinit var userIdProvider: UserIdProvider
}
