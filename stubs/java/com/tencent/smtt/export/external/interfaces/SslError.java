// Plain stand-in for the Tencent X5 SDK (which can't be had here); it hands on to Android's own WebView.
package com.tencent.smtt.export.external.interfaces;

/**
 * A certificate error reported to WebViewClient.onReceivedSslError. The app never reads its
 * details, so it carries none.
 */
public interface SslError {
}
