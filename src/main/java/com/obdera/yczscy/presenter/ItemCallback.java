/*
 * Callback invoked for an item of a named filter, with paging options.
 */
package com.obdera.yczscy.presenter;

public interface ItemCallback {
    void onItem(String filterName, int actionType, int pageSize, boolean refresh);
}
