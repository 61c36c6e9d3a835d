package com.aa.swipe.location

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Finishes SwipeLocationClient.resolveLocationSettings: satisfied settings resume it with true.
 * When the device can fix them (location turned off) and the caller is an activity, the system
 * dialog is shown and the client waits, keyed by the activity's class name, until the activity
 * hands the dialog's result to SwipeLocationClient.completeSettingsRequest; otherwise false.
 */
class SettingsCompleteListener(
    private val continuation: CancellableContinuation<Boolean>,
    private val client: SwipeLocationClient,
    private val context: Context,
) : OnCompleteListener<LocationSettingsResponse> {

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        if (!continuation.isActive) return
        if (task.isSuccessful) {
            continuation.resume(true)
            return
        }
        val exception = task.exception
        val activity = context as? Activity
        if (exception is ResolvableApiException && activity != null) {
            SwipeLocationClient.removeClearedEntries()
            SwipeLocationClient.getLocationSettings()[activity.javaClass.name] = WeakReference(client)
            client.cancellableContinuation = WeakReference(continuation)
            exception.startResolutionForResult(activity, SwipeLocationClient.REQUEST_CHECK_SETTINGS)
        } else {
            continuation.resume(false)
        }
    }
}
