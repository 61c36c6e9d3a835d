/*
 * Builds a Preferences instance from the context and the user id provider; each call returns a new
 * one.
 */
package app.di.factory

import android.content.Context
import com.aa.swipe.network.id.UserIdProvider
import com.elvodex.util.Preferences

object UtilityModule {
    fun provideUtils(
        context: Context,
        userIdProvider: UserIdProvider,
    ) = Preferences(context, userIdProvider)
}
