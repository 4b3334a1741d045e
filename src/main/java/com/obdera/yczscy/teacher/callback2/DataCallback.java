/*
 * Callback reporting success, optionally with a data map, or failure, optionally with a result
 * code and a data string.
 */
package com.obdera.yczscy.teacher.callback2;

import java.util.HashMap;

public interface DataCallback {

    void onSuccess(String resultMsg);

    void onSuccessData(String resultMsg, HashMap<String, Object> data);

    void onFailure(String resultMsg);

    void onFailureDetail(String resultCode, String resultMsg, String data);

}
