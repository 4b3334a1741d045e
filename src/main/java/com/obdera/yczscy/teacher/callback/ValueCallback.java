/*
 * Single-method callback that passes back one string value.
 */
package com.obdera.yczscy.teacher.callback;

public interface ValueCallback {
    void onValue(String value);
}
