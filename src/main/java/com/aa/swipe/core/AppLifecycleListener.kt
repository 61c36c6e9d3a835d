/*
 * Reacts to the whole app moving between foreground and background through lifecycle callbacks. On
 * start, it begins a session and, when the dynamic URLs flag is enabled, launches a dynamic URL
 * update in the application-wide coroutine scope. On stop, it marks the app settings and session
 * tracker as backgrounded, stops all background tasks and cancels the update job. The job
 * reference is the only state the two handlers share; it stays null while the flag is off.
 */
package com.aa.swipe.core

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.swipe.core.background.BackgroundTaskManager
import app.swipe.core.settings.AppSettings
import app.swipe.core.api.ApiClient
import features.FeatureFlags
import app.swipe.core.session.SessionTracker
import app.swipe.core.startup.SessionStarter
import app.swipe.core.urls.dynamic.DynamicUrlRepository
import app.swipe.core.urls.dynamic.UpdateDynamicUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppLifecycleListener(context: Context, private val applicationScope: CoroutineScope) : LifecycleObserver {

    val updateDynamicUrls: UpdateDynamicUrls

    /**
     * Holds only the most recent launch; a later ON_START overwrites it.
     */
    private var dynamicUrlJob: Job? = null

    /**
     * The use case and its repository are built once per listener, and every foreground launch
     * reuses them.
     */
    init {
        val dynamicUrlApi = ApiClient.getInstance().dynamicUrlApi
        val repository = DynamicUrlRepository(dynamicUrlApi)
        updateDynamicUrls = UpdateDynamicUrls(context, repository)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        AppSettings.setInBackground(true)
        SessionTracker.setInBackground(true)
        BackgroundTaskManager.stopAll()
        // Cancels a dynamic URL update still running; the next ON_START launches a new one.
        dynamicUrlJob?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        SessionStarter.start()
        if (FeatureFlags.DynamicUrlsEnabled.isEnabled()) {
            dynamicUrlJob = applicationScope.launch {
                updateDynamicUrls.execute()
            }
        }
    }
}
