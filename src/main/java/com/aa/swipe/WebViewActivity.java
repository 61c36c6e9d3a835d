/*
 * Shows a web page in its own activity. createIntent packs a toolbar label and a URL into intent
 * extras, and onCreate reads them back, closing at once when the URL is null or empty. Otherwise
 * it titles the toolbar with the label, attaches the shared click listeners to the WebView and
 * loads the URL. Both the back press and the toolbar's home item just finish the activity, without
 * stepping back through the page's history.
 */
package com.aa.swipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.affinityapps.chispa.R;

import common.app.core.base.BaseActivity;
import common.web.view.util.ClickListeners;

public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_LABEL = "extraLabel";
    public static final String EXTRA_WEB_URL = "extraWebUrl";


    public WebView webView;

    /**
     * Callers must pass a non-empty URL, because onCreate finishes immediately when the URL extra
     * is null or empty, so a null WebUrl gives an activity that closes as soon as it opens.
     */
    public static Intent createIntent(Context context, final String label, final String WebUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_WEB_URL, WebUrl);
        intent.putExtra(EXTRA_LABEL, label);
        return intent;
    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra(EXTRA_LABEL));
        setSupportActionBar(toolbar);
        getSupportActionBar().g(true);
        getSupportActionBar().d(true);
        getSupportActionBar().e(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.a(0,0);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview );
        String url = getIntent().getStringExtra(EXTRA_WEB_URL);
        // The URL is checked before setupToolbar and loadUrl, so a missing URL never reaches the
        // WebView. The return stops the rest of onCreate from running after finish().
        if(TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        setupToolbar();
        webView = findViewById(R.id.webView);
        ClickListeners.attach(webView);
        webView.loadUrl(url);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTrackingName() {
        return "WebViewActivity";
    }


}
