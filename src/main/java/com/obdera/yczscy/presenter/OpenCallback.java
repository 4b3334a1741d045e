/*
 * Callback reporting a filter opened with a key/value pair, or failing to open.
 */
package com.obdera.yczscy.presenter;

public interface OpenCallback {
    void onOpen(String filterName, String key, String value);
    void onOpenFailed(String filterName);
}
