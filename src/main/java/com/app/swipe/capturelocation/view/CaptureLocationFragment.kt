/*
 * Runs the location step of user creation: it turns view-model commands into Android permission
 * and settings calls, and turns the permission result back into view-model actions. After the view
 * is created it calls refreshState, and on every resume it calls handlePromptRequired. Both calls
 * pass the rationale flag from locationClient, so that field must be assigned before either
 * lifecycle call runs. A grant dispatches AttemptToCaptureLocation. A denial dispatches the
 * rationale or settings state, depending on whether Android still allows a rationale. When the
 * view model reports CapturedLocation, the activity-scoped CreateUserViewModel is told to load the
 * new-user config before the next step.
 */
package com.app.swipe.capturelocation.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsEvent
import app.logging2.AppLogger
import com.aa.swipe.R
import com.aa.swipe.capturelocation.model.CaptureLocationAction
import com.aa.swipe.capturelocation.model.CaptureLocationCommand
import com.aa.swipe.capturelocation.model.CaptureLocationState
import com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureLocationBinding
import com.aa.swipe.location.LocationClient
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.elvodex.util.AnalyticsTracker

class CaptureLocationFragment : LocationRationaleFragment() {
    private val TAG = "CaptureLocationFragment"

    /**
     * Nothing in this class assigns it, yet onViewCreated and onResume read it, so it must be set
     * before the view is created or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var locationClient: LocationClient

    /**
     * Fragment-scoped, so permissionPromptInitiated and complianceJob last as long as this
     * fragment.
     */
    val captureLocationViewModel: CaptureLocationViewModel by viewModels()
    /**
     * Activity-scoped, so every step of the create-user flow shares one instance.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    override fun getScreenTag(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<CaptureLocationBinding>(
            inflater,
            R.layout.capture_location,
            container,
            false
        )
        // Binding to the view's lifecycle rather than the fragment's stops bound data from
        // updating after the view is destroyed while the fragment is still kept.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = captureLocationViewModel
        return dataBinding.root
    }

    override fun getViewModels(): List<MviViewModel<*>> {
        // createUserViewModel is left out of this list; this fragment only dispatches to it, in
        // handleState.
        return listOf(captureLocationViewModel)
    }

    override fun handleCommand(command: MviCommand) {
        // Any other command type is ignored.
        if (command is CaptureLocationCommand.LaunchSettingsCommand) {
            openAppSettings()
        } else if (command is CaptureLocationCommand.PromptForPermissionsCommand) {
            requestLocationPermission()
        }
    }

    override fun handleState(state: MviState) {
        // No other state type causes any action here.
        if (state is CaptureLocationState.CapturedLocation) {
            createUserViewModel.dispatchAction(
                CreateUserAction.LoadNewUserConfigBeforeNextStep
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the permission dialog or from app settings resumes the fragment. If the
        // flag set when the prompt was launched is still pending, the call returns false and
        // clears it, so no compliance job starts before the permission result arrives.
        captureLocationViewModel.handlePromptRequired(
            locationClient.shouldShowLocationRationale(context)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        captureLocationViewModel.refreshState(
            locationClient.shouldShowLocationRationale(context)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // This is read after the dialog closes. After a denial, false means Android will no longer
        // show the prompt, so only the settings route is left.
        val shouldShowLocationRationale = shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        when (requestCode) {
            MY_PERMISSIONS_REQUEST_FINE_LOCATION -> {
                // Both fine and coarse location are requested. One granted entry is enough: for
                // example, [DENIED, GRANTED] (coarse only) still captures and returns. An empty
                // array, as from a cancelled request, falls through to the denial branches.
                for (result in grantResults) {
                    if (PackageManager.PERMISSION_GRANTED == result) {
                        // We got permissions, so get location details
                        AnalyticsTracker.trackEventWithOrigin(
                            getScreenTag(),
                            AnalyticsEvent.REGISTRATION_LOCATION_GRANTED
                        )

                        captureLocationViewModel.dispatchAction(
                            CaptureLocationAction.AttemptToCaptureLocation
                        )
                        return
                    }
                }

                if (shouldShowLocationRationale) {
                    // If permission is denied and the app can show rationale again, switch to
                    // the rationale UI
                    AppLogger.logDebug(
                        "SwipeApplication",
                        "Switching view to show rationale"
                    )
                    captureLocationViewModel.dispatchAction(
                        CaptureLocationAction.ShowRationaleState
                    )
                } else {
                    // If permission is denied and the app can no longer show rationale again,
                    // switch to the UI with instructions
                    AppLogger.logDebug(
                        "SwipeApplication",
                        "Switching view to show settings instructions"
                    )
                    captureLocationViewModel.dispatchAction(
                        CaptureLocationAction.ShowSettingsState
                    )
                }
            }
        }
    }

    fun openAppSettings() {
        // Opens this app's system details page, where permissions can be granted by hand. If
        // starting the activity fails, the error is logged and not rethrown.
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (ex: Exception) {
            AppLogger.logError(
                "SwipeApplication",
                ex,
                ex.message ?: ""
            )
        }
    }

    fun requestLocationPermission() {
        // Track that the user was shown the prompt to accept location permission.
        AnalyticsTracker.trackEventWithOrigin(
            getScreenTag(),
            AnalyticsEvent.REGISTRATION_LOCATION_PROMPT
        )

        // Request code 1000 matches the branch in onRequestPermissionsResult that handles the
        // answer.
        requestPermissions(arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ), MY_PERMISSIONS_REQUEST_FINE_LOCATION)
    }

    companion object {
        private const val MY_PERMISSIONS_REQUEST_FINE_LOCATION = 1000
    }
}
