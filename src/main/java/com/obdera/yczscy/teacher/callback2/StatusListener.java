/*
 * Listener told of a status change as an id plus a type string.
 */
package com.obdera.yczscy.teacher.callback2;

public interface StatusListener {

    void onStatusChange(String id, String type);

}
