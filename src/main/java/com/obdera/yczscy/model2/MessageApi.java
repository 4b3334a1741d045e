/*
 * Declares a message load for a user name and a message send, each reporting to a listener.
 */
package com.obdera.yczscy.model2;

import com.obdera.yczscy.callback.ResultCallback;

public interface MessageApi {
    void loadMessages(String userName, ResultCallback listener);

    void sendMessage(String message, ResultCallback listener);
}
