package homeroute

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.aa.swipe.R
import homefeed.HomeFeedNavCommand
import kotlinx.serialization.Serializable
import navigation.EvveTraScreen
import navigation.NavCommand

/** The social feed's home: the posts of the member's communities. */
@Serializable
data object HomeFeedRoute

/** Shows the home feed as the only entry left on the back stack. */
fun navigateToHomeFeed(navController: NavController) {
    navController.navigate(HomeFeedRoute) {
        popUpTo(navController.graph.id) { inclusive = true }
    }
}

/**
 * Registers the home feed. The app has no endpoint that serves the feed's posts, so the feed shows
 * its empty state; its activity button opens the activity feed.
 */
fun NavGraphBuilder.homeFeedScreen(onNavCommand: (NavCommand) -> Unit) {
    composable<HomeFeedRoute> {
        EvveTraScreen(
            title = stringResource(R.string.social),
            emptyText = stringResource(R.string.evvetra_feed_empty),
        ) {
            TextButton(onClick = { onNavCommand(HomeFeedNavCommand.OpenActivityFeed) }) {
                Text(stringResource(R.string.evvetra_activity))
            }
        }
    }
}
