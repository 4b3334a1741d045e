/*
 * Callback invoked to apply a named filter with action type and paging.
 */
package com.obdera.yczscy.presenter;

public interface FilterCallback {
    void onFilter(String filterName, int actionType, int pageSize, boolean refresh);
}
