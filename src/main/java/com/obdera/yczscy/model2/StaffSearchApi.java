/*
 * Declares one void staff search that takes a device number, index and num.
 */
package com.obdera.yczscy.model2;

public interface StaffSearchApi {
    void searchStaff(String deviceNum, int index, int num);
}
