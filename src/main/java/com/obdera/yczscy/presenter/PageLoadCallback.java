/*
 * Callback invoked to load a page for a named filter, with paging options.
 */
package com.obdera.yczscy.presenter;

public interface PageLoadCallback {
    void onPage(String filterName, int actionType, int pageSize, boolean refresh);
}
