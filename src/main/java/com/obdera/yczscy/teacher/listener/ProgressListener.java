/*
 * Callback delivering a bean of any type paired with an int type code.
 */
package com.obdera.yczscy.teacher.listener;

public interface ProgressListener {

    <T> void onResult(T bean, int type);

}
