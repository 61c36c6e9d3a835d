package grouproute

import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.aa.swipe.R
import com.e2p.features.evvetra.presentation.groupdetails.EvveTraGroupDetails
import navigation.EvveTraScreen

fun navigateToGroupDetails(navController: NavController, groupId: Int) {
    navController.navigate(EvveTraGroupDetails(groupId))
}

/**
 * Registers a group's details. The app has no endpoint that serves a group, so the screen says the
 * group isn't available.
 */
fun NavGraphBuilder.groupDetailsScreen() {
    composable<EvveTraGroupDetails> {
        EvveTraScreen(
            title = stringResource(R.string.evvetra_group_title),
            emptyText = stringResource(R.string.evvetra_group_unavailable),
        )
    }
}
