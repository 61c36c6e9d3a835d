package activityroute

import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.aa.swipe.R
import kotlinx.serialization.Serializable
import navigation.EvveTraScreen

/** Reactions and comments on the member's posts. */
@Serializable
data object ActivityFeedRoute

fun navigateToActivityFeed(navController: NavController) {
    navController.navigate(ActivityFeedRoute) { launchSingleTop = true }
}

/**
 * Registers the activity feed. The app's social service only tells whether unread activity is
 * waiting (its activity counts), not the activity itself, so the screen shows its empty state.
 */
fun NavGraphBuilder.activityFeedScreen() {
    composable<ActivityFeedRoute> {
        EvveTraScreen(
            title = stringResource(R.string.evvetra_activity),
            emptyText = stringResource(R.string.evvetra_activity_empty),
        )
    }
}
