/*
 * Shows a dialog that lists report reasons for one user and turns the chosen reason into a Report.
 * onCreateDialog reads the arguments set by createInstance, onCreateView inflates the binding and
 * resolves the themed submit color, and onViewCreated feeds the view model's reasons into the
 * recycler. A tapped reason reaches handleReason through onReasonSelected, which opens a help
 * page, submits at once, or swaps to a free-response pane whose submit button a text watcher can
 * gate. submitReport publishes the Report on reportBlocks and reportStateFlow and then dismisses,
 * while the view model's UI state drives data loading, error toasts and dismissal.
 */
package com.aa.swipe.user.report

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.core.BaseDialogFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.elvodex.databinding.FragmentReportDialogBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.Report
import com.aa.swipe.model.ReportType
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.user.report.ReasonViewHolder.ReasonSelectionListener
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.ColorResolver
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReportDialogFragment : BaseDialogFragment(), ReportDialogActions, ReasonSelectionListener {
    private var nickName = ""
    /**
     * Reading this before onCreateView assigns it throws IllegalStateException, and cancel,
     * onCancel and onDestroy all read it.
     */
    private var binding: FragmentReportDialogBinding by Delegates.notNull()
    private val reportViewModel: ReportUserViewModel by viewModels()
    /**
     * A PublishSubject does not replay, so only subscribers already present when submitReport runs
     * receive the report.
     */
    private val reportBlockSubject: PublishSubject<Report> = PublishSubject.create()
    val reportBlocks: Observable<Report>
        get() = reportBlockSubject
    /**
     * Starts at Report.defaultReport() and then holds the last submitted report, so a collector
     * that subscribes late still sees it.
     */
    private val _reportStateFlow = MutableStateFlow(Report.defaultReport())
    val reportStateFlow = _reportStateFlow.asStateFlow()

    /**
     * 0 means no custom theme: the dialog falls back to the fragment's theme and the color lookup
     * uses the unwrapped context.
     */
    private var customTheme = 0

    private var isTikTokConnected = false
    private var userId = ""
    private var fromProfile = true
    private var messageId = -1

    /**
     * Holds a color resource id rather than a color value, because setSubmitEnabled passes it
     * through ContextCompat.getColor.
     */
    private var reportTextColor = 0

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var userIdProvider: UserIdProvider

    private val watcher =
        object : TextWatcher {
            // Submit stays disabled while the trimmed text has at most one character
            override fun afterTextChanged(s: Editable?) {
                // A null Editable gives a null length, which is not in 0..1, so submit is enabled.
                // For example "  a " trims to length 1 and keeps submit disabled, while "ab"
                // enables it.
                val length = s?.trim()?.length
                if (length in 0..1) setSubmitEnabled(false, R.color.faded_red)
                else setSubmitEnabled(true, reportTextColor)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun hideKeyboard() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    /**
     * Builds the URL from the device's system locale, not the app's. English maps to "en-us" and
     * any other language code, such as "fr", is inserted as is.
     */
    private fun buildHelpUrl(): String {
        return getString(R.string.safety_center_url) + getString(R.string.help_center_path) +
            "/hc/" +
            (if (Resources.getSystem().configuration.locale.language == "en") "en-us" else Resources.getSystem().configuration.locale.language) +
            getString(R.string.help_center_ec)
    }

    override fun handleReason(reason: ReportReason) {
        when (reason.type) {
            // This reason never produces a Report: it opens the help page outside the app and
            // closes the dialog.
            ReportType.EU_ILLEGAL_BEHAVIOR.value -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(buildHelpUrl())))
                dismiss()
            }

            else -> {
                val reportDialogFreeResponseOption = binding.reportDialogFreeResponseOption
                // Stores the reason on the view model, because submitReport reads reportType from
                // it when it builds the concern.
                binding.viewModel?.reportType = reason

                // detailsRequired is nullable. False submits at once. True disables submit until
                // the watcher sees at least two non-blank characters. Null shows the pane without
                // the watcher and leaves the submit button's state as it was.
                when (reason.detailsRequired) {
                    false -> submitReport()
                    true -> {
                        enableFreeResponseInput()
                        showFreeResponse(reportDialogFreeResponseOption, reason)
                    }

                    else -> {
                        showFreeResponse(reportDialogFreeResponseOption, reason)
                    }
                }
            }
        }
    }

    /**
     * Copies the chosen reason's icon and description into the header of the free-response pane,
     * hides the reason list, and focuses the details input.
     */
    private fun showFreeResponse(
        selectedReason: ReportButtonView,
        reason: ReportReason,
    ) {
        ReasonBinder.bindIcon(
            selectedReason.icon,
            selectedReason.emoji,
            reason,
            imageLoader,
        )
        ReasonBinder.bindDescription(selectedReason.reason, reason)
        binding.reportDialogReasons.visibility = View.GONE
        binding.reportDialogFreeResponse.visibility = View.VISIBLE

        focusFreeResponseInput()
    }

    private fun enableFreeResponseInput() {
        setSubmitEnabled(false, R.color.faded_red)
        binding.reportDialogFreeResponseDetails.addTextChangedListener(watcher)
    }

    /**
     * Back navigation calls this. Clearing the text and detaching the watcher re-enables submit,
     * so a later reason with no required details does not find the button still disabled.
     */
    private fun clearFreeResponseText() {
        binding.reportDialogFreeResponseDetails.apply {
            text.clear()
            removeTextChangedListener(watcher)
        }
        setSubmitEnabled(true, reportTextColor)
    }

    private fun focusFreeResponseInput() {
        binding.reportDialogFreeResponseDetails.requestFocus()
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    /**
     * Only clickability changes, not enabled state. The color is skipped when the fragment has no
     * context.
     */
    private fun setSubmitEnabled(
        isClickable: Boolean,
        textColor: Int,
    ) {
        binding.reportDialogFreeResponseSubmit.isClickable = isClickable
        context?.let {
            binding.reportDialogFreeResponseSubmit.setTextColor(
                ContextCompat.getColor(it, textColor),
            )
        }
    }

    /**
     * The keyboard can only be open in the free-response pane, so it is hidden there before
     * dismissing.
     */
    override fun cancel() {
        if (binding.reportDialogFreeResponse.visibility == View.VISIBLE) {
            hideKeyboard()
        }
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        if (binding.reportDialogFreeResponse.visibility == View.VISIBLE) {
            hideKeyboard()
        }
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // whenStarted suspends until onStart, which comes after onCreateDialog has read the
        // arguments. That order lets the Initial state pass the parsed fromProfile and
        // isTikTokConnected values to buildData.
        lifecycleScope.launch {
            whenStarted {
                reportViewModel.reportDialogUiState.collect { state ->
                    when (state) {
                        is ReportUserDialogUiState.Error -> {
                            Toast.makeText(
                                requireContext(),
                                "Could not report user",
                                Toast.LENGTH_SHORT,
                            ).show()
                        }

                        ReportUserDialogUiState.Initial -> {
                            reportViewModel.buildData(fromProfile, isTikTokConnected)
                        }

                        ReportUserDialogUiState.Loading -> {}
                        is ReportUserDialogUiState.Success -> {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            it.getString(ARG_USER_ID)?.let { value -> userId = value }
            isTikTokConnected = it.getBoolean(ARG_TIKTOK_CONNECTED)
            fromProfile = it.getBoolean(ARG_FROM_PROFILE)
            customTheme = it.getInt(ARG_CUSTOM_THEME)
            messageId = it.getInt(ARG_MESSAGE_ID, -1)
        }

        // Back from the free-response pane returns to the reason list and resets the input instead
        // of closing. Back from the list dismisses.
        return object :
            Dialog(requireContext(), if (customTheme == 0) theme else customTheme) {
            override fun onBackPressed() {
                if (binding.reportDialogReasons.visibility == View.GONE) {
                    binding.reportDialogReasons.visibility = View.VISIBLE
                    binding.reportDialogFreeResponse.visibility = View.GONE
                    clearFreeResponseText()
                } else {
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_report_dialog,
                container,
                false,
            )

        val view = binding.root

        binding.interactor = this
        binding.viewModel = reportViewModel

        // With a custom theme the attribute is resolved through a ContextThemeWrapper so the
        // submit color follows that theme, and whiteAlpha80 is the fallback.
        requireContext().let { context ->
            val themedContext: Context =
                when (customTheme) {
                    0 -> context
                    else -> ContextThemeWrapper(context, customTheme)
                }
            reportTextColor =
                ColorResolver.getColorResFromAttr(themedContext, R.attr.settingsHeaderTextColor, R.color.whiteAlpha80)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and detaches the watcher that enableFreeResponseInput may
        // have added.
        binding.reportDialogFreeResponseDetails.removeTextChangedListener(watcher)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.round_rect_bg_rounded)
    }

    override fun onStop() {
        // Hides the keyboard before the dialog stops so it is not left open over the screen
        // underneath.
        hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val reasonsRecycler = binding.reportDialogReasonsRecycler

        reasonsRecycler.layoutManager = LinearLayoutManager(reasonsRecycler.context)
        val reasonAdapter = ReasonAdapter(this, imageLoader)
        reasonsRecycler.adapter = reasonAdapter
        // Collected in the view lifecycle scope, so it stops with the view. An empty list keeps
        // the loading indicator shown.
        viewLifecycleOwner.lifecycleScope.launch {
            reportViewModel.reasons.collect { reasons ->
                reasonAdapter.submitList(reasons)
                binding.loading = reasons.isEmpty()
            }
        }

        reasonsRecycler.addItemDecoration(
            DividerItemDecoration(
                ContextThemeWrapper(reasonsRecycler.context, R.style.DividerTheme),
                RecyclerView.VERTICAL,
            ),
        )

        // Records a screen event under TAG for the current user.
        AnalyticsTracker.trackScreenEventAsync(userId = userIdProvider.getUserId(), screen = TAG)
    }

    /**
     * Builds the concern from the reason and details held on the view model. Both are read through
     * the nullable binding.viewModel, so a missing view model passes nulls to buildConcern.
     */
    override fun submitReport() {
        val viewModel = binding.viewModel
        val report =
            Report(
                Report.Type.REPORT,
                userId,
                reportViewModel.buildConcern(
                    viewModel?.reportType,
                    viewModel?.details,
                ),
                // -1 marks a report not tied to a message.
                messageId.takeIf { it != -1 }?.toString(),
            )
        reportBlockSubject.onNext(report)
        // The emit runs in a coroutine launched before dismiss, so reportStateFlow receives the
        // report even though the dialog closes right after.
        lifecycleScope.launch { _reportStateFlow.emit(report) }
        hideKeyboard()
        dismiss()
    }

    /**
     * These keys connect createInstance to onCreateDialog, and each key must match between put and
     * get.
     */
    companion object {
        private const val ARG_USER_ID = "arg_user_id"
        private const val ARG_TIKTOK_CONNECTED = "arg_tik_tok_connected"
        private const val ARG_FROM_PROFILE = "from_profile"
        private const val ARG_CUSTOM_THEME = "custom_theme"
        private const val ARG_DATA_SOURCE = "dataSource"
        private const val ARG_MESSAGE_ID = "messageId"

        private val coreDatingSource = DatingReportUserSource.coreDatingSource()
        private val communitiesSource = DatingReportUserSource.communitiesSource()
        val TAG = "ReportDialogFragment"

        val defaultDataSource
            get() = coreDatingSource

        fun getTagName(): String {
            return TAG
        }

        /**
         * Every value goes into the arguments Bundle rather than fields, so onCreateDialog can
         * read them again when the fragment is recreated. The default 0 theme and -1 message id
         * mean no custom theme and no message.
         */
        fun createInstance(
            userId: String,
            fromUserProfile: Boolean,
            customTheme: Int = 0,
            messageId: Int = -1,
            dataSource: Int = defaultDataSource,
            isTikTokConnected: Boolean = false,
        ) = ReportDialogFragment().apply {
            arguments =
                Bundle().apply {
                    putString(ARG_USER_ID, userId)
                    putBoolean(ARG_FROM_PROFILE, fromUserProfile)
                    putInt(ARG_CUSTOM_THEME, customTheme)
                    putInt(ARG_MESSAGE_ID, messageId)
                    putInt(ARG_DATA_SOURCE, dataSource)
                    putBoolean(ARG_TIKTOK_CONNECTED, isTikTokConnected)
                }
        }
    }

    /**
     * A null reason is ignored.
     */
    override fun onReasonSelected(reason: ReportReason?) {
        reason?.let { handleReason(it) }
    }
}
