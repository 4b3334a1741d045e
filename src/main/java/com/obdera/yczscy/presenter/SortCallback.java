/*
 * Callback invoked to sort a named filter with action type and paging.
 */
package com.obdera.yczscy.presenter;

public interface SortCallback {
    void onSort(String filterName, int actionType, int pageSize, boolean refresh);
}
