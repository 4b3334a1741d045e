/*
 * Callback that takes a response of any type, an int code and a success flag.
 */
package com.obdera.yczscy.view.contract;

public interface RefreshResultListener {
    <T> void onFlaggedResult(T response, int type, boolean isSuccess);
}
