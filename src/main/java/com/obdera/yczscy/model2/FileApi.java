/*
 * Declares a file upload by path and user id that reports through a listener.
 */
package com.obdera.yczscy.model2;

import com.obdera.yczscy.callback.ResultCallback;

public interface FileApi {
    void uploadFile(String filePath, String userId, ResultCallback listener);
}
