/*
 * Callback with a no-argument init hook and a filter key/value init result.
 */
package com.obdera.yczscy.presenter;

public interface InitCallback {
    void onInit();

    void onInitResult(String filterName, String key, String value);
}
