package com.talvonex.oil.ui.activity;

import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the web page of the extra "URL" under the title "TITLE". The page's script reaches the
 * app through the object "app": showInviteRecords() shows the friends' top-up records, and
 * checkRealName(type) opens cash-in (1), cash-out (2) or verification (3) once the real name is
 * verified, verification otherwise.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Set in initView and used by the two script calls below.
     */
    WebView webView;
    /**
     * Filled by WebViewInviteRecordCallback and kept between calls. A reply with no records leaves
     * the previous lines, and the dialog shows those.
     */
    List<String> inviteRecords = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("TITLE"));
        webView = (WebView) findViewById(R.id.wv);
        WebSettings settings = webView.getSettings();
        // Script must be enabled, or the page can never reach "app".
        settings.setJavaScriptEnabled(true);
        new WebViewSettingsHelper(this, settings).setOverviewMode(true);
        webView.setWebViewClient(new WebViewSslErrorClient(this));
        // The page sees this activity as "app". Only the methods marked @JavascriptInterface can
        // be called from its script.
        webView.addJavascriptInterface(this, "app");
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    /** Called by the page's script (off the main thread): asks for the records, then shows them. */
    @JavascriptInterface
    public void showInviteRecords() {
        // showLoading touches views, so the work moves to the main thread before anything is
        // shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading("加载中...", true, "");
                HttpClient.request().url("https://m.fuelapp.example/activity/inviteRecords.dos")
                        .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new WebViewInviteRecordCallback(WebViewActivity.this));
            }
        });
    }

    /** Called by the page's script (off the main thread): checks the real name, then opens the screen. */
    @JavascriptInterface
    public void checkRealName(final int type) {
        // type is handed unchanged to CheckRealNameCallback, which picks the screen to open.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading("加载中...", true, "");
                HttpClient.request().url("https://m.fuelapp.example/member/realVerify.dos")
                        .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new CheckRealNameCallback(WebViewActivity.this, type));
            }
        });
    }

    /** The page's client; WebViewSslErrorClient adds its handling of SSL errors. */
    class WebClient extends WebViewClient {
    }
}
