/*
 * Listener with one no-argument method for signalling a refresh.
 */
package com.obdera.yczscy.teacher.callback2;

public interface RefreshListener {

    void onRefresh();

}
