/*
 * Callback that toggles a named filter, optionally refreshing afterwards.
 */
package com.obdera.yczscy.presenter;

public interface ToggleCallback {
    void onToggle(String filterName, boolean refresh);
}
