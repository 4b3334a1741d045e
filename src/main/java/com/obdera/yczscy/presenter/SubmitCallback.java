/*
 * Callback delivering a submit result with action details, or an empty notice for a filter.
 */
package com.obdera.yczscy.presenter;

public interface SubmitCallback {

    void onSubmitResult(String filterName, String key, String value, int actionType, String scrollType, String actionName);

    void onEmpty(String filterName);
}
