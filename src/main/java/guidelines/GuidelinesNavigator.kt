package guidelines

import androidx.navigation.NavController

/** Opens the social-feed onboarding's guidelines sheet (registered by OnboardingContent under [ROUTE]). */
object GuidelinesNavigator {
    const val ROUTE = "guidelines"

    fun navigate(navController: NavController) {
        navController.navigate(ROUTE)
    }
}
