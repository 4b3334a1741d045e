/*
 * Generic result callback; EmployeeResumeActivity, for one, checks type before casting bean.
 */
package com.obdera.yczscy.teacher.listener;

public interface ResultListener {

    <T> void onResult(T bean, int type);

}
