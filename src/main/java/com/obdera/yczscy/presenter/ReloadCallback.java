/*
 * Callback with a single no-argument hook for reloading.
 */
package com.obdera.yczscy.presenter;

public interface ReloadCallback {
    void onReload();
}
