/*
 * Declares one void staff-count load that takes a device number, index and num.
 */
package com.obdera.yczscy.model2;

public interface StaffCountApi {
    void loadStaffCount(String deviceNum, int index, int num);
}
