/*
 * Draws custom play/pause and mute buttons over a Google Mobile Ads video and keeps them in step
 * with its VideoController. setVideoController hides the controls, then binds only when the
 * controller has video content. Binding shows the controls and wires the clicks if custom controls
 * are enabled, and it installs lifecycle callbacks that update the icons and the isVideoPlaying
 * flag that the play button reads. isTouchOnButton lets a parent route touches that hit either
 * button into this view.
 */
package com.aa.swipe.ads.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import com.aa.swipe.R
import com.elvodex.databinding.VideoControlsBinding
import com.google.android.gms.ads.VideoController

class VideoControlsView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : LinearLayout(context, attrs, defStyle) {
        // Lifecycle callbacks set this, and the play button reads it to choose pause or play, so
        // it stays false until onVideoStart or onVideoPlay arrives.
        private var isVideoPlaying: Boolean = false
        private val binding: VideoControlsBinding = VideoControlsBinding.inflate(LayoutInflater.from(context), this, true)

        /**
         * Forwards the event to this view when it lands on the play/pause or mute button.
         */
        fun isTouchOnButton(ev: MotionEvent?): Boolean {
            if (ev == null) return false
            val buttonRects = mutableListOf<Rect>()
            // getHitRect gives each root's bounds in its parent's coordinates, and the event's x
            // and y are compared with them unchanged, so the event must already be in those same
            // coordinates.
            buttonRects.add(Rect().also { binding.playPauseRoot.getHitRect(it) })
            buttonRects.add(Rect().also { binding.muteRoot.getHitRect(it) })
            val isTouchOnButton =
                buttonRects.any { rect ->
                    rect.contains(ev.x.toInt(), ev.y.toInt())
                }
            if (isTouchOnButton) {
                onTouchEvent(ev)
            }
            return isTouchOnButton
        }

        fun bindVideoController(videoController: VideoController) {
            // When custom controls are off, the controls stay hidden from setVideoController and
            // no click listeners are set, but the callbacks below are still installed.
            if (videoController.isCustomControlsEnabled()) {
                binding.videoControls.visibility = VISIBLE
                binding.btnMute.setOnClickListener {
                    // This toggles from the controller's current mute state, and the icon changes
                    // only when onVideoMute reports back.
                    videoController.mute(!videoController.isMuted())
                }
                binding.btnPlay.setOnClickListener {
                    if (isVideoPlaying) {
                        videoController.pause()
                    } else {
                        videoController.play()
                    }
                }
            }

            // Each call replaces the controller's callbacks with these.
            videoController.setVideoLifecycleCallbacks(
                object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        updatePlayState(false)
                        super.onVideoEnd()
                    }

                    override fun onVideoPause() {
                        updatePlayState(false)
                        super.onVideoPause()
                    }

                    override fun onVideoStart() {
                        updatePlayState(true)
                        super.onVideoStart()
                    }

                    override fun onVideoPlay() {
                        updatePlayState(true)
                        super.onVideoPlay()
                    }

                    override fun onVideoMute(isMuted: Boolean) {
                        binding.btnMute.setImageResource(if (isMuted) R.drawable.ic_volume_off else R.drawable.ic_volume_on)
                        super.onVideoMute(isMuted)
                    }

                    // Start and play pass true, and pause and end pass false, so the flag and the
                    // play icon follow what the player reports, not the button presses.
                    fun updatePlayState(isPlaying: Boolean) {
                        isVideoPlaying = isPlaying
                        binding.btnPlay.setImageResource(if (isPlaying) R.drawable.video_controller_pause else R.drawable.video_controller_play)
                    }
                },
            )
        }

        fun hideControls() {
            binding.videoControls.visibility = GONE
        }

        fun setVideoController(videoController: VideoController) {
            // Controls start hidden. Only bindVideoController makes them visible, and it runs only
            // for an ad with video.
            hideControls()
            if (videoController.hasVideoContent()) {
                bindVideoController(videoController)
            }
        }
    }
