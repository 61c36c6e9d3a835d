package com.aa.swipe.cards

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import scope.ScopeManager
import androidx.work.WorkManager
import app.logging2.AppLogger
import com.aa.swipe.database.settings.manager.SettingsManager

class LiveStreamWorkerCleaner(
    private val scope: ScopeManager,
    private val settingsManager: SettingsManager,
    private val workManager: WorkManager
) {
    companion object {
        private const val removeWorkersTag = "RemoveLiveStreamWorkersTag"
    }

    /**
     * Cancels the remaining live stream workers by tag.
     * Runs only once; a stored setting marks that it already ran.
     */
    fun removeLiveStreamWorkers(): Job {

        // Runs on the io scope, and the returned Job lets callers wait for or cancel the cleanup.
        return scope.io.launch {
            supervisorScope {
                // Any failure is absorbed, so a run that fails before the flag is written repeats
                // on the next call.
                runCatching {
                    val setting = settingsManager.getSetting(removeWorkersTag)
                    // the stored value is parsed according to its type before being compared
                    val hasRanAlready = if (setting != null) {
                        // Only type 0 can yield a Boolean. Other types never count as already run,
                        // and a non-numeric value for types 1 or 2 throws, which skips the
                        // cancels.
                        val value: Any = when (setting.type) {
                            0 -> setting.value.toBoolean()
                            1 -> setting.value.toLong()
                            2 -> setting.value.toInt()
                            else -> setting.value
                        }
                        (value as? Boolean) == true
                    } else {
                        false
                    }
                    if (hasRanAlready) {
                        // Leaves the supervisorScope block, skipping both the cancels and the flag
                        // write.
                        return@supervisorScope
                    }

                    AppLogger.logDebug("SwipeApplication", "Removing remaining live streaming workers.")

                    workManager.cancelAllWorkByTag("UpdateLiveAttributesScheduler")
                    workManager.cancelAllWorkByTag("DefaultLiveMaintenanceScheduler")
                    workManager.cancelAllWorkByTag("LiveStreamReminderWorker")

                    // Written only after all three cancels return, so an interrupted run is
                    // repeated.
                    settingsManager.setSetting(removeWorkersTag, true)
                }
            }
        }
    }
}
