package welcome

import androidx.navigation.NavController

/** Opens the social-feed onboarding's welcome sheet (registered by OnboardingContent under [ROUTE]). */
object WelcomeNavigator {
    const val ROUTE = "welcome"

    fun navigate(navController: NavController) {
        navController.navigate(ROUTE)
    }
}
