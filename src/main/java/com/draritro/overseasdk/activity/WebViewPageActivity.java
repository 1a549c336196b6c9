package com.draritro.overseasdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.JsBridge;

/**
 * Shows the "url" extra in a WebView under a toolbar with the "title" extra. With "canBack" false
 * (FAQ and pay pages) neither the back key nor the toolbar leaves the page; the page closes itself
 * through JsBridge.
 */
public class WebViewPageActivity extends KKKBaseActivity {
    private boolean canBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kkk_activity_web_page);
        Intent intent = getIntent();
        canBack = intent.getBooleanExtra("canBack", true);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(canBack);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleText = toolbar.findViewById(R.id.tv_title);
        titleText.setText(AppUtils.emptyIfNull(intent.getStringExtra("title")));

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(this, webView), "JsBridge");
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(AppUtils.emptyIfNull(intent.getStringExtra("url")));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !canBack) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
