// Plain stand-in for the Tencent X5 SDK (which can't be had here); it hands on to Android's own WebView.
package com.tencent.smtt.export.external.interfaces;

/**
 * Decides what happens to a page load that hit a certificate error.
 */
public interface SslErrorHandler {

    /**
     * Stops the load.
     */
    void cancel();
}
