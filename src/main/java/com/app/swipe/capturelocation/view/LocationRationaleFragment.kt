package com.app.swipe.capturelocation.view

import com.aa.swipe.core.BaseFragment

/**
 * Base of the onboarding location step: an injectable MVI fragment that names its screen, the
 * origin of the location-permission analytics events it sends.
 */
abstract class LocationRationaleFragment : BaseFragment() {
    abstract fun getScreenTag(): String
}
