// Plain stand-in for the Tencent X5 SDK (which can't be had here); it hands on to Android's own WebView.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/**
 * A response a WebViewClient supplies in place of loading a resource from the network.
 */
public class WebResourceResponse {
    /**
     * Unlike the SDK's class, this one has no setters, status code or response headers.
     */
    private String mimeType;
    private String encoding;
    private InputStream data;

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    public InputStream getData() {
        return data;
    }
}
