/*
 * Declares one void staff-list load that takes a device number, index and num.
 */
package com.obdera.yczscy.model2;

public interface StaffListApi {
    void loadStaffList(String deviceNum, int index, int num);
}
