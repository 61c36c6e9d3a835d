package features

import com.app.swipe.main.PreferenceFlows

/**
 * The phased roll-out of the redesigned ("Phoenix") experience, read from the app configuration:
 * phase 0 turns the redesign on, phase 1 adds the social-feed tab placement and the redesigned
 * features, phase 2 the enhanced photo onboarding and mandatory seeking.
 */
class PhoenixFeatureProvider(private val appConfiguration: PreferenceFlows) {
    fun isPhoenixEnabled(): Boolean = appConfiguration.phoenixPhase0Enabled.value

    fun isEnabled(): Boolean = isPhoenixEnabled()

    fun isFeatureEnabled(): Boolean = isPhoenixEnabled()

    fun featuresEnabled(): Boolean = isPhoenixEnabled() && appConfiguration.phoenixPhase1Enabled.value

    fun isEvveTraPlacementUpdateEnabled(): Boolean = featuresEnabled()

    fun enhancedPhotoOnboardingEnabled(): Boolean = featuresEnabled() && appConfiguration.phoenixPhase2Enabled.value

    fun isSeekingMandatory(): Boolean = enhancedPhotoOnboardingEnabled()
}
