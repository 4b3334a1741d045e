/*
 * Declares one void staff update that takes only a device number, index and num.
 */
package com.obdera.yczscy.model2;

public interface StaffUpdateApi {
    void updateStaff(String deviceNum, int index, int num);
}
