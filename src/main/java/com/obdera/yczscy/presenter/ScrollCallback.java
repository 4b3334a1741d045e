/*
 * Callback invoked when a named filter scrolls, with action type and paging.
 */
package com.obdera.yczscy.presenter;

public interface ScrollCallback {
    void onScroll(String filterName, int actionType, int pageSize, boolean refresh);
}
