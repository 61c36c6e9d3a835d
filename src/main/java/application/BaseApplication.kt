package application

import android.app.Application

/**
 * Root of the app's Application classes (SwipeApplication -> InjectableApplication ->
 * ChispaApplication).
 */
open class BaseApplication : Application()
