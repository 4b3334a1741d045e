/*
 * Single-method callback that passes two strings at once through onPair.
 */
package com.obdera.yczscy.teacher.callback;

public interface PairCallback {
    void onPair(String first, String second);
}
