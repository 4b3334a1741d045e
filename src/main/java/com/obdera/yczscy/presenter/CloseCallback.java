/*
 * Callback invoked when a named filter closes, with action type and paging.
 */
package com.obdera.yczscy.presenter;

public interface CloseCallback {

    void onClose(String filterName, int actionType, int pageSize, boolean refresh);
}
