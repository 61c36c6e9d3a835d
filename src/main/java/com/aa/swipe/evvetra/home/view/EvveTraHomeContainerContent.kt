package com.aa.swipe.evvetra.home.view

import activityroute.activityFeedScreen
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import grouproute.groupDetailsScreen
import homeroute.HomeFeedRoute
import homeroute.homeFeedScreen
import postroute.postDetailsScreen

/**
 * The social feed tab's navigation host: the home feed first, then the activity feed, post details
 * and group details. Every screen's navigation commands go to [fragment]'s handleNavCommand.
 */
@Composable
fun EvveTraHomeContainerContent(fragment: EvveTraHomeContainerFragment) {
    val navController = rememberNavController()
    fragment.navController = navController
    NavHost(navController = navController, startDestination = HomeFeedRoute) {
        homeFeedScreen { command -> fragment.handleNavCommand(command, navController) }
        activityFeedScreen()
        postDetailsScreen()
        groupDetailsScreen()
    }
}
