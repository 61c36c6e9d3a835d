/*
 * Shows a contest's portal cards in a horizontal pager, plays the voice answer of the card in
 * view, and handles reactions, reports, blocks and profile opening for those cards. The view
 * model's portals and reaction LiveData feed the adapter and the reaction animation, while its
 * commands and states become dialogs through handleCommand and handleState. A reaction first saves
 * the reaction picture, the card picture and the card audio under files/images, then plays a
 * Lottie animation built from those files; on a match it opens MatchActivity. Profile taps fetch a
 * user that UserNavigator opens. Results from that screen and from the match screen return to
 * onActivityResult, which removes the card at positionClicked, the index each tap handler records
 * first.
 */
package com.aa.swipe.portals.view

import kotlinx.coroutines.Job
import analytics.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.aa.swipe.R
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import com.elvodex.databinding.ActivityPortalsBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.Report
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.portals.images.PortalImageStore
import com.aa.swipe.portals.adapter.PortalsAdapter
import com.aa.swipe.portals.model.PortalUser
import com.aa.swipe.portals.model.PortalsAction
import com.aa.swipe.portals.model.PortalsCommand
import com.aa.swipe.portals.model.PortalsReactionResponse
import com.aa.swipe.portals.model.PortalsResponse
import com.aa.swipe.portals.model.PortalsState
import com.aa.swipe.portals.viewmodel.PortalsViewModel
import com.aa.swipe.user.report.ReportDialogFragment
import com.airbnb.lottie.LottieAnimationView
import scope.ScopeManager
import app.mvi.lazy.TaggedLazy
import portals.PortalsAdditionalInfo
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.RecyclerView
import app.logging2.AppLogger
import com.aa.swipe.match.MatchActivity
import com.aa.swipe.portals.model.PortalResults
import com.elvodex.util.toAbsoluteUrl
import java.io.IOException
import java.net.URL
import analytics.AnalyticsEventBuilder

class PortalsActivity : BasePortalsActivity(), PortalInteractionListener {

    /**
     * Supplies the main scope on which card removal, page playback and the reaction animation are
     * launched.
     */
    @Inject
    lateinit var coroutineScope: ScopeManager

    lateinit var playAudioJob: Deferred<Job>

    lateinit var resetAudioJob: Deferred<Unit>

    override val TAG: String = "PortalsActivity"

    @Inject
    lateinit var imageLoader: ImageLoader2

    /**
     * Created in onCreate; every use goes through ?. so calls made before then are skipped.
     */
    private var portalsAdapter: PortalsAdapter? = null

    /**
     * Inflates and sets the layout on first access, which is the first binding use in onCreate.
     */
    private val binding: ActivityPortalsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_portals)
    }

    private val portalsViewModel: PortalsViewModel by TaggedLazy(TAG, viewModels<PortalsViewModel>())

    /**
     * Adapter index of the card last tapped for details, profile or reaction; it chooses the card
     * picture and audio to save and the card that onActivityResult removes.
     */
    private var positionClicked: Int? = null
    /**
     * Reaction picture URL from the last onReactionChanged, saved as flame.png for the animation.
     */
    private var reactionUrl: String? = null
    private var dynamicLottieAnimation: LottieAnimationView? = null
    private var dynamicLottieAnimationThreeBackground: LottieAnimationView? = null
    /**
     * Mirrors the number shown in reactionCount; set from the load response and from each reaction
     * response that carries a count.
     */
    private var availableReactionCount: Int = 0
    /**
     * elapsedRealtime of the last accepted command or profile click; the two share it, so a
     * profile click within 500 ms of a command is dropped, and the other way round.
     */
    private var lastClickedTime = 0L

    companion object {

        const val EXTRA_PORTALS = "EXTRA_PORTALS"
        const val EXTRA_PORTALS_ADDITIONAL = "EXTRA_PORTALS_ADDITIONAL_INFO"

        /**
         * Request codes for startActivityForResult; VIEW_USER must equal the value UserNavigator
         * sends, or profile results go unrecognised.
         */
        private const val PORTALS_MATCH_RESULT = 1203
        private const val VIEW_USER = 1202
        private const val DEFAULT_ALPHA = 1.0f
        private const val ALPHA_FACTOR = 0.7f

        fun createIntent(context: Context): Intent =
            Intent(context, PortalsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = portalsViewModel

        // Lets the content extend behind the system bars
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Either extra may be absent; a missing contest leaves the title empty and loads portals
        // with a null id.
        val intentContest: SurveyContest? = intent.getParcelableExtra(EXTRA_PORTALS)
        val portalsAdditional: PortalsAdditionalInfo? = intent.getParcelableExtra(EXTRA_PORTALS_ADDITIONAL)

        binding.portalsTitle.text = intentContest?.header
        portalsViewModel.loadPortals(intentContest?.id)
        portalsAdapter = PortalsAdapter(imageLoader, coroutineScope, this, this, eventTrackingManager)
        binding.portalsPager.adapter = portalsAdapter
        // The observers are attached after the adapter exists, because their callbacks call into
        // portalsAdapter.
        observePortals()
        observeReactions()
        collectPortalsState()
    }

    override fun onDestroy() {
        super.onDestroy()
        portalsAdapter?.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        portalsAdapter?.pausePlayback()
    }

    override fun onStop() {
        super.onStop()
        // Launched on the injected main scope, not lifecycleScope, so this activity's lifecycle
        // does not cancel it.
        coroutineScope.main.launch {
            portalsAdapter?.runRepeatFun()
        }
    }

    override fun onResume() {
        super.onResume()
        portalsAdapter?.resumePlayback()
    }

    override fun onRegisterViewModels(): List<PortalsViewModel> = listOf(portalsViewModel)

    override fun handleCommand(command: MviCommand) {
        // Ignores commands arriving within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickedTime < 500) {
            return
        }
        // Only accepted commands move the timestamp: with commands 400 ms apart, the ones at 0 and
        // 800 pass and the one at 400 is dropped.
        lastClickedTime = SystemClock.elapsedRealtime()
        when (command) {
            is PortalsCommand.BackCommand -> {
                portalsAdapter?.clearAudio()
                // With one card left, back closes the screen; otherwise the non-cancelable dialog
                // offers try again or give up.
                if (portalsAdapter?.itemCount == 1) onClose() else showErrorDialog(false)
                return
            }
            is ConnectionsOptionsCommand.ShowBlockConfirmation -> {
                val builder = AlertDialog.Builder(this)
                val title = getString(R.string.dialog_block_title, command.username)
                val message = getString(R.string.dialog_block_msg, command.username)
                builder.setMessage(message).setTitle(title)
                // Blocking starts only on confirm; the dismiss button does nothing more.
                builder.setPositiveButton(R.string.allow) { _, _ ->
                    portalsViewModel.dispatchAction(PortalsAction.ConfirmBlockTapped(command.userId, command.username))
                }
                builder.setNegativeButton(getString(R.string.dismiss), null)
                builder.create().show()
                return
            }
            is PortalsCommand.Report -> {
                val fragmentManager = supportFragmentManager
                val existingReportDlg = fragmentManager.findFragmentByTag(ReportDialogFragment.getTagName())
                // A report dialog already shown under this tag prevents a second one.
                if (existingReportDlg == null) {
                    // A missing user is reported with an empty id.
                    val userId: String = command.portalUser?.userId ?: ""
                    val reportDialog = ReportDialogFragment.createInstance(userId, false)
                    reportDialog.reportBlocks.subscribe(object :
                        io.reactivex.observers.DisposableObserver<Report>() {
                        override fun onNext(report: Report) {
                            // Sends each submitted report with the card's position; a report
                            // without a concern sends type 0.
                            portalsViewModel.dispatchAction(
                                PortalsAction.ReportConfirmed(
                                    report.userId,
                                    "",
                                    report.concern?.detail,
                                    report.concern?.reportType ?: 0,
                                    command.position,
                                )
                            )
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
                    reportDialog.show(fragmentManager, ReportDialogFragment.getTagName())
                }
            }
            is ConnectionsOptionsCommand.ErrorBlocking -> {
                // Block and report failures leave the screen open after acknowledgement; a failed
                // portal fetch closes it.
                showAcknowledgeDialog(false)
            }
            is ConnectionsOptionsCommand.ErrorReporting -> {
                showAcknowledgeDialog(false)
            }
            is PortalsCommand.UpdatePager -> updatePagerPosition(command.position)
            is PortalsCommand.FailedToFetchPortals -> {
                showAcknowledgeDialog(true)
            }
            else -> Unit
        }
    }

    override fun handleState(state: MviState) {
        when (state) {
            is PortalsState.Error -> {
                // State errors use the generic error title and no message, unlike the dialog shown
                // by back.
                showErrorDialog(true)
            }
            else -> Unit
        }
    }

    override fun onRetry() {
        // Posted so the page transformer runs again after the pager's pending layout, re-applying
        // margins and alpha.
        binding.portalsPager.post {
            binding.portalsPager.requestTransform()
        }
    }

    private fun observePortals() {
        portalsViewModel.portals.observe(this) {
            onPortalsLoaded(it)
        }
    }

    private fun onPortalsLoaded(response: PortalsResponse?) {
        // A null response skips the data update, but the pager is still configured below.
        if (response != null) {
            response.reactionCount?.let {
                availableReactionCount = it
                binding.reactionCount.text = availableReactionCount.toString()
            }
            portalsAdapter?.submitPortals(response)
        }
        // With clipping off and one page kept beyond each side, the neighbouring cards stay drawn
        // beside the current one.
        binding.portalsPager.clipToPadding = false
        binding.portalsPager.clipChildren = false
        binding.portalsPager.offscreenPageLimit = 1
        // ViewPager2's first child is its inner RecyclerView; this turns off its overscroll
        // effect.
        binding.portalsPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        val transformer = CompositePageTransformer()
        // Puts 120 px between pages, then fades each page by its position through applyPageAlpha.
        transformer.addTransformer(MarginPageTransformer(120))
        transformer.addTransformer { page, position -> applyPageAlpha(page, position) }
        binding.portalsPager.setPageTransformer(transformer)
        binding.portalsPager.registerOnPageChangeCallback(PortalsPageChangeCallback(this))
    }

    private fun collectPortalsState() {
        lifecycleScope.launch {
            // Collection stops when the activity leaves RESUMED and restarts with a new
            // UserNavigator when it returns, so profiles are opened only from a resumed screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                portalsViewModel.selectedUser.collect(UserNavigator(this@PortalsActivity))
            }
        }
    }

    private fun observeReactions() {
        portalsViewModel.reactionResponse.observe(this) {
            showReactionAnimation(it)
        }
    }

    /**
     * Any button press closes the dialog; only with finishPortalsOnAcknowledgement true does it
     * also finish the activity.
     */
    fun showAcknowledgeDialog(finishPortalsOnAcknowledgement: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder
            .setMessage(getString(R.string.error_general_shortly))
            .setTitle(R.string.error)
        builder.setPositiveButton(
            getString(R.string.common_alright),
        ) { dialog, _ ->
            if (finishPortalsOnAcknowledgement) {
                dialog.dismiss()
                onClose()
            }
        }
        builder.create().show()
    }

    override fun onClose() {
        finish()
    }

    fun showReactionAnimation(portalsReactionResponse: PortalsReactionResponse?) {
        coroutineScope.main.launch {
            // Audio stays paused while the files are saved and the animation plays.
            portalsAdapter?.pausePlayback()

            val dir = File(this@PortalsActivity.filesDir.path.toString() + File.separator + "images")
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val clickIndex = positionClicked
            // Card data for the tapped position; with no tap recorded, null is passed on as the
            // card.
            val contestList = clickIndex?.let { portalsAdapter?.portalsList?.get(it) }

            // Both saves run at once and must finish before the animation is built, because the
            // asset delegate reads the saved files.
            awaitAll(
                async { copyPortalImages(dir, contestList) },
                async { copyPortalAudio(dir) },
            )

            // Marks the cards busy until reactionAnimationListener or the match result clears the
            // flag.
            portalsAdapter?.reactionAnimationPlaying = true
            dynamicLottieAnimation = binding.lottiePortalsThree
            dynamicLottieAnimationThreeBackground = binding.lottiePortalsThreeBackground
            dynamicLottieAnimation?.setAnimation(R.raw.portals_reaction_bg)
            dynamicLottieAnimationThreeBackground?.setAnimation(R.raw.portals_reaction_three)
            // Replaces the animation's placeholder images with the copied files
            dynamicLottieAnimation?.setImageAssetDelegate { asset ->
                var bitmap: Bitmap? = null
                try {
                    // Lottie asks by asset id: image_0 gets flame.png and image_1 gets Card.png;
                    // any other id, or a missing or unreadable file, throws inside the try and
                    // yields a null bitmap.
                    val imageFile = when (asset?.id) {
                        "image_0" -> {
                            File(PortalImageStore.directoryPath, "flame.png")
                        }
                        "image_1" -> {
                            File(PortalImageStore.directoryPath, "Card.png")
                        }
                        else -> null
                    }
                    bitmap = FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bitmap
            }
            // The listener removes itself when the animation ends, so repeated reactions on the
            // same view don't stack listeners.
            dynamicLottieAnimation?.addAnimatorListener(reactionAnimationListener(portalsReactionResponse))
            dynamicLottieAnimation?.playAnimation()
        }
    }

    // Fades pages out as they move away from the centre
    private fun applyPageAlpha(page: View, position: Float) {
        page.alpha = when {
            // Worked: position -0.5 gives alpha 0.5 and -1 gives 0, so pages on the left fade out
            // fully; 0.5 gives 0.65 and 1 gives 0.3, so pages on the right stay partly visible.
            position <= 0f -> DEFAULT_ALPHA + position
            position >= 0f -> DEFAULT_ALPHA - ALPHA_FACTOR * position
            else -> DEFAULT_ALPHA
        }
    }

    private fun updatePagerPosition(position: Int?) {
        // A null position, when no card was tapped, removes nothing.
        if (position != null) {
            // Adapter changes run on the main scope, keeping them on the main thread.
            coroutineScope.main.launch {
                portalsAdapter?.stopPlayer()
                portalsAdapter?.resetHolderWaveform()
                portalsAdapter?.removeItem(position)
            }
        }
    }

    override fun onUserClick(user: PortalUser, position: Int) {
        // Recorded before the dialog opens, for the save and removal steps that read
        // positionClicked.
        positionClicked = position
        PortalUserDialog.create(this, portalsViewModel, user, position).show()
    }

    override fun onReactionChanged(
        portalUser: PortalUser?,
        profileImg: String?,
        reactionUrl: String?,
        reactionValue: Int?,
        position: Int,
    ) {
        // Both values are read by showReactionAnimation when the view model posts the reaction
        // response; a null user sends no reaction but still overwrites them.
        this.reactionUrl = reactionUrl
        positionClicked = position
        portalUser?.let { portalsViewModel.react(it, reactionValue) }
    }

    override fun onProfileClick(user: PortalUser, position: Int) {
        if (SystemClock.elapsedRealtime() - lastClickedTime < 500) {
            return
        }
        lastClickedTime = SystemClock.elapsedRealtime()
        positionClicked = position
        // The fetched user reaches UserNavigator through selectedUser, which opens the profile
        // with request code VIEW_USER.
        portalsViewModel.fetchUser(user.userId)
    }

    override fun trackPortalEvent(eventType: AnalyticsEvent, portalId: String?, userVoicePromptId: String?, portalType: String?, addUserVoicePromptId: Boolean) {
        sendTrackingEvent(eventType, portalId, userVoicePromptId, portalType, addUserVoicePromptId)
    }

    fun sendTrackingEvent(eventType: AnalyticsEvent, portalId: String?, userVoicePromptId: String?, portalType: String?, addUserVoicePromptId: Boolean) {
        // Null ids and types are sent as empty strings; voicePromptId is present only when
        // addUserVoicePromptId is true.
        val properties = HashMap<String, String>()
        if (addUserVoicePromptId) {
            properties["PortalId"] = (portalId ?: "")
            properties["voicePromptId"] = (userVoicePromptId ?: "")
            properties["PortalType"] = (portalType ?: "")
        } else {
            properties["PortalId"] = (portalId ?: "")
            properties["PortalType"] = (portalType ?: "")
        }

        // The event is named after the enum constant.
        val event = AnalyticsEventBuilder()
            .eventName(eventType.name)
            .properties(properties)
            .build()

        eventTrackingManager.trackEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A profile closed with RESULT_OK removes the viewed card; other profile results keep it.
        if (resultCode == RESULT_OK && requestCode == VIEW_USER) {
            super.onActivityResult(requestCode, resultCode, data)
            updatePagerPosition(positionClicked)
        } else if (requestCode == PORTALS_MATCH_RESULT) {
            updatePagerPosition(positionClicked)
            portalsAdapter?.reactionAnimationPlaying = false
        }
    }

    fun showErrorDialog(isStateError: Boolean) {
        val errorTitle = if (isStateError) {
            R.string.error
        } else {
            R.string.dialog_error_title
        }
        val errorMessage = R.string.dialog_error_msg
        val tryAgain = R.string.dialog_try_again

        // Not cancelable, so only the buttons close it: try again just dismisses, give up finishes
        // the activity.
        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(errorTitle)

        if (!isStateError)
            builder.setMessage(errorMessage)

        builder.setPositiveButton(
            getString(tryAgain), { dialog, _ -> dialog.dismiss() }
        )
        builder.setNegativeButton(
            getString(R.string.give_up),
            { _, _ -> onClose() }
        )
        builder.create().show()
    }

    override fun onUserReported(user: PortalUser, position: Int) {
        portalsViewModel.dispatchAction(PortalsAction.ReportTapped(user, position))
    }

    /**
     * Plays the voice answer of the card the pager settled on; the end card plays nothing. The
     * card that played before is stopped first.
     */
    internal fun onPortalPageSelected(position: Int) {
        val adapter = portalsAdapter ?: return
        coroutineScope.main.launch {
            adapter.stopPlayer()
            val holder = (binding.portalsPager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)
            // A holder not yet laid out also counts as empty, so nothing plays for it.
            adapter.isEmptyCard = holder !is PortalsAdapter.ViewPagerHolder
            if (holder is PortalsAdapter.ViewPagerHolder) {
                adapter.playPosition(position, holder)
            }
        }
    }

    /**
     * When the reaction animation ends: a match opens the match screen, whose result removes the
     * card and lets the cards take taps again; otherwise the cards take taps again at once.
     */
    private fun reactionAnimationListener(portalsReactionResponse: PortalsReactionResponse?): Animator.AnimatorListener =
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dynamicLottieAnimation?.removeAnimatorListener(this)
                // The shown count changes only when the response carries one.
                portalsReactionResponse?.reactionCount?.let {
                    availableReactionCount = it
                    binding.reactionCount.text = it.toString()
                }
                val matchedUserId = portalsReactionResponse?.userId
                // A match without a user id is treated as no match.
                if (portalsReactionResponse?.isMatch == true && matchedUserId != null) {
                    startActivityForResult(MatchActivity.createUserIntent(this@PortalsActivity, matchedUserId), PORTALS_MATCH_RESULT)
                } else {
                    portalsAdapter?.reactionAnimationPlaying = false
                }
            }
        }

    /**
     * Saves the two pictures the reaction animation shows: the reaction sent ("flame.png") and the
     * reacted card's picture ("Card.png"). A picture that fails to load is left out.
     */
    private suspend fun copyPortalImages(dir: File, portalResults: PortalResults?) {
        // Set before saving, since the Lottie asset delegate reads the files back from this path.
        PortalImageStore.directoryPath = dir.path
        PortalImageStore.saveImageSafely(this, dir, reactionUrl?.toAbsoluteUrl(), "flame.png")
        PortalImageStore.saveImageSafely(this, dir, portalResults?.imageUrl?.toAbsoluteUrl(), "Card.png")
    }

    /** Saves the reacted card's voice answer into [dir] as "audio"; a failed download is logged. */
    private suspend fun copyPortalAudio(dir: File) = withContext(Dispatchers.IO) {
        // getOrNull makes a missing or out-of-range position skip the download, as does a card
        // without an audio URL.
        val audioUrl = positionClicked?.let { portalsAdapter?.portalsList?.getOrNull(it) }?.audioUrl ?: return@withContext
        try {
            // Each download overwrites the single "audio" file in dir.
            URL(audioUrl.toAbsoluteUrl()).openStream().use { input ->
                File(dir, "audio").outputStream().use { input.copyTo(it) }
            }
        } catch (e: IOException) {
            // IO failures are logged, not thrown, so awaitAll in showReactionAnimation still goes
            // on to the animation.
            AppLogger.logError(TAG, e, e.message ?: "")
        }
    }
}
