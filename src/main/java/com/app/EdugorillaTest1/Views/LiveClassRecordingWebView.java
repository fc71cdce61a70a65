/*
 * Builds the web view in code, uses it as the whole content, and loads the address given by the
 * launching intent.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a class recording: opens the extra "url" in a web view that keeps its links in itself. */
public class LiveClassRecordingWebView extends AppCompatActivity {

    public WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        web_view = new WebView(this);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.setWebViewClient(new WebViewClient());
        setContentView(web_view);
        // Loading is the last step, after the client and settings are in place, so the first page
        // already uses them. The extra is passed on without a check.
        web_view.loadUrl(getIntent().getStringExtra("url"));
    }
}
