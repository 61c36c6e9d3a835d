package com.aa.swipe.auth.view;

/**
 * The activity component takes this on; AuthBaseActivity calls it once per sign-in screen to fill
 * its fields and those of BaseSwipeActivity.
 */
public interface AuthActivityInjector {
    void injectSignInActivity(SignInActivity signInActivity);
}
