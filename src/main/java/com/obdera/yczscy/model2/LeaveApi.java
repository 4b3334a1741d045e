/*
 * Declares one void leave-list load that takes a device number, index and num.
 */
package com.obdera.yczscy.model2;

public interface LeaveApi {
    void loadLeaveList(String deviceNum, int index, int num);
}
