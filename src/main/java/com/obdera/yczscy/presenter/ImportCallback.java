/*
 * Callback carrying import parameters for a named filter, including key, sort type and paging.
 */
package com.obdera.yczscy.presenter;

public interface ImportCallback {
    void onImport(String filterName, String key, String sorttype, int actionType, int pageSize, String value, boolean refresh);
}
