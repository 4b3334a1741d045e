/*
 * Single-method callback that delivers an info string together with a user name.
 */
package com.obdera.yczscy.teacher.callback;

public interface InfoCallback {
    void onInfo(String info, String userName);
}
