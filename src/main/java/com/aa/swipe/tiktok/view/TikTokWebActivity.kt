/*
 * Shows one web page in a WebView and keeps the music stream volume in step with a view model.
 * onCreate needs both the URL and the title extras, and with both present it configures the
 * WebView, reports the current and maximum volume, then loads the page. The view model answers
 * through handleCommand, which mutes, restores a volume level or closes the screen. A MediaRouter
 * callback, registered only between onResume and onPause, sends route volume changes back to the
 * view model as actions.
 */
package com.aa.swipe.tiktok.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaRouter
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.TikTokWebBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.tiktok.model.web.TikTokWebAction
import com.aa.swipe.tiktok.model.web.TikTokWebCommand
import com.aa.swipe.tiktok.viewmodel.TikTokWebViewModel
import app.mvi.lazy.TaggedLazy

class TikTokWebActivity : TikTokBaseActivity() {

    override val TAG: String = "TikTokWebActivity"

    private val binding by lazy {
        DataBindingUtil.setContentView<TikTokWebBinding>(
            this,
            R.layout.tik_tok_web
        )
    }
    private val viewModel by TaggedLazy(TAG, viewModels<TikTokWebViewModel>())

    private val audioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    private val mediaRouter by lazy { getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter }
    /**
     * One callback instance is kept so that onPause removes exactly the object that onResume
     * added.
     */
    private val volumeCallback by lazy { VolumeCallback() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first access to binding here also sets the layout as the content view, and the
        // lifecycle owner lets lifecycle-aware data bound in the layout update with this activity.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val url = intent.getStringExtra(URL_EXTRA)
        val title = intent.getStringExtra(TITLE_EXTRA)

        // Both extras are required: if either is missing, the WebView stays empty and the view
        // model receives no volume state.
        if (url != null && title != null) {
            setupWebView(url)
            publishVolumeState(title)
            binding.tikTokWebview.loadUrl(url)
        }
    }

    private fun publishVolumeState(title: String) {
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Muted means exactly zero on the music stream. For example, a level of 3 with a maximum
        // of 15 reports not muted, a maximum of 15 and a VolumeChangeAction of 3.
        val isMuted = currentVolume == 0
        viewModel.updateVolume(title, isMuted, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        viewModel.dispatchAction(
            TikTokWebAction.VolumeChangeAction(currentVolume)
        )
    }

    private fun setupWebView(url: String) {
        // JavaScript and DOM storage are turned on for the web player, and playback may start
        // without a tap so the video can play on its own.
        binding.tikTokWebview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
        binding.tikTokWebview.isHorizontalScrollBarEnabled = false
        binding.tikTokWebview.isVerticalScrollBarEnabled = false
        // Navigation is allowed only to a string exactly equal to the opening URL. A redirect, an
        // added query parameter or even a trailing slash returns true and is blocked, and a null
        // request is blocked too.
        binding.tikTokWebview.webViewClient = object : WebViewClient() {
            // Keeps the player on the page it was opened with
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                request?.url?.toString() != url

            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                super.onPageFinished(view, pageUrl)
                // This runs after every finished load, so each finish appends another style
                // element that paints the player container black and scales the video down to fit;
                // the script's result is not read.
                binding.tikTokWebview.evaluateJavascript(JS_TO_INJECT, null)
            }
        }
        enableForceDark()
        setupChromeClient()
    }

    /**
     * Flags of 0 change the level without showing the system volume panel; setMusicVolume does the
     * same.
     */
    private fun muteAudio() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
    }

    private fun setupChromeClient() {
        // The bitmap is built once and reused for every poster request. If the drawable is null or
        // loading throws, no chrome client is set.
        runCatching {
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_tiktok_video_poster_placeholder,
                null
            )?.let { drawable ->
                val poster = drawable.toBitmap()
                binding.tikTokWebview.webChromeClient = object : WebChromeClient() {
                    // Shown in place of the default poster before a video starts
                    override fun getDefaultVideoPoster(): Bitmap = poster
                }
            }
        }
    }

    private fun enableForceDark() {
        // Not available on every platform version; failures are ignored
        runCatching {
            binding.tikTokWebview.settings.forceDark = WebSettings.FORCE_DARK_ON
        }
    }

    /**
     * Restores the level carried by UnmuteAudioCommand, given on the stream's scale from 0 up to
     * its maximum volume.
     */
    private fun setMusicVolume(volume: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is TikTokWebCommand.MuteAudioCommand -> muteAudio()
            is TikTokWebCommand.UnmuteAudioCommand -> setMusicVolume(command.currentVolume)
            is TikTokWebCommand.CloseCommand -> finish()
            else -> {
            }
        }
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf(viewModel)

    override fun onResume() {
        super.onResume()
        // Unfiltered events also report changes on routes outside the requested type. Removing the
        // callback in onPause keeps changes made while the screen is in the background from
        // reaching the view model.
        mediaRouter.addCallback(
            MediaRouter.ROUTE_TYPE_USER,
            volumeCallback,
            MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS
        )
    }

    override fun onPause() {
        super.onPause()
        mediaRouter.removeCallback(volumeCallback)
    }

    companion object {

        const val URL_EXTRA = "URL_EXTRA"
        const val TITLE_EXTRA = "TITLE_EXTRA"

        private const val JS_TO_INJECT = "var style = document.createElement('style'); " +
            "style.innerHTML = '#tiktok-webapp-mobile-player-container { background-color: black; } " +
            "#tiktok-webapp-mobile-player-container video { object-fit: scale-down !important; background-color: black; }'; " +
            "document.head.appendChild(style);"

        private const val CSS_TO_FIT = "#tiktok-webapp-mobile-player-container { background-color: black; } " +
            "#tiktok-webapp-mobile-player-container video { object-fit: scale-down !important; background-color: black; }"

        /**
         * Fills both extras that onCreate requires before it loads anything.
         */
        fun createIntent(
            context: Context,
            title: String,
            url: String
        ): Intent {
            return Intent(context, TikTokWebActivity::class.java).apply {
                putExtra(URL_EXTRA, url)
                putExtra(TITLE_EXTRA, title)
            }
        }
    }

    /**
     * Every route event except a volume change does nothing. A volume change sends the route's new
     * volume to the view model, and a null route is ignored.
     */
    inner class VolumeCallback : MediaRouter.Callback() {
        override fun onRouteSelected(router: MediaRouter?, type: Int, route: MediaRouter.RouteInfo?) { }
        override fun onRouteUnselected(router: MediaRouter?, type: Int, route: MediaRouter.RouteInfo?) { }
        override fun onRouteAdded(router: MediaRouter?, route: MediaRouter.RouteInfo?) { }
        override fun onRouteRemoved(router: MediaRouter?, route: MediaRouter.RouteInfo?) { }
        override fun onRouteChanged(router: MediaRouter?, route: MediaRouter.RouteInfo?) { }
        override fun onRouteGrouped(router: MediaRouter?, route: MediaRouter.RouteInfo?, group: MediaRouter.RouteGroup?, index: Int) { }
        override fun onRouteUngrouped(router: MediaRouter?, route: MediaRouter.RouteInfo?, group: MediaRouter.RouteGroup?) { }

        override fun onRouteVolumeChanged(router: MediaRouter?, info: MediaRouter.RouteInfo?) {
            info?.let {
                viewModel.dispatchAction(
                    TikTokWebAction.VolumeChangeAction(it.volume)
                )
            }
        }
    }
}
