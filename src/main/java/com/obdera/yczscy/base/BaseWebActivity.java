/*
 * Web screen built on the library base activity. initView finds the title labels, progress bar and
 * WebView. setListeners configures the WebView, installs both clients and loads getUrl() when a
 * network is available. While a page loads, the chrome client hides the WebView behind an
 * indeterminate progress bar until progress reaches 100. Link clicks never navigate by themselves;
 * they go to the subclass's overrideUrlLoading. The left label and the back key first step back
 * through WebView history.
 */
package com.obdera.yczscy.base;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.utils.NetUtil;
import com.obdera.yczscy.utils.UiUtil;

public abstract class BaseWebActivity extends com.obdera.cdelbaselib.base.BaseActivity implements View.OnClickListener {

    protected WebView webView;
    protected LayoutInflater inflater;
    public abstract String getUrl();

    /**
     * Steps back in WebView history and finishes only when there is no page to return to.
     */
    protected View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    };


    @Override
    protected void init() {
    }


    @Override
    protected void initView() {
        // These views come from activity_web_layout, so a subclass that overrides getLayoutId must
        // keep the same ids.
        titleLayout = (RelativeLayout) findViewById(R.id.base_web_title_view);
        loadingProgressBar = (ProgressBar) findViewById(R.id.web_progressBar);
        // Indeterminate because onProgressChanged only toggles its visibility and never sets a
        // percentage.
        loadingProgressBar.setIndeterminate(true);

        left = (TextView) findViewById(R.id.web_bar_left);
        titleBar = (TextView) findViewById(R.id.web_bar_title);
        right = (TextView) findViewById(R.id.web_bar_right);

        webView = (WebView) findViewById(R.id.base_web_wenView);
        // Enlarges the left label's touch area by 100 on each side, in whatever unit UiUtil uses.
        UiUtil.expandViewTouchDelegate(left, 100, 100, 100, 100);
    }

    protected TextView left;
    protected TextView titleBar;
    protected TextView right;


    public void setErrorMsg(String msg) {
    }

    protected RelativeLayout titleLayout;

    protected ProgressBar loadingProgressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_layout;
    }

    /**
     * 意外错误的时候调用
     */
    private void loadError() {
        // Hides both the page and the progress bar, leaving the area below the title empty.
        webView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * 是否隐藏标题
     */
    public void gonTitle() {
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * 加载web内容
     */
    private void loadUrl() {
        // Loads only when NetUtil reports a connection; otherwise it shows the error state, and
        // this method never retries.
        if (NetUtil.detectAvailable(BaseWebActivity.this)) {
            webView.loadUrl(getUrl());
        } else {
            loadError();
        }
    }

    /**
     * 显示或隐藏加载进度
     */
    private void loading(boolean show) {
        // The progress bar and the WebView are always shown in opposition: exactly one of them is
        // visible.
        if (show) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            loadingProgressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重写跳转
     *
     * @param view
     * @param url
     */

    public abstract void overrideUrlLoading(WebView view, String url);

    /**
     * Object that page scripts can call once it is handed to setJavaScriptInterface.
     */
    public abstract class JavaScriptInterface {
        public abstract void registerFinished(String radNum);

        public abstract void back();
    }

    @Override
    protected void setListeners() {
        left.setOnClickListener(backListener);
        right.setOnClickListener(this);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setSupportZoom(false);
        // Applied only when the SDK version is above 21, so not on 21 itself.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // No cache, so every load goes to the network, which loadUrl checks for first.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(webClient);
        // Runs after the WebViewClient is set and before loadUrl, so a subclass can register its
        // JavaScript interface here before the first load.
        setActivity();
        webView.setWebChromeClient(new WebChromeClient() {

            // Any value below 100 hides the page again, so every navigation returns to the spinner
            // until it reaches 100.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 页面进度值
                if (newProgress == 100) {
                    webView.setVisibility(View.VISIBLE);
                    loading(false);
                } else {
                    loading(true);
                    // 还没有加载完成，则不显示
                    webView.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Called last, once settings and both clients are in place.
        loadUrl();
    }


    public abstract void setActivity();

    @Override
    public void onClick(View view) {

    }

    private WebViewClient webClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Any SSL certificate error cancels the load, and the page stays hidden.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the WebView never follows the link itself; the subclass must
            // load the URL if it wants the navigation.
            overrideUrlLoading(view, url);
            return true;
        }
    };

    @SuppressLint("JavascriptInterface")
    public void setJavaScriptInterface(JavaScriptInterface jsi) {
        // Exposed to scripts under the name JavaScriptInterface. A WebView makes added objects
        // visible to pages only from the next load on.
        webView.addJavascriptInterface(jsi, "JavaScriptInterface");
    }

    /**
     * 监听返回键，webview可后退时后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled only when history exists; otherwise the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
