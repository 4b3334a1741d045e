/*
 * Declares one void staff delete keyed only by a user name string.
 */
package com.obdera.yczscy.model2;

public interface StaffDeleteApi {
    void deleteStaff(String userName);
}
