/*
 * A RecyclerView adapter backs a pager of portal cards, each showing a user's photo, name, age,
 * distance, prompt question and a voice answer with a waveform, followed by one closing end card.
 * updatePortals copies the response's results, appends an end-card placeholder, and keeps the
 * portal, count and reaction options that binding and analytics read later. One MediaPlayer held
 * by the adapter is shared by every ViewPagerHolder: prepareMedia creates and prepares it on the
 * io scope, a polling job on main pushes its position into the waveform every 50 ms, and
 * pauseMediaAsync and releaseAndReset cancel that job before touching the player. playPauseState,
 * playHolder, currentMediaPosition and repeatFun are adapter-wide state that holders read and
 * write, so the UI resets reach only the holder stored in playHolder.
 */
package com.aa.swipe.portals.adapter

import analytics.AnalyticsEvent
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.elvodex.databinding.ItemPortalsBinding
import com.elvodex.databinding.ItemPortalsLastCardBinding
import com.aa.swipe.image.ImageLoadListener
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.portals.model.Portal
import com.aa.swipe.portals.model.PortalReactionOptions
import com.aa.swipe.portals.model.PortalResults
import com.aa.swipe.portals.model.PortalsResponse
import com.aa.swipe.portals.view.PortalInteractionListener
import com.elvodex.util.toAbsoluteUrl
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging2.AppLogger
import scope.ScopeManager

/**
 * portalsRac receives the user, reaction, retry and close callbacks and every analytics event sent
 * from the cards.
 */
class PortalsAdapter(
    val imageLoader: ImageLoader2,
    val coroutineScopeManager: ScopeManager,
    val context: Context,
    val portalsRac: PortalInteractionListener,
    private val eventTrackingManager: EventTrackingManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter positions index straight into this list; after updatePortals its last entry is the
     * end-card placeholder, so 3 results give 4 items with the end card at index 3.
     */
    var portalsList = ArrayList<PortalResults>()
    /**
     * Null until createPlayer runs and set back to null by releasePlayer; prepareMedia uses that
     * null to choose between resuming and a fresh prepare.
     */
    var player: MediaPlayer? = null
    /**
     * Playback position in milliseconds, saved by pauseMediaAsync and sought to on resume; prepare
     * and release reset it to 0.
     */
    var currentMediaPosition = 0
    private var portal: Portal? = null
    var reactionCount: Int? = null
    /**
     * The holder whose buttons, waveform and tooltip reflect playback; it is set by playPosition
     * and by play taps.
     */
    var playHolder: ViewPagerHolder? = null
    private var playingPosition = -1
    /**
     * showReactionMenu inflates one reaction view per option; a null or empty list gives an empty
     * menu.
     */
    private var portalsReactionOptions: List<PortalReactionOptions>? = listOf()
    /**
     * The running progress-polling job; it is cancelled before the player is paused or released so
     * polling never reads a player mid-change.
     */
    var repeatFun: Job? = null
    /**
     * Holds PLAY, PAUSE or TEMP_PAUSE; playPosition autoplays only in PLAY or TEMP_PAUSE, and
     * resumePlayback acts only on TEMP_PAUSE.
     */
    var playPauseState: Int? = PLAY
    /**
     * Built as "0:" plus the seconds with no padding, so 7 seconds becomes "0:7".
     */
    var duration: String? = null
    /**
     * While true, the prepared listener neither sets up the waveform nor starts playback.
     */
    var isEmptyCard = false
    var displayedToolTip = false
    /**
     * While true, taps on the card body do not open the profile; picking a reaction sets it back
     * to false.
     */
    var reactionAnimationPlaying = false

    /**
     * A null response or null results keeps the old list; otherwise the list is replaced by a copy
     * plus the end card. A count above 0 tracks cards displayed, a count of 0 or below tracks
     * insufficient results, and a null count sends no event.
     */
    fun updatePortals(portalsResponse: PortalsResponse?) {
        portalsResponse?.results?.let {
            portalsList = ArrayList(it)
            portalsList.add(PortalResults(viewType = VIEW_TYPE_END_CARD))
        }
        portalsResponse?.let {
            it.count?.let { count ->
                val portalId = portalsResponse.portal?.id
                val correlationId = portalsResponse.portal?.correlationId
                if (count > 0) {
                    portalsRac.trackPortalEvent(
                        event = AnalyticsEvent.PORTALS_CARDS_DISPLAYED,
                        portalId = portalId,
                        userId = null,
                        correlationId = correlationId,
                        includeUserId = false,
                    )
                } else {
                    portalsRac.trackPortalEvent(
                        event = AnalyticsEvent.PORTALS_INSUFFICIENT_RESULTS,
                        portalId = portalId,
                        userId = null,
                        correlationId = correlationId,
                        includeUserId = false,
                    )
                }
            }
        }

        // These run even for a null response, clearing the portal that the end card and analytics
        // read.
        portal = portalsResponse?.portal
        reactionCount = portalsResponse?.count
        portalsReactionOptions = portalsResponse?.reactionOptions
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // getItemViewType maps unknown types to -1, which lands in the final branch and gets the
        // portal card layout.
        return if (viewType == VIEW_TYPE_PORTAL_CARD) {
            ViewPagerHolder(
                ItemPortalsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        } else if (viewType == VIEW_TYPE_END_CARD) {
            EndCardHolder(
                ItemPortalsLastCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        } else {
            ViewPagerHolder(
                ItemPortalsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val portalResults = portalsList[position]
        // Dispatch follows the item's own viewType with the same fallback as onCreateViewHolder,
        // so each cast matches the holder created for that type.
        if (portalsList[position].viewType == VIEW_TYPE_PORTAL_CARD) {
            (holder as ViewPagerHolder).bindPortal(portalResults, position)
        } else if (portalsList[position].viewType == VIEW_TYPE_END_CARD) {
            (holder as EndCardHolder).bindEndCard()
        } else {
            (holder as ViewPagerHolder).bindPortal(portalResults, position)
        }
    }

    /** Shows [portalsResponse]'s cards (see [updatePortals]) and redraws the pager. */
    fun submitPortals(portalsResponse: PortalsResponse?) {
        updatePortals(portalsResponse)
        // The whole list may have been replaced, so every position is redrawn.
        notifyDataSetChanged()
    }

    /** Stops the voice answer playing and releases the player. */
    fun clearAudio() {
        // stopPlayer suspends, so it is launched on the main scope rather than called directly.
        coroutineScopeManager.main.launch { stopPlayer() }
    }

    suspend fun stopPlayer() {
        // Only the holder in playHolder is released; with no holder set nothing happens.
        playHolder?.let {
            it.releaseAndReset()
        }
    }

    suspend fun runRepeatFun() {
        // Cancels the polling job and waits for it to end; nothing here starts a new one.
        repeatFun?.cancelAndJoin()
    }

    override fun getItemCount(): Int = portalsList.size

    override fun getItemViewType(position: Int): Int =
        when (portalsList[position].viewType) {
            // Any other view type becomes -1.
            VIEW_TYPE_PORTAL_CARD -> VIEW_TYPE_PORTAL_CARD
            VIEW_TYPE_END_CARD -> VIEW_TYPE_END_CARD
            else -> -1
        }

    fun updateWaveform(position: Int) {
        // Redraws the current holder's waveform from the samples of the item at position.
        playHolder?.bindWaveform(position)
    }

    fun resetHolderWaveform() {
        playHolder?.resetWaveform()
    }

    private fun createPlayer() {
        // Reuses an existing player, so repeated calls never create a second one.
        if (player == null) {
            player = MediaPlayer()
        }
    }

    fun removeItem(position: Int) {
        // After removal, every following card is rebound so the positions stored in its view tags
        // match the shortened list; removing index 1 of 4 rebinds the cards now at 1 and 2.
        portalsList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, portalsList.size)
        portalsRac.onRetry()
    }

    fun pausePlayback() {
        // TEMP_PAUSE marks a pause made by the code rather than the user, so resumePlayback knows
        // to restart; nothing happens when the player is idle.
        if (player?.isPlaying == true) {
            playPauseState = TEMP_PAUSE
            playHolder?.pauseMediaAsync()
        }
    }

    fun resumePlayback() {
        if (playPauseState == TEMP_PAUSE) {
            // Starts before seeking to the saved position; if the player is in an illegal state
            // the error is logged and the buttons are left as they were.
            player?.let {
                try {
                    it.start()
                    it.seekTo(currentMediaPosition)
                    playHolder?.itemPortalsBinding?.playBtn?.visibility = View.INVISIBLE
                    playHolder?.itemPortalsBinding?.pauseBtn?.visibility = View.VISIBLE

                    // pauseMediaAsync cancelled the previous polling job, so a new one is started
                    // here.
                    repeatFun = playHolder?.startProgressPolling()
                } catch (e: IllegalStateException) {
                    AppLogger.logError(TAG, e, e.message.toString())
                }
            }
        }
    }

    /**
     * Runs on io and returns its Job so releaseAndReset can wait for the release before resetting
     * the UI.
     */
    fun releasePlayer() =
        coroutineScopeManager.io.launch {
            currentMediaPosition = 0
            player?.release()
            player = null
        }

    /**
     * Autoplays the card at position unless the user paused; an explicit pause tap keeps later
     * cards silent until the user presses play again.
     */
    fun playPosition(
        position: Int,
        viewPagerHolder: ViewPagerHolder,
    ): Job =
        coroutineScopeManager.io.launch {
            if (playPauseState == PLAY || playPauseState == TEMP_PAUSE) {
                // prepareMedia launches its own coroutine, so playHolder and playingPosition are
                // assigned here while preparation may still be running.
                viewPagerHolder.prepareMedia(position)
                playHolder = viewPagerHolder
                playingPosition = position
                // View visibility changes are switched onto the main context.
                withContext(coroutineScopeManager.mainContext()) {
                    playHolder?.itemPortalsBinding?.playBtn?.visibility = View.INVISIBLE
                    playHolder?.itemPortalsBinding?.pauseBtn?.visibility =
                        View.VISIBLE
                    playHolder?.itemPortalsBinding?.portalsImg?.visibility =
                        View.VISIBLE
                }
            }
        }

    fun resetReaction(viewPagerHolder: ViewPagerHolder) {
        // Only a menu resting on the open frame (8) is snapped back to the closed frame (0) and
        // emptied; other frames are left alone.
        if (viewPagerHolder.itemPortalsBinding.lottieReaction.frame == REACT_MENU_OPEN) {
            viewPagerHolder.itemPortalsBinding.lottieReaction.frame = REACT_MENU_CLOSED
            viewPagerHolder.itemPortalsBinding.reactionContainer
                .removeAllViews()
            viewPagerHolder.itemPortalsBinding.sendAReactTxt.visibility = View.GONE
        }
    }

    /**
     * Serves as the completion listener for the shared player and as the single click listener for
     * all its controls, which onClick tells apart by view id.
     */
    inner class ViewPagerHolder(
        val itemPortalsBinding: ItemPortalsBinding,
    ) : RecyclerView.ViewHolder(itemPortalsBinding.root),
        MediaPlayer.OnCompletionListener,
        View.OnClickListener {
        /**
         * Held as a field so the WeakReference handed to each image load stays reachable for as
         * long as the holder lives; it only logs load errors.
         */
        private val callback =
            object : ImageLoadListener {
                override fun onSuccess() {
                }

                override fun onError(exception: Exception?) {
                    exception?.let {
                        AppLogger.logError(TAG, it, it.message.toString())
                    }
                }
            }

        fun formatDistance(distance: Int): String {
            // A distance of 1 uses the singular string; any other value, 0 included, is passed as
            // the format argument.
            if (distance == 1) {
                return context.getString(R.string.active_today_text_one_mile)
            }
            return context.getString(R.string.active_today_text, distance)
        }

        /**
         * Stores the adapter position in view tags so onClick can find the matching portalsList
         * entry later.
         */
        fun bindPortal(
            portalResults: PortalResults,
            position: Int,
        ) {
            itemPortalsBinding.apply {
                portalsName.text = "${portalResults.user?.name},"
                portalsAge.text =
                    portalResults.user
                        ?.age
                        .toString()
                portalsDistance.text =
                    portalResults.user?.distance?.let {
                        formatDistance(it)
                    }
                portalsPromptQuestionTxt.text =
                    portalResults.promptQuestion

                portalsBlockReport.setOnClickListener(this@ViewPagerHolder)
                portalsBlockReport.tag = position
                portalsCard.setOnClickListener(this@ViewPagerHolder)
                portalsCard.tag = position
                lottieReaction.setOnClickListener(this@ViewPagerHolder)
                lottieReaction.tag = position
                portalsToolTip.root.setOnClickListener(this@ViewPagerHolder)
                playBtn.setOnClickListener(this@ViewPagerHolder)
                pauseBtn.setOnClickListener(this@ViewPagerHolder)

                // The play button carries the holder and the position under the button ids as tag keys
                playBtn.setTag(R.id.playBtn, this@ViewPagerHolder)
                playBtn.setTag(R.id.pauseBtn, position)
                pauseBtn.tag = position
                // A recycled view can still carry the previous card's reaction menu, so it is
                // emptied on each bind.
                reactionContainer
                    .removeAllViews()
                bindWaveform(position)
                // The same image goes into both image views, each cropped to a circle.
                imageLoader.load(
                    imageView = portalsMainImg,
                    tag = "PortalsVerticalPagerImage",
                    url = portalResults.imageUrl.toAbsoluteUrl(),
                    circleCrop = true,
                    centerCrop = true,
                    listener = WeakReference<ImageLoadListener>(callback),
                )
                imageLoader.load(
                    imageView = portalsImg,
                    tag = "PortalsVerticalPagerImage",
                    url = portalResults.imageUrl.toAbsoluteUrl(),
                    circleCrop = true,
                    centerCrop = true,
                    listener = WeakReference<ImageLoadListener>(callback),
                )
            }
        }

        fun bindWaveform(position: Int) {
            // Converts the sampled values to ints for the waveform view; missing metadata leaves
            // the earlier samples in place, and the waveform is disabled either way.
            if (portalsList.isNotEmpty()) {
                portalsList[position].voicePromptMetadata?.sampledWaveFormValues
                    ?.map { it.toInt() }
                    ?.toIntArray()
                    ?.let { samples ->
                        itemPortalsBinding.portalsAudioWaveForm.setSampleFrom(samples)
                    }
                itemPortalsBinding.portalsAudioWaveForm.isEnabled = false
            }
        }

        private fun setControlsEnabled(isEnabled: Boolean) {
            // Enables or disables play, pause and card taps together.
            itemPortalsBinding.playBtn.isEnabled = isEnabled
            itemPortalsBinding.pauseBtn.isEnabled = isEnabled
            itemPortalsBinding.portalsCard.isEnabled = isEnabled
        }

        override fun onCompletion(mp: MediaPlayer?) {
            // Posted to main; this holder's buttons are reset, the shared player is released
            // through playHolder, and the waveform is cleared.
            coroutineScopeManager.main.launch {
                playHolder?.let { holder ->
                    itemPortalsBinding.playBtn.visibility = View.VISIBLE
                    itemPortalsBinding.pauseBtn.visibility = View.INVISIBLE
                    holder.releaseAndReset()
                }
                resetHolderWaveform()
            }
        }

        /**
         * Every 50 ms it copies the player's millisecond position into the waveform while playing.
         * An IllegalStateException from the player is logged and the loop keeps going until the
         * returned Job is cancelled, even while the player is null.
         */
        fun startProgressPolling(): Job =
            coroutineScopeManager.main.launch {
                while (isActive) {
                    player?.let { mediaPlayer ->
                        try {
                            if (mediaPlayer.isPlaying) {
                                itemPortalsBinding.portalsAudioWaveForm.setProgress(
                                    mediaPlayer.currentPosition.toFloat(),
                                )
                            } else {
                                AppLogger.logInfo(TAG, "player not playing")
                            }
                        } catch (e: IllegalStateException) {
                            AppLogger.logError(TAG, e, e.message.toString())
                        }
                    }
                    delay(50L)
                }
            }

        /**
         * With an existing player it seeks to the saved position and resumes. If that throws, it
         * releases and calls itself again; that call finds a null player and takes the fresh path:
         * create the player, set the card's audioUrl, set the attributes and prepared listener,
         * then prepareAsync.
         */
        fun prepareMedia(position: Int) {
            coroutineScopeManager.io.launch {
                player?.let {
                    try {
                        player?.seekTo(currentMediaPosition)
                        player?.start()
                        repeatFun = playHolder?.startProgressPolling()
                        return@launch
                    } catch (e: IllegalStateException) {
                        AppLogger.logError(TAG, e, e.message.toString())
                        releaseAndReset()
                        // releaseAndReset waited for the release, so this call sees a null player
                        // and builds a new one.
                        prepareMedia(position)
                        return@launch
                    }
                }
                playingPosition = position
                createPlayer()
                try {
                    // MediaPlayer throws IllegalStateException when a data source is set outside
                    // the idle state; that error leads to the same release-and-retry path.
                    player?.setDataSource(
                        portalsList[position]
                            .audioUrl,
                    )
                } catch (e: IllegalStateException) {
                    AppLogger.logError(TAG, e, e.message.toString())
                    releaseAndReset()
                    prepareMedia(position)
                    return@launch
                }
                player?.setAudioAttributes(
                    AudioAttributes
                        .Builder()
                        .setContentType(
                            AudioAttributes.CONTENT_TYPE_MUSIC,
                        ).setUsage(
                            AudioAttributes.USAGE_MEDIA,
                        ).build(),
                )
                // Runs once async preparation ends. Max progress is in milliseconds to match
                // currentPosition: a duration of 12 seconds gives 12000, and duration becomes
                // "0:12".
                player?.setOnPreparedListener { mediaPlayer ->
                    if (!isEmptyCard) {
                        mediaPlayer.setOnCompletionListener(
                            this@ViewPagerHolder,
                        )
                        val time =
                            portalsList[position]
                                .voicePromptMetadata
                                ?.durationInSeconds
                        duration = "0:$time"
                        time?.let {
                            itemPortalsBinding.portalsAudioWaveForm.setMaxProgress(
                                (it * 1000).toFloat(),
                            )
                        }
                        itemPortalsBinding.portalsAudioWaveForm.setVisibleProgress(
                            0f,
                        )
                        itemPortalsBinding.portalsAudioWaveForm.setProgress(0f)
                        currentMediaPosition = 0
                        mediaPlayer.seekTo(currentMediaPosition)

                        player?.start()
                        repeatFun = playHolder?.startProgressPolling()
                    }
                }
                try {
                    // prepareAsync returns at once, so the pause button shows before the audio
                    // actually starts.
                    player?.prepareAsync()
                    withContext(coroutineScopeManager.mainContext()) {
                        itemPortalsBinding.playBtn.visibility =
                            View.INVISIBLE
                        itemPortalsBinding.pauseBtn.visibility =
                            View.VISIBLE
                        itemPortalsBinding.portalsImg.visibility =
                            View.VISIBLE
                    }
                } catch (e: IllegalStateException) {
                    AppLogger.logError(TAG, e, e.message.toString())
                }
            }
        }

        fun pauseMediaAsync(): Job =
            coroutineScopeManager.io.launch {
                player?.let {
                    // Stop the progress polling before reading the position and pausing
                    repeatFun?.cancelAndJoin()
                    try {
                        // The saved position is read before pausing; if no player exists the
                        // buttons and waveform are still reset on main.
                        currentMediaPosition = player?.currentPosition ?: 0
                        player?.pause()
                    } catch (e: IllegalStateException) {
                        AppLogger.logError(TAG, e, e.message.toString())
                    }
                }
                withContext(coroutineScopeManager.mainContext()) {
                    itemPortalsBinding.playBtn.visibility = View.VISIBLE
                    itemPortalsBinding.pauseBtn.visibility = View.INVISIBLE
                    itemPortalsBinding.portalsAudioWaveForm.setProgress(
                        currentMediaPosition.toFloat(),
                    )
                    itemPortalsBinding.portalsImg.visibility = View.VISIBLE
                }
            }

        /**
         * Cancels polling, waits for the io release, then resets the controls of playHolder, which
         * can be a different holder from this one; with no player nothing happens.
         */
        suspend fun releaseAndReset() {
            player?.let {
                repeatFun?.cancelAndJoin()
                try {
                    releasePlayer().join()
                } catch (e: IllegalStateException) {
                    AppLogger.logError(TAG, e, e.message.toString())
                }
                withContext(coroutineScopeManager.mainContext()) {
                    playHolder?.itemPortalsBinding?.playBtn?.visibility = View.VISIBLE
                    playHolder?.itemPortalsBinding?.pauseBtn?.visibility =
                        View.INVISIBLE
                    playHolder?.itemPortalsBinding?.portalsImg?.visibility =
                        View.VISIBLE
                    playHolder?.itemPortalsBinding?.portalsAudioWaveForm?.setProgress(
                        0f,
                    )
                    playHolder?.resetWaveform()
                }
            }
        }

        fun resetWaveform() {
            // Clears both the played progress and the visible progress.
            itemPortalsBinding.portalsAudioWaveForm.run {
                setProgress(0f)
                setVisibleProgress(0f)
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.playBtn -> {
                    // The play button's keyed tags give the position and the holder that
                    // bindPortal stored under the button ids.
                    val position =
                        v.getTag(
                            R.id.pauseBtn,
                        ) as Int
                    prepareMedia(position)
                    val holder =
                        v.getTag(R.id.playBtn) as ViewPagerHolder
                    playHolder = holder
                    playingPosition = position
                    // Setting PLAY lets later playPosition calls autoplay the next cards.
                    playPauseState = PLAY
                    playHolder?.itemPortalsBinding?.playBtn?.visibility = View.INVISIBLE
                    playHolder?.itemPortalsBinding?.pauseBtn?.visibility = View.VISIBLE
                    portalsRac.trackPortalEvent(
                        event = AnalyticsEvent.PORTALS_TAP_PLAY,
                        portalId = portal?.id,
                        userId = portalsList[position].user?.userId,
                        correlationId = portal?.correlationId,
                        includeUserId = true,
                    )
                    return
                }

                R.id.pauseBtn -> {
                    val position =
                        v.tag as Int
                    pauseMediaAsync()
                    // PAUSE is the user's own pause, which resumePlayback ignores and playPosition
                    // respects.
                    playPauseState = PAUSE
                    portalsRac.trackPortalEvent(
                        event = AnalyticsEvent.PORTALS_TAP_PAUSE,
                        portalId = portal?.id,
                        userId = portalsList[position].user?.userId,
                        correlationId = portal?.correlationId,
                        includeUserId = true,
                    )
                    return
                }

                R.id.portalsBlockReport -> {
                    val position =
                        v.tag as Int
                    val user =
                        portalsList[position].user
                    // A card without a user falls through the when with no action.
                    user?.let {
                        portalsRac.onUserReported(it, position)
                        return
                    }
                }

                R.id.portalsCard -> {
                    // Profile taps are ignored while the reaction flag is set.
                    if (!reactionAnimationPlaying) {
                        val position =
                            v.tag as Int
                        val user =
                            portalsList[position].user
                        user?.let {
                            portalsRac.trackPortalEvent(
                                event = AnalyticsEvent.PORTALS_PROFILE_VIEW,
                                portalId = portal?.id,
                                userId = portalsList[position].user?.userId,
                                correlationId = portal?.correlationId,
                                includeUserId = true,
                            )
                            hideToolTip()
                            portalsRac.onUserClick(it, position)
                            return
                        }
                    }
                }

                R.id.lottieReaction -> {
                    val position =
                        v.tag as Int
                    hideToolTip()
                    animateReaction(position)
                    return
                }

                R.id.portalsTooltipLayout -> {
                    // Taps on the tooltip only hide it.
                    hideToolTip()
                }
            }
        }

        fun animateReaction(position: Int) {
            val reactionAnimationView = itemPortalsBinding.lottieReaction
            val sendAReactTxt = itemPortalsBinding.sendAReactTxt
            val reactionContainer = itemPortalsBinding.reactionContainer
            // The open animation runs frames 0 to 8 and fills the menu; closing runs 8 to 16. A
            // view resting at 0 or 16 opens, and any other frame closes.
            if (reactionAnimationView.frame == REACT_MENU_CLOSED || reactionAnimationView.frame == REACT_MENU_END_FRAME) {
                reactionAnimationView.setMinFrame(REACT_MENU_CLOSED)
                reactionAnimationView.setMaxFrame(REACT_MENU_OPEN)
                showReactionMenu(position)
                // A new listener is added on every tap before the animation plays.
                reactionAnimationView.addAnimatorListener(
                    ReactionOpenedListener(null, this, sendAReactTxt, reactionContainer),
                )
            } else {
                reactionAnimationView.setMinFrame(REACT_MENU_OPEN)
                reactionAnimationView.setMaxFrame(REACT_MENU_END_FRAME)
                reactionAnimationView.addAnimatorListener(
                    ReactionFinishedListener(this, sendAReactTxt, reactionContainer),
                )
            }
            reactionAnimationView.playAnimation()
        }

        fun showReactionMenu(position: Int) {
            itemPortalsBinding.reactionContainer.removeAllViews()
            // Builds one view per reaction option. A tap reports the card's user and image
            // together with the option's icon and label, then on main clears the animation flag
            // and re-queues the tooltip.
            portalsReactionOptions?.forEach { options ->
                val reactionView =
                    LayoutInflater
                        .from(itemView.context)
                        .inflate(R.layout.item_portal_reaction, itemPortalsBinding.reactionContainer, false)
                reactionView.setOnClickListener {
                    val results = portalsList[position]
                    portalsRac.onReactionChanged(results.user, results.imageUrl, options.iconUrl, options.label, position)
                    coroutineScopeManager.main.launch {
                        reactionAnimationPlaying = false
                        hideToolTip()
                        showToolTipDelayed()
                    }
                }
                // requireViewById throws if the inflated layout lacks the image id.
                val reactionImg = ViewCompat.requireViewById<ImageView>(reactionView, R.id.portalsReactionImg)
                imageLoader.load(
                    imageView = reactionImg,
                    tag = "PortalsReactionImage",
                    url = options.iconUrl.toAbsoluteUrl(),
                    circleCrop = true,
                    centerCrop = true,
                    listener = WeakReference<ImageLoadListener>(callback),
                )
                itemPortalsBinding.reactionContainer.addView(reactionView)
            }
        }
    }

    inner class EndCardHolder(
        private val itemPortalsLastCardBinding: ItemPortalsLastCardBinding,
    ) : RecyclerView.ViewHolder(itemPortalsLastCardBinding.root) {
        fun bindEndCard() {
            itemPortalsLastCardBinding.apply {
                // The end card's texts come from the portal that updatePortals stored, and a null
                // portal leaves them empty.
                thatsAllTxt.text = portal?.title
                seenAllPortalsTxt.text = portal?.subtitle
                portalsExitBtn.text = portal?.exitButtonText
                portalsExitBtn.setOnClickListener {
                    // The close callback runs before the exit event is tracked.
                    portalsRac.onClose()
                    portalsRac.trackPortalEvent(
                        event = AnalyticsEvent.PORTALS_END_OF_FEED_EXIT,
                        portalId = portal?.id,
                        userId = null,
                        correlationId = portal?.correlationId,
                        includeUserId = false,
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "PortalsAdapter"
        /**
         * The view types double as getItemViewType results; PLAY, PAUSE and TEMP_PAUSE are the
         * playPauseState values, and the REACT_MENU values are animation frames of the reaction
         * view.
         */
        const val VIEW_TYPE_PORTAL_CARD = 1
        const val VIEW_TYPE_END_CARD = 100
        const val PLAY = 1
        const val PAUSE = 2
        const val TEMP_PAUSE = 3
        const val REACT_MENU_OPEN = 8
        const val REACT_MENU_END_FRAME = 16
        const val REACT_MENU_CLOSED = 0
    }

    fun hideToolTip() {
        // Only the tooltip of playHolder is touched, and only while it is visible; clearAnimation
        // stops an entrance animation that is still running.
        if (playHolder?.itemPortalsBinding?.portalsToolTip?.root?.visibility == View.VISIBLE) {
            playHolder
                ?.itemPortalsBinding
                ?.portalsToolTip
                ?.root
                ?.clearAnimation()
            playHolder
                ?.itemPortalsBinding
                ?.portalsToolTip
                ?.root
                ?.visibility = View.GONE
        }
    }

    fun showToolTipDelayed() {
        // Runs only while displayedToolTip is false and the list holds more than the end card,
        // waits 500 ms on main, then animates the tooltip of whichever holder is in playHolder at
        // that moment.
        if (!displayedToolTip) {
            if (portalsList.size > 1) {
                coroutineScopeManager.main.launch {
                    delay(500)
                    val anim =
                        AnimationUtils.loadAnimation(context, R.anim.tool_tip_anim)
                    anim.setAnimationListener(ToolTipAnimationListener(this@PortalsAdapter))
                    playHolder?.itemPortalsBinding?.portalsToolTip?.root?.startAnimation(anim)
                }
            }
        }
    }
}
