/*
 * Hosts the profile screen in Compose and turns its view model's commands into Android actions.
 * onCreate reads the target user and search options from the launch intent, and a missing user id
 * throws. It then builds a ProfileViewModel and hands ProfileScreen a sink for events plus a
 * callback that maps each ProfileCommands case to an action: returning a result and finishing,
 * opening dialogs, starting activities or adding a capture fragment. createIntent in the companion
 * writes the same extra keys that onCreate reads. A rate card launcher registered at construction
 * sends Close to the view model when its result handler reports success.
 */
package com.aa.swipe.v25.wrapper.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.aa.swipe.capturecurrentlyinto.view.capturecurrentlyintoview.CaptureFragment
import com.aa.swipe.core.addBlur
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.photo.PhotoActivity
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.v3.attention.presentation.AttentionActivity
import com.aa.swipe.v3.attention.presentation.rememberHelper
import com.aa.swipe.v3.common.util.DialogHelper
import com.aa.swipe.v3.common.util.RateCardResultHandler
import com.aa.swipe.v3.profile.presentation.viewmodel.ProfileCommands
import com.aa.swipe.v3.profile.presentation.viewmodel.ProfileEvent
import com.aa.swipe.v3.profile.presentation.viewmodel.ProfileViewModel
import i2.l0_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import ratecard2.SourceOrigin
import profile.showProfileDialog
import reporting.handleReportCommand
import response.ProfileResponse
import screen.ProfileScreen
import screen.toActionSink
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import Y2.a_2

/**
 * Hosting activity for the profile screen.
 */
class ProfileWrapperActivity :
    BaseWrapperActivity() {
    /**
     * Also used as the back stack name when the capture fragment is added.
     */
    override val TAG = "ProfilePreviewActivity"

    /**
     * Returns an empty list, so no MVI view models are handed to the base class through this hook.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> = emptyList()

    /**
     * Resolved lazily on first access, and read only by the rate card result callback below.
     */
    private val viewModel by viewModels<ProfileViewModel>()

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. The first callback sends Close and the second ignores
     * its argument. The launcher is passed to showProfileDialog so dialogs can start the rate card
     * flow.
     */
    private val subscriptionRateCardResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            rateCardResultHandler.handleResult(
                result,
                { lifecycleScope.launch { viewModel.handle(ProfileEvent.Close) } },
                { _ ->
                    // No-op
                },
            )
        }

    /**
     * Injected as the activity is created, so it is set before any rate card result is delivered.
     */
    @Inject
    lateinit var rateCardResultHandler: RateCardResultHandler

    /**
     * The user id extra is required, while every other extra has a fallback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        l0_2.b(window, false)

        // Extract bundle extras
        val userId = intent.getStringExtra(ARG_USER_ID)
            ?: throw IllegalArgumentException("userId is required for ProfilePreviewActivity")

        // Defaults to 0 when the caller did not set a sort order.
        val sortOrder = intent.getIntExtra(ARG_SORT_OPTION, 0)
        val sourceOriginString = intent.getStringExtra(ARG_SOURCE_ORIGIN)
        // Null when the extra is absent. Otherwise valueOf needs the exact enum name that
        // createIntent writes with name.
        val sourceOriginEnum = sourceOriginString?.let { SourceOrigin.valueOf(it) }
        // createIntent puts this extra only for a non-null searchMode, so fromInt receives -1
        // whenever none was given.
        val searchMode = SearchMode.fromInt(intent.getIntExtra(ARG_SEARCH_MODE, -1))

        setContent {
            AppTheme {
                // Throws IllegalStateException if the composition has no ViewModelStoreOwner.
                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // Uses the owner's default creation extras when it provides them, and
                // CreationExtras.Empty otherwise.
                val viewModel: ProfileViewModel =
                    viewModel(
                        viewModelStoreOwner = viewModelStoreOwner,
                        factory = a_2.a(viewModelStoreOwner),
                        extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                            ?.defaultViewModelCreationExtras
                            ?: CreationExtras.Empty,
                    )
                val sink = viewModel.toActionSink()
                // Keyed on sink, so the same lambda is kept across recompositions until the sink
                // changes. It wraps each ProfileResponse in a ResponseReceived event.
                val onResponse =
                    remember(sink) {
                        { response: ProfileResponse ->
                            sink.send(ProfileEvent.ResponseReceived(response))
                        }
                    }
                // Given onResponse so that responses it reports go back to the view model as
                // ResponseReceived events.
                val attentionHelper = rememberHelper(onResponse)

                val flow = viewModel.flow()
                val state = viewModel.state()

                // onRequestLoad sends a Load event built from the intent values captured above.
                // commandDehydrator decides how each command is carried out.
                ProfileScreen(
                    flow = flow,
                    state = state,
                    sink = sink,
                    onRequestLoad = {
                        sink.send(
                            ProfileEvent.Load(
                                userId = userId,
                                sortOption = sortOrder,
                                sourceOrigin = sourceOriginEnum,
                                searchMode = searchMode,
                            ),
                        )
                    },
                    commandDehydrator = { command ->
                        when (command) {
                            is ProfileCommands.Result -> {
                                // Builds the reply for the caller. The user id extra is null when
                                // the command has no user, and the decision extra is null when it
                                // has no decision.
                                val result = Intent()
                                result.putExtra(ARG_RESPONSE_SINGLE_USER, command.isSingleUser)
                                result.putExtra(ARG_RESPONSE_USER_ID, command.user?.id)
                                result.putExtra(ARG_RESPONSE_DECISION, command.decision?.name)
                                result.putExtra(ARG_RESPONSE_DID_VOTE, command.didVote)
                                result.putExtra(ARG_RESPONSE_SHOW_CELEBRATION_TOAST, command.showCelebrationToast)
                                // Set before finish so the caller receives RESULT_OK with these
                                // extras.
                                setResult(Activity.RESULT_OK, result)
                                finish()
                            }
                            is ProfileCommands.Attention -> {
                                // The blur is applied before the attention activity is launched
                                // through the remembered helper.
                                addBlur()
                                attentionHelper.launch(AttentionActivity.createIntent(this))
                            }
                            is ProfileCommands.Report -> {
                                // The chosen report's user id and concern are sent back as a
                                // Report event, with isConnection taken from the command rather
                                // than the intent.
                                DialogHelper.showReportDialog(supportFragmentManager, command.reportOptions) { report ->
                                    viewModel.dispatch(ProfileEvent.Report(userId = report.userId, detail = report.concern.detail, reportType = report.concern.reportType, isConnection = command.isConnection))
                                }
                            }
                            is ProfileCommands.Confirm -> {
                                // The command's action is dispatched only from the dialog's
                                // confirm callback.
                                DialogHelper.showConfirmDialog(this, message = command.message) {
                                    viewModel.dispatch(ProfileEvent.Action(command.action))
                                }
                            }
                            is ProfileCommands.ReportAction ->
                                command.handleReportCommand(this)
                            is ProfileCommands.Dialogs ->
                                command.dialogCommand.showProfileDialog(
                                    this,
                                    command.outgoingWave,
                                    command.options,
                                    subscriptionRateCardResult,
                                    command.performanceTracker,
                                )
                            is ProfileCommands.Capture ->
                                supportFragmentManager
                                    .beginTransaction()
                                    .add(
                                        android.R.id.content,
                                        CaptureFragment.newInstance(ArrayList(command.items)),
                                    ).addToBackStack(TAG)
                                    .commit()
                            is ProfileCommands.Photo -> {
                                startActivity(PhotoActivity.createIntent(this, command.url, false))
                            }
                        }
                    },
                ) {
                }
            }
        }
    }

    /**
     * Holds the launch extra keys and the result extra keys shared with callers.
     */
    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val ARG_SORT_OPTION = "sort_option"
        private const val ARG_SOURCE_ORIGIN = "source_origin"
        private const val EXTRA_IS_CONNECTION = "extra_is_connection"
        private const val ARG_SEARCH_MODE = "search_mode"

        // Result argument keys for startActivityForResult
        const val ARG_RESPONSE_SINGLE_USER = "ARG_RESPONSE_SINGLE_USER"
        /**
         * Read back as a nullable string, since the stored id may be null.
         */
        const val ARG_RESPONSE_USER_ID = "ARG_RESPONSE_USER_ID"
        /**
         * Holds the decision's enum name, or null.
         */
        const val ARG_RESPONSE_DECISION = "ARG_RESPONSE_DECISION"
        const val ARG_RESPONSE_DID_VOTE = "ARG_RESPONSE_DID_VOTE"
        const val ARG_RESPONSE_SHOW_CELEBRATION_TOAST = "ARG_RESPONSE_SHOW_CELEBRATION_TOAST"
        const val ARG_RESPONSE_USER = "ARG_RESPONSE_USER"

        /**
         * Create an intent to start this activity.
         */
        fun createIntent(
            context: android.content.Context,
            userId: String,
            sortOrder: Int = 0,
            sourceOrigin: SourceOrigin?,
            isConnection: Boolean = false,
            searchMode: SearchMode? = null,
        ): Intent =
            Intent(context, ProfileWrapperActivity::class.java).apply {
                // Each extra written here matches a read in onCreate.
                putExtra(ARG_USER_ID, userId)
                putExtra(ARG_SORT_OPTION, sortOrder)
                // Stored as the enum name, or null, so onCreate can rebuild it with valueOf.
                putExtra(ARG_SOURCE_ORIGIN, sourceOrigin?.name)
                putExtra(EXTRA_IS_CONNECTION, isConnection)
                // Left out when searchMode is null, so onCreate's fallback of -1 applies.
                searchMode?.let { putExtra(ARG_SEARCH_MODE, it.value) }
            }
    }
}
