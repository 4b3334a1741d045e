/*
 * Applies one fixed set of web settings in each constructor, so views made in code and views made
 * from layout XML behave alike.
 */
package com.obdera.yczscy.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view used for file previews, set up for the online document viewer it shows.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    /**
     * The viewer page runs on JavaScript and local storage, and is a wide page that is fitted to
     * the screen and zoomed by pinching. The settings type is left unnamed, as the X5 SDK has its
     * own with the same setters.
     */
    private void initSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setUseWideViewPort(true);
        // Overview mode starts a wide page zoomed out to fit the screen width.
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls while their on-screen buttons are
        // hidden.
        getSettings().setDisplayZoomControls(false);
    }
}
