package com.aa.swipe.createuser.view

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of CreateUserActivity, the host of the sign-in code steps and the account steps. It has no
 * injected fields of its own: BaseSwipeActivity's are injected by InjectableActivity.
 */
abstract class BaseCreateUserActivity : BaseSwipeActivity()
