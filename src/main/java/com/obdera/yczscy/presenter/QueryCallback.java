/*
 * Callback invoked to run a query on a named filter with paging.
 */
package com.obdera.yczscy.presenter;

public interface QueryCallback {

    void onQuery(String filterName, int actionType, int pageSize, boolean refresh);

}
