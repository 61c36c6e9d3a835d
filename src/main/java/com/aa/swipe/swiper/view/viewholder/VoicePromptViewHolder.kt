/*
 * Plays one voice prompt on a profile card, with a waveform seek bar that follows playback. bind
 * resets progress, stores the view model, draws the waveform, wires the play, pause and
 * add-your-own buttons and sets the banner's visibility. Play starts a coroutine that copies the
 * player's position into the seek bar every 50 ms and dispatches PlayPrompt; the view model does
 * the playback and calls back on completion. Pause and completion go through stopPrompt, which
 * dispatches ResetVoicePrompt, swaps the buttons and cancels the tracking coroutine.
 * currentProgress carries the last reported position into the next PlayPrompt.
 */
package com.aa.swipe.swiper.view.viewholder

import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.ItemVoicePromptBinding
import com.aa.swipe.model.User
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.cards.PromptState
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.elvodex.util.FeatureFlags
import com.masoudss.lib.WaveformSeekBar
import app.profile.header.VoicePromptItem
import abtest.FacePhotoFlag
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.masoudss.lib.SeekBarOnProgressChanged

class VoicePromptViewHolder(
    private val itemUserVoicePromptBinding: ItemVoicePromptBinding,
    private val userIdProvider: UserIdProvider
) : RecyclerView.ViewHolder(itemUserVoicePromptBinding.root) {

    /**
     * Last position the waveform listener reported. With the max set in setupWaveform it is in
     * milliseconds, and it is sent as the start point of PlayPrompt.
     */
    private var currentProgress = 0
    /**
     * Running progress loop; stopPrompt cancels it.
     */
    private var progressJob: Job? = null
    /**
     * Null until bind; every dispatch is skipped while it is null.
     */
    private var viewModel: SwiperViewModel? = null

    fun bind(
        voicePromptItem: VoicePromptItem,
        swiperViewModel: SwiperViewModel,
        mediaPlayer: MediaPlayer,
        otherUser: User,
        reactionDrawerViewModel: ReactionDrawerViewModel
    ) {
        // Each bind starts from zero, so a reused holder doesn't resume the previous prompt's
        // position.
        currentProgress = 0
        this.viewModel = swiperViewModel
        itemUserVoicePromptBinding.voicePromptItem = voicePromptItem
        itemUserVoicePromptBinding.viewModel = swiperViewModel
        itemUserVoicePromptBinding.reactionDrawerViewModel = reactionDrawerViewModel
        setupWaveform(voicePromptItem)
        setClickListeners(voicePromptItem, mediaPlayer)
        updateTryBannerVisibility(otherUser)
    }

    fun stopPrompt() {
        viewModel?.dispatchAction(SwiperAction.ResetVoicePrompt)
        itemUserVoicePromptBinding.pauseBtn.visibility = View.GONE
        itemUserVoicePromptBinding.playBtn.visibility = View.VISIBLE
        progressJob?.cancel()
    }

    fun hideTryBanner() {
        itemUserVoicePromptBinding.tryVoicePromptBanner.visibility = View.GONE
    }

    fun updateTryBannerVisibility(otherUser: User) {
        // The banner is shown only when all three hold: the member is in the PromptsBanner
        // test, the self user's prompts are empty, and the other user has at least one prompt.
        // Null prompts hide it.
        itemUserVoicePromptBinding.tryVoicePromptBanner.visibility =
            if (FacePhotoFlag.PromptsBanner.isEnabled(userIdProvider.getUserId()) &&
                PromptState.selfUserPromptEmpty &&
                otherUser.userPrompts?.prompts?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun setClickListeners(voicePromptItem: VoicePromptItem, mediaPlayer: MediaPlayer) {
        itemUserVoicePromptBinding.playBtn.setOnClickListener { view: View ->
            onPlayClicked(mediaPlayer, voicePromptItem, view)
        }
        itemUserVoicePromptBinding.pauseBtn.setOnClickListener { view: View ->
            onPauseClicked(view)
        }
        itemUserVoicePromptBinding.addYourOwnPromptContainer.setOnClickListener { view: View ->
            onAddYourOwnPromptClicked(view)
        }
    }

    fun setupWaveform(voicePromptItem: VoicePromptItem) {
        voicePromptItem.samples?.let { waveform ->
            itemUserVoicePromptBinding.waveFormSeekBar.setSampleFrom(waveform.map { it.toInt() }.toIntArray())
        }
        // Disabled so the user can't drag it; progress moves only through playback tracking.
        itemUserVoicePromptBinding.waveFormSeekBar.isEnabled = false
        itemUserVoicePromptBinding.waveFormSeekBar.setOnProgressChanged(object : SeekBarOnProgressChanged {
            override fun onProgressChanged(
                waveformSeekBar: WaveformSeekBar,
                progress: Float,
                fromUser: Boolean
            ) {
                // Kept so that a later play passes this position to PlayPrompt.
                currentProgress = progress.toInt()
            }
        })
        // Seconds become milliseconds to match MediaPlayer.currentPosition: 12 seconds gives a max
        // of 12000. A null duration leaves the max as it was.
        voicePromptItem.durationSeconds?.let {
            itemUserVoicePromptBinding.waveFormSeekBar.setMaxProgress((it * 1000).toFloat())
        }
        itemUserVoicePromptBinding.waveFormSeekBar.setProgress(0f)
    }

    fun startProgressTracking(mediaPlayer: MediaPlayer) {
        // Runs on the view model's main scope. If the view model or its scope manager is null, no
        // loop starts and progressJob stays null.
        progressJob = viewModel?.coroutineScopeManager?.main?.launch {
            // Loops until stopPrompt cancels the job; delay is where cancellation takes effect.
            while (true) {
                itemUserVoicePromptBinding.waveFormSeekBar.setProgress(
                    mediaPlayer.currentPosition.toFloat()
                )
                // About twenty seek bar updates a second.
                delay(50)
            }
        }
    }

    private fun onPlayClicked(
        mediaPlayer: MediaPlayer,
        voicePromptItem: VoicePromptItem,
        view: View
    ) {
        // With the mediaPlayer flag off, the play button does nothing.
        if (FeatureFlags.isEnabled("mediaPlayer")) {
            startProgressTracking(mediaPlayer)
            // The view model plays the answer from currentProgress and uses onComplete to report
            // the end back to this holder.
            viewModel?.dispatchAction(
                SwiperAction.PlayPrompt(
                    voicePromptItem.answer,
                    currentProgress,
                    onComplete = { onPlaybackCompleted() }
                )
            )
            itemUserVoicePromptBinding.playBtn.visibility = View.GONE
            itemUserVoicePromptBinding.pauseBtn.visibility = View.VISIBLE
        }
    }

    private fun onPlaybackCompleted() {
        // Zeroed so the next play starts at the beginning; pausing does not do this.
        currentProgress = 0
        stopPrompt()
        itemUserVoicePromptBinding.playBtn.visibility = View.VISIBLE
        itemUserVoicePromptBinding.pauseBtn.visibility = View.GONE
    }

    private fun onPauseClicked(view: View) {
        if (FeatureFlags.isEnabled("mediaPlayer")) {
            // ResetVoicePrompt is dispatched and tracking is cancelled before PausePrompt goes
            // out. currentProgress keeps its value, so the next play passes the last reported
            // position.
            stopPrompt()
            viewModel?.dispatchAction(SwiperAction.PausePrompt)
            itemUserVoicePromptBinding.pauseBtn.visibility = View.GONE
            itemUserVoicePromptBinding.playBtn.visibility = View.VISIBLE
        }
    }

    private fun onAddYourOwnPromptClicked(view: View) {
        viewModel?.dispatchAction(SwiperAction.AddYourOwnPrompt)
    }
}
