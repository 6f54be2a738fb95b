package com.qualevo.academy.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page at the given url in a WebView; links open in the same view.
 */
public class WebActivity extends BaseActivity {

    public static Intent getCalled(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("INTENT_PARAM_URL", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("INTENT_PARAM_URL"));
    }
}
