package com.aa.swipe.auth.view

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of SignInActivity: injects the sign-in screen's own fields (SignInActivityMembersInjector
 * names them) besides those of BaseSwipeActivity.
 */
abstract class AuthBaseActivity : BaseSwipeActivity() {

    private var injected = false

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as AuthActivityInjector).injectSignInActivity(this as SignInActivity)
        }
    }
}
