package postroute

import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.aa.swipe.R
import kotlinx.serialization.Serializable
import navigation.EvveTraScreen

/** One post with its comments. */
@Serializable
data class PostDetailsRoute(val postId: Int)

fun navigateToPostDetails(navController: NavController, postId: Int) {
    navController.navigate(PostDetailsRoute(postId))
}

/**
 * Registers the post details. The app has no endpoint that serves a post, so the screen says the
 * post isn't available.
 */
fun NavGraphBuilder.postDetailsScreen() {
    composable<PostDetailsRoute> {
        EvveTraScreen(
            title = stringResource(R.string.evvetra_post_title),
            emptyText = stringResource(R.string.evvetra_post_unavailable),
        )
    }
}
