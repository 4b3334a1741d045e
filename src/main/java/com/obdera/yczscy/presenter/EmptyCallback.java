/*
 * Callback fired when a named filter yields an empty result.
 */
package com.obdera.yczscy.presenter;

public interface EmptyCallback {
    void onEmptyResult(String filterName);

}
