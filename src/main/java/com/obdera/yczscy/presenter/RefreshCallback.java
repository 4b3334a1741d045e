/*
 * Callback invoked to refresh a named filter with action type and paging.
 */
package com.obdera.yczscy.presenter;

public interface RefreshCallback {
    void onRefresh(String filterName, int actionType, int pageSize, boolean refresh);
}
