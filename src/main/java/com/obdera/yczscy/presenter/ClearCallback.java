/*
 * Callback invoked when a named filter is cleared, with paging options.
 */
package com.obdera.yczscy.presenter;

public interface ClearCallback {
    void onClear(String filterName, int actionType, int pageSize, boolean refresh);
}
