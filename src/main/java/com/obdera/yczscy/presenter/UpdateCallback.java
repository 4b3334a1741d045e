/*
 * Callback delivering an update with key, value, scroll type, action name and edit name.
 */
package com.obdera.yczscy.presenter;

public interface UpdateCallback {
    void onUpdate(String filterName, String key, String value, String scrollType, String actionName, String editName);
}
