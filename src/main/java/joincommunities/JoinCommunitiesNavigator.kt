package joincommunities

import androidx.navigation.NavController

/** Opens the social-feed onboarding's join communities sheet (registered by OnboardingContent under [ROUTE]). */
object JoinCommunitiesNavigator {
    const val ROUTE = "join_communities"

    fun navigate(navController: NavController) {
        navController.navigate(ROUTE)
    }
}
