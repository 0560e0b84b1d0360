/*
 * Shows a server page in a WebView, built from the configured host and the caller's "id" extra;
 * the back button closes it.
 */
package com.bellarel.kotos.ui.activity;

import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.SimpleActivity;
import com.bellarel.kotos.model.http.KotosApis;

/**
 * A banner's details: opens the server's banner page for the "id".
 */
public class WebViewActivity extends SimpleActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initEventAndData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // A system property can override the default host, and the host is joined to "banner/"
        // with no separator added, so it must end in one.
        webView.loadUrl(System.getProperty(KotosApis.HOST_PROPERTY, KotosApis.HOST_DEFAULT)
                + "banner/" + getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
