/*
 * Callback for actions, edits and handle events on a named filter.
 */
package com.obdera.yczscy.presenter;

public interface ActionCallback {
    void onAction(String filterName, String key, String value);

    void onEdit(String filterName);

    void onHandle(String filterName);
}
