/*
 * Hosts the onboarding step that asks for notification permission, binding its own view model to
 * the layout while sharing the activity-scoped create-user view model. Commands from its view
 * model either open the permission prompt through a launcher or advance the shared create-user
 * flow. The launcher is obtained in onCreate, so a command that needs it must arrive after that.
 * On every resume the fragment checks the permission and reports acceptance, which also covers a
 * return from the prompt.
 */
package com.aa.swipe.capturenotification.view

import com.aa.swipe.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.capturenotification.viewmodel.CaptureNotificationAction
import com.aa.swipe.capturenotification.viewmodel.CaptureNotificationCommand
import com.aa.swipe.capturenotification.viewmodel.CaptureNotificationViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureNotificationBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.notify.PermissionLauncher
import javax.inject.Inject

class CaptureNotificationFragment : BaseFragment() {
    /**
     * Must be injected before onCreate runs, because onCreate and onResume both use it.
     */
    @Inject
    lateinit var notifyClient: NotifyClient

    /**
     * Set once in onCreate; a command that arrives before then would throw when this field is
     * read.
     */
    private lateinit var notifyClientLauncher: PermissionLauncher

    companion object {
        fun newInstance(): CaptureNotificationFragment = CaptureNotificationFragment()
    }

    private val TAG: String = "CaptureNotificationFragment"

    val viewModel: CaptureNotificationViewModel by viewModels()
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    override fun getViewModels(): List<MviViewModel<*>> = listOf(viewModel, createUserViewModel)

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is CaptureNotificationCommand.LeavePage -> createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            is CaptureNotificationCommand.DisplayNotificationPermission -> {
                notifyClientLauncher.launch()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        notifyClientLauncher = notifyClient.requestPermission(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val holder =
            DataBindingUtil.inflate<CaptureNotificationBinding>(
                inflater,
                R.layout.capture_notification,
                container,
                false,
            )
        holder.viewModel = viewModel
        // The view lifecycle owner limits binding updates to the time the view exists.
        holder.lifecycleOwner = viewLifecycleOwner
        return holder.root
    }

    override fun onResume() {
        super.onResume()

        // Already granted permission, for example from an earlier visit, also sends the acceptance
        // action.
        if (notifyClient.hasPermission(requireActivity())) {
            viewModel.dispatchAction(CaptureNotificationAction.NotificationsAccepted)
        }
    }
}
