/*
 * Callback reporting a load with paging options, or a load error with key and message.
 */
package com.obdera.yczscy.presenter;

public interface LoadCallback {

    void onLoad(String filterName, int actionType, int pageSize, boolean refresh);

    void onLoadError(String key, String msg);

}
