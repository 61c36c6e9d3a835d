/*
 * Shows one URL in a WebView under a toolbar, with every setting taken from intent extras. The two
 * companion factories write the extras, and onCreate reads the same keys back, finishing at once
 * when the URL is blank. The back key, the toolbar up arrow and the back callback given to the web
 * view client all reach onBackPressed, which finishes the activity. setupToolbar runs after
 * setContentView because it looks up the toolbar in the inflated layout.
 */
package com.aa.swipe.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.webview.SwipeWebViewClient
import com.aa.swipe.R
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.mvi.vm.MviViewModel
import com.elvodex.util.applyTopInsetPadding
import com.elvodex.util.applyBottomInsetMargin

/**
 * [WebViewActivity] is an [Activity] that is used for loading web pages.
 */
class WebViewActivity : BaseSwipeActivity() {

    companion object {

        private const val EXTRA_LABEL = "extraLabel"
        private const val EXTRA_WEB_URL = "extraWebUrl"

        private const val EXTRA_ENABLE_JAVASCRIPT = "extraEnableJavascript"
        private const val EXTRA_ALWAYS_HANDLE_REDIRECT = "extraAlwaysHandleRedirect"
        private const val EXTRA_IGNORE_ONE_TRUST = "extraIgnoreOneTrust"

        /**
         * Builds an intent with an empty label, redirect handling and JavaScript on, and the
         * one-trust flag off. onCreate falls back to false for each boolean, so these explicit
         * values are what turn those features on.
         */
        fun createWebIntent(context: Context?, url: String?): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                putExtra(EXTRA_WEB_URL, url)
                putExtra(EXTRA_LABEL, "")
                putExtra(EXTRA_ALWAYS_HANDLE_REDIRECT, true)
                putExtra(EXTRA_ENABLE_JAVASCRIPT, true)
                putExtra(EXTRA_IGNORE_ONE_TRUST, false)
            }
        }

        /**
         * handleRedirect defaults to false here, unlike createWebIntent, which always passes true.
         */
        fun createIntentWithLabel(
            context: Context?,
            label: String?,
            url: String?,
            enableJavascript: Boolean,
            ignoreOneTrust: Boolean,
            handleRedirect: Boolean = false
        ): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                putExtra(EXTRA_WEB_URL, url)
                putExtra(EXTRA_LABEL, label)
                putExtra(EXTRA_ALWAYS_HANDLE_REDIRECT, handleRedirect)
                putExtra(EXTRA_ENABLE_JAVASCRIPT, enableJavascript)
                putExtra(EXTRA_IGNORE_ONE_TRUST, ignoreOneTrust)
            }
        }
    }

    private var webView: WebView? = null

    override val TAG: String = "WebViewActivity"

    /**
     * Finishes directly rather than calling super, so a back press never steps back through pages
     * loaded in the WebView.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * A missing label extra gives a null title, so the toolbar shows no title. Zeroing the content
     * insets puts the title right next to the up arrow, and the top padding comes from
     * swipe_gutter_half.
     */
    private fun setupToolbar() {
        findViewById<Toolbar?>(R.id.toolbar)?.apply {
            val label = intent.getStringExtra(EXTRA_LABEL)
            title = label
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowCustomEnabled(true)
            }
            setContentInsetStartWithNavigation(0)
            setContentInsetsRelative(0, 0)
            val topInset = this@WebViewActivity.resources.getDimensionPixelSize(R.dimen.swipe_gutter_half)
            applyTopInsetPadding(topInset.toFloat())
        }
    }

    override val ignoreSession: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.webview_activity)

        // orEmpty turns a missing extra into an empty string, so the blank check covers null,
        // empty and whitespace-only URLs. Returning right after finish skips toolbar and WebView
        // setup.
        val webUrl = intent.getStringExtra(EXTRA_WEB_URL).orEmpty()
        if (webUrl.isBlank()) {
            finish()
            return
        }

        setupToolbar()

        // These false defaults apply only when an extra is absent. Both factories always set all
        // three extras.
        val enableJavascript = intent.getBooleanExtra(EXTRA_ENABLE_JAVASCRIPT, false)

        val ignoreOneTrust = intent.getBooleanExtra(EXTRA_IGNORE_ONE_TRUST, false)

        val alwaysHandleRedirect = intent.getBooleanExtra(EXTRA_ALWAYS_HANDLE_REDIRECT, false)

        // The client gets the one-trust flag, the one-trust link string and the redirect flag. It
        // also gets two callbacks: one starts whatever intent it is handed, and the other calls
        // onBackPressed, which finishes this activity.
        webView = findViewById<WebView>(R.id.web_view)?.apply {
            webViewClient =
                SwipeWebViewClient(
                    ignoreOneTrust,
                    getString(R.string.one_trust_link),
                    alwaysHandleRedirect,
                    { intent -> this@WebViewActivity.startActivity(intent) },
                    { this@WebViewActivity.onBackPressed() }
                )

            // JavaScript is only switched on when asked for. Otherwise the WebView's own setting
            // stays as it is.
            if (enableJavascript) {
                settings.javaScriptEnabled = true
            }
            loadUrl(webUrl)
            applyBottomInsetMargin(0f)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves exactly like back and finishes the activity.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * This screen registers no view models.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return emptyList()
    }
}
