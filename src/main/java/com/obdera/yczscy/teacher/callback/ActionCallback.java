/*
 * Single-method callback that hands the implementer a ResultCallback from
 * com.obdera.yczscy.callback, not from this package.
 */
package com.obdera.yczscy.teacher.callback;

public interface ActionCallback {
    void onAction(com.obdera.yczscy.callback.ResultCallback callback);
}
