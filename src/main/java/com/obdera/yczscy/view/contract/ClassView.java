/*
 * Callback that takes a result of any type, an int code and a success flag.
 */
package com.obdera.yczscy.view.contract;

public interface ClassView {
    <T> void onFlaggedResult(T result, int type, boolean isSuccess);
}
