/*
 * Single-method callback receiving a job id together with an action type string.
 */
package com.obdera.yczscy.teacher.callback2;

public interface ActionCallback {

    void onAction(String jobId, String actionType);
}
