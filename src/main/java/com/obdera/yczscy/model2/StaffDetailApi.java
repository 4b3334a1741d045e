/*
 * Declares one void staff-detail load keyed only by a user name string.
 */
package com.obdera.yczscy.model2;

public interface StaffDetailApi {
    void loadStaffDetail(String userName);
}
