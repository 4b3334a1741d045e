/*
 * Single-method callback that reports a result string for the item with the given itemID.
 */
package com.obdera.yczscy.teacher.callback;

public interface ResultCallback {
    void onResult(String itemID, String result);
}
