/*
 * Shows a remote file inside an X5 web view by loading a viewer page, with the file path from the
 * launching Intent's "filepath" extra passed as its furl query parameter. init stores the path,
 * and initView finds the web view and the progress bar. onCreate then wires a chrome client that
 * drives the progress bar and a web client that routes link clicks, and starts the load. onDestroy
 * tears the web view down.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.utils.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class FileDisplayWebActivity extends BaseActivity {

    protected X5WebView webView;
    protected ProgressBar progressBar;
    /**
     * Read once in init; null when the Intent carries no "filepath" extra.
     */
    private String filePath;

    @Override
    protected void init() {
        filePath = getIntent().getStringExtra("filepath");
    }

    @Override
    protected void initView() {
        setTitle("文件预览");
        setLeftImage(R.drawable.icon_back);
        webView = (X5WebView) findViewById(R.id.basex5_layout);
        progressBar = (ProgressBar) findViewById(R.id.base_web_progressBar);
        // onProgressChanged reports values from 0 to 100, so a max of 100 lets them be applied
        // directly.
        progressBar.setMax(100);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adjust-resize lets the page shrink when the keyboard opens, and the hidden state keeps
        // the keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // webView is used right after super.onCreate, so initView must already have looked it up
        // by this point, or this line throws.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                progressBar.setProgress(i);
                // The bar hides once loading reaches 100 and shows again for any lower value, so
                // each new navigation brings it back.
                if (progressBar == null || i == 100) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {

            }
        });
        try {
            // The hardware-acceleration window flag needs API 11 or later. Any exception is only
            // logged, so the page still loads.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            // 证书错误交由默认处理，不继续加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            // 电话链接交给系统处理，http(s)链接在当前WebView中打开，其余链接忽略
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The "http" prefix also matches https. Every branch returns true, so the web view
                // never navigates on its own: only the explicit loadUrl call below moves it to a
                // new page.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    FileDisplayWebActivity.this.webView.loadUrl(url);
                } else {
                    return true;
                }
                return true;
            }

        });

        // Uri.encode percent-encodes slashes, spaces and ampersands in the path, so the whole path
        // stays inside the single furl parameter instead of splitting the query.
        webView.loadUrl("http://docs-viewer.example/?furl=" + Uri.encode(filePath));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. The null check covers a teardown before initView assigned
        // the view.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_display_web;
    }


}
