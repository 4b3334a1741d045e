/*
 * Groups four request outcomes: an error text, raw data with its parsed map, a plain message, and
 * a detail triple of leave id, status and info.
 */
package com.obdera.yczscy.teacher.callback;

import java.util.HashMap;

public interface RequestCallback {
    void onError(String msg);

    void onSuccess(String orginData, HashMap<String, Object> parsedData);

    void onMessage(String message);

    void onDetail(String leaveID, String status, String info);
}
