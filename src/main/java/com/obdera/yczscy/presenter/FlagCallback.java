/*
 * Callback that sets a flag on a named filter, optionally refreshing.
 */
package com.obdera.yczscy.presenter;

public interface FlagCallback {
    void onFlag(String filterName, boolean refresh);
}
