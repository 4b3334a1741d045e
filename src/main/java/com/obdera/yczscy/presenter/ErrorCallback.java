/*
 * Callback pair reporting a general error or a detailed error for a filter.
 */
package com.obdera.yczscy.presenter;

public interface ErrorCallback {
    void onError(String filterName);

    void onErrorDetail(String filterName);
}
