/*
 * Runs the preferences flow in a transparent activity that uses the same push animations when it
 * opens and when it closes. Intent extras pick the NavHost start destination, and both graphs are
 * registered, with navController exposed to nested composables through NavLocals.
 */
package com.aa.swipe.v3.preferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import navigation.NavLocals

/**
 * Activity that hosts the preferences navigation graph in a Compose nav-host.
 *
 * It resolves which route to start at based on [EXTRA_FILTER_ID]: if a valid filter id is
 * provided it starts at [PreferenceEditRoute] to deep-link straight to a preference edit
 * screen, otherwise it starts at [PreferencesRoute].
 */
class PreferencesActivity : PreferencesBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        overridePendingTransition(R.anim.push_up_open, R.anim.push_down_close)
        // Routes back presses to finishWithTransition so the exit animation is applied.
        onBackPressedDispatcher.addCallback { finishWithTransition() }

        // -1 means no filter, because createIntent writes this extra only when a filterId is
        // given; a real id of -1 would therefore open the list. Example: createIntent(ctx, 7,
        // true) starts at PreferenceEditRoute(7, true), while createIntent(ctx) starts at
        // PreferencesRoute.
        val filterId = intent.getIntExtra(EXTRA_FILTER_ID, -1)
        val fromOldNav = intent.getBooleanExtra(FROM_OLD_NAVIGATION, false)
        val startRoute: Any = if (filterId != -1) {
            PreferenceEditRoute(filterId, fromOldNav)
        } else {
            PreferencesRoute
        }


        setContent {
            AppTheme {
                val navController = rememberNavController()
                CompositionLocalProvider(NavLocals.get().provide(navController)) {
                    NavHost(
                        navController = navController,
                        startDestination = startRoute,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Only the list graph is handed finishWithTransition as a close action;
                        // the edit graph gets none.
                        PreferencesRouteNavigation.addTo(this, navController) { finishWithTransition() }
                        PreferenceEditNavigation.addTo(this, navController)
                    }
                }
            }
        }
    }

    private fun finishWithTransition() {
        finish()
        // Called after finish() so that it sets the animation for this closing transition.
        overridePendingTransition(R.anim.push_up_open, R.anim.push_down_close)
    }

    companion object {

        private const val EXTRA_FILTER_ID = "EXTRA_FILTER_ID"
        private const val FROM_OLD_NAVIGATION = "FROM_OLD_NAVIGATION"


        fun createIntent(
            context: Context,
            filterId: Int? = null,
            fromOldNav: Boolean = false
        ): Intent {
            return Intent(context, PreferencesActivity::class.java).apply {
                filterId?.let { putExtra(EXTRA_FILTER_ID, it) }
                // fromOldNav is written only together with a filter id, so without one it reads
                // back as false.
                filterId?.let { putExtra(FROM_OLD_NAVIGATION, fromOldNav)}
            }
        }

    }
}
