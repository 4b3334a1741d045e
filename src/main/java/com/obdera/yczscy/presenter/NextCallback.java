/*
 * Callback invoked to move to the next page of a named filter.
 */
package com.obdera.yczscy.presenter;

public interface NextCallback {
    void onNext(String filterName, int actionType, int pageSize, boolean refresh);
}
