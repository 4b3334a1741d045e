/*
 * Two callbacks take a result of any type with an int code, one adding a success flag.
 */
package com.obdera.yczscy.view.contract;

public interface CoBusiPlanView {
    <T> void onResult(T result, int type);

    <T> void onFlaggedResult(T result, int type, boolean isSuccess);
}
