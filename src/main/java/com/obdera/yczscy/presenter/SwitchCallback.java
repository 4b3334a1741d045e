/*
 * Callback that switches a named filter, optionally refreshing afterwards.
 */
package com.obdera.yczscy.presenter;

public interface SwitchCallback {
    void onSwitch(String filterName, boolean refresh);
}
