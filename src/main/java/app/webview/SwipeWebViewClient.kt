package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging2.AppLogger
import java.net.URISyntaxException

/**
 *  WebViewClient that can block OneTrust resources and routes intent:// and external urls.
 */
class SwipeWebViewClient(
	private val ignoreOneTrust: Boolean,
	private val host: String,
	private val alwaysHandleRedirect: Boolean,
	private val intentHandler: (Intent) -> Unit,
	private val closeWebViewHandler: () -> Unit
) : WebViewClient() {

	companion object {
		const val MATCH_MEDIA_GROUP_HOST = "www.media-group.example"

		private const val INTENT_URL = "intent://"
		private const val HTTP_INTENT = "http://"
		private const val HTTPS_INTENT = "https://"
	}

	/*
		OneTrust resources, as path prefix and file extension pairs.
	 */
	private val oneTrustResources = listOf(
		"ot" to ".js",
		"ot" to ".json",
		"ot" to ".css",
	)

	/**
	 *  Checks if ONE TRUST is ignored, then returns an empty WebResourceResponse for all oneTrust resource calls else returns default behaviour.
	 */
	override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
		val requestedUrl = request.url.toString()
		val condMatches = oneTrustResources.any { requestedUrl.contains("/${it.first}") && requestedUrl.endsWith(it.second) }
		return if (ignoreOneTrust && condMatches) {
			// Returning a non-null response makes the WebView use this empty body instead of
			// fetching the resource.
			WebResourceResponse("", "", null)
		} else super.shouldInterceptRequest(view, request)

	}

	/**
	 * Handles loading of a specific URI, specified by the [request].
	 *
	 * If this method returns true, the webView will not load the url.
	 *
	 * If this method returns false,
	 * urls containing [host] or [MATCH_MEDIA_GROUP_HOST]
	 * will be loaded.
	 *
	 * intent:// urls are started as external activities when they resolve, else their fallback url is loaded.
	 * Other urls are passed to [intentHandler] as view intents.
	 */
	override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
		val url = request.url.toString()

		if (url.startsWith(INTENT_URL, true)) {
			try {
				val context: Context = view.context
				// parseUri throws URISyntaxException on a malformed intent url, which the catch
				// below logs.
				val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
				intent.addCategory(Intent.CATEGORY_BROWSABLE)
				// With component and selector cleared, resolution relies on the browsable category
				// and data, so the url cannot name an exact target activity.
				intent.component = null
				intent.selector = null
				if (intent.resolveActivity(context.packageManager) != null) {
					context.startActivity(intent)
					// The web view is closed once the external activity has started.
					closeWebViewHandler()
					return true
				}
				// If not resolved, an http or https fallback url is loaded when present.
				val fallbackUrl = intent.getStringExtra("browser_fallback_url") ?: ""
				if (fallbackUrl.startsWith(HTTP_INTENT, true) || fallbackUrl.startsWith(HTTPS_INTENT, true)) {
					view.loadUrl(fallbackUrl)
					return true
				}
			} catch (e: URISyntaxException) {
				AppLogger.logError("SwipeWebViewClient", e, "Can't resolve intent://")
			}
			return true
		} else {
			if (alwaysHandleRedirect) {
				view.loadUrl(url.replace(HTTP_INTENT, HTTPS_INTENT))
				return true
			}

			// These are plain substring checks: a url carrying host anywhere, even in a query, is
			// loaded in place.
			if (!url.contains(host) && !url.contains(
					MATCH_MEDIA_GROUP_HOST
				)
			) {
				val intentVar = Intent(
					Intent.ACTION_VIEW, Uri.parse(url)
				)
				intentHandler(intentVar)
				return true
			}
		}
		// Returning false lets the WebView load the url itself.
		return false
	}
}
