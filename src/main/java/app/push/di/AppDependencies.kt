/*
 * Declares what push handling takes from the app: a notifier, counts and profile services, and
 * lookup maps that pick a PushHandler by PushType and a NavMenuOption by name.
 */
package app.push.di

import com.aa.swipe.nav.option.NavMenuOption
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.push.PushHandler
import com.aa.swipe.push.PushType

/**
 * App-specific dependencies interface.
 * Provides access to app services and resources.
 */
interface AppDependencies {
  val notifier: NotifyClient
  val countsProvider: CountsRepository
  /**
   * As a Map, this holds at most one handler for each push type.
   */
  val pushHandlers: Map<PushType, PushHandler>
  val navOptionsByName: Map<String, NavMenuOption>
  val profileService: ProfileService
}
