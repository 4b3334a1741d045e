/*
 * Declares one notation load from a string that reports through a passed listener.
 */
package com.obdera.yczscy.model2;

import com.obdera.yczscy.callback.ResultCallback;

public interface NotationApi {
    void loadNotation(String result, ResultCallback listener);

}
