/*
 * Single-method callback that delivers an error as a string; usable as a lambda.
 */
package com.obdera.yczscy.update.callback;

public interface ErrorCallback {
    void onError(String error);
}
