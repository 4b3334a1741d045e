/*
 * Callback carrying export parameters: filter, key, sort type, action type, refresh flag and map.
 */
package com.obdera.yczscy.presenter;

public interface ExportCallback {
    void onExport(String filterName, String key, int sorttype, int actionType, boolean refresh, String map);
}
