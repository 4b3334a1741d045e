/*
 * Callback that saves a key/value pair under a named filter.
 */
package com.obdera.yczscy.presenter;

public interface SaveCallback {
    void onSave(String filterName, String key, String value);
}
