/*
 * Renders the home tab bar as a row of equal-width cells under the status bar, one cell per route,
 * and turns taps into HomeAction.ItemClick dispatches. HomeScreenNavigationBar observes the tab
 * NavController's back stack as state, so each navigation recomposes the row and every cell
 * recomputes whether it is selected. The route kind chooses the renderer: a plain icon, an icon
 * with a count badge, or a circular profile image loaded with Coil. Only the plain and badged
 * icons use the selection state.
 */
package com.aa.swipe.v3.home.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import badge.CountBadge
import badge.Label
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.aa.swipe.R
import events.Dispatcher
import kotlinx.collections.immutable.ImmutableList
import app.navigation.Route

/**
 * Draws the icon through Default using mainModifier, then adds a badge box positioned by modifier
 * only when label is non-null. Both are emitted into the caller's Box, so the badge overlaps the
 * icon.
 */
@Composable
fun NavigationItem.Count(mainModifier: Modifier, modifier: Modifier, label: String?, icon: Int, isSelected: Boolean) {
    NavigationItem.Default(mainModifier, icon, isSelected)
    if (label != null) {
        Box(
            modifier = modifier
        ) {
            CountBadge.Label(label)
        }
    }
}

/**
 * Count also draws its icon through this function, so plain and badged tabs change tint on
 * selection in the same way.
 */
@Composable
fun NavigationItem.Default(modifier: Modifier, icon: Int, isSelected: Boolean) {
    Image(
        painter = painterResource(id = icon),
        contentDescription = "Navigation Icon",
        modifier = modifier,
        colorFilter = ColorFilter.tint(
            if (isSelected) Color.g() else Color.c()
        )
    )
}

/**
 * Loads url with a 300 ms crossfade. The profile drawable is shown while loading and again if
 * loading fails, and the image is cropped to fill the modifier's bounds.
 */
@Composable
fun NavigationItem.Profile(modifier: Modifier, url: String) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(300)
            .build(),
        contentDescription = "User profile image.",
        modifier = modifier,
        placeholder = painterResource(id = R.drawable.drawable_profile_icon),
        error = painterResource(id = R.drawable.drawable_profile_icon),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun HomeScreenNavigationBar(dispatcher: Dispatcher, tabNavController: NavController, items: ImmutableList<Route>) {
    // Reading the back stack entry as state makes the bar recompose after each navigation, so the
    // highlight follows the tab controller.
    val navBackStackEntry by tabNavController.currentBackStackEntryAsState()
    // This is null before any destination is on the back stack, which leaves every tab unselected.
    val currentDestination = navBackStackEntry?.destination
    Row(
        modifier = Modifier
            .statusBarsPadding()
            .height(60.dp)
            .fillMaxWidth()
    ) {

        // Selection compares destination route strings with the fully qualified Java class name of
        // item.route. A destination therefore only highlights a tab if its route equals that class
        // name.
        items.forEachIndexed { _, item ->
            key(item.route) {
                // A tab is selected when its route is anywhere in the current destination's hierarchy.
                val isSelected = currentDestination?.hierarchy?.any { it.route == item.route::class.java.name } == true
                // weight(1f) gives each route an equal share of the row width, and the whole cell,
                // not just the icon, is the tap target.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clickable { dispatcher.dispatch(HomeAction.ItemClick(item)) }
                ) {
                    // For ArgRoute the badge box is padded before being centered, so its content
                    // sits 16dp right of and 12.5dp above the cell's center (half of 32dp and
                    // 25dp), near the icon's top end.
                    when (item) {
                        is Route.SimpleRoute -> NavigationItem.Default(
                            icon = item.icon,
                            modifier = Modifier.align(Alignment.Center),
                            isSelected = isSelected
                        )
                        is Route.ArgRoute -> NavigationItem.Count(
                            modifier = Modifier
                                .padding(start = 32.dp, bottom = 25.dp)
                                .align(Alignment.Center),
                            mainModifier = Modifier
                                .align(Alignment.Center),
                            label = item.label,
                            icon = item.icon,
                            isSelected = isSelected
                        )

                        is Route.ProfileRoute2 -> NavigationItem.Profile(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape)
                                .align(Alignment.Center),
                            url = item.url
                        )
                    }
                }
            }
        }
    }
}
