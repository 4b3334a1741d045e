// Plain stand-in for the Tencent X5 SDK (which can't be had here); it hands on to Android's own WebView.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/**
 * Page-load callbacks of a {@link WebView}. The defaults match Android's WebViewClient: no
 * override of navigation, no intercepted requests, and loads with certificate errors are
 * stopped.
 */
public class WebViewClient {

    public void onPageFinished(WebView webView, String url) {
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        return null;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }
}
