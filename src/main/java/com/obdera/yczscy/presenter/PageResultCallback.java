/*
 * Callback delivering a page result for a named filter with paging options.
 */
package com.obdera.yczscy.presenter;

public interface PageResultCallback {
    void onPageResult(String filterName, int actionType, int pageSize, boolean refresh);
}
