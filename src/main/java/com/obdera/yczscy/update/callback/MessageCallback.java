/*
 * Callback that receives any number of strings, possibly none, as a varargs array.
 */
package com.obdera.yczscy.update.callback;

public interface MessageCallback {
    void onMessages(String... messages);
}
