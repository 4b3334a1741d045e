/*
 * Declares one void sign-record load that takes a user name, index and num.
 */
package com.obdera.yczscy.model2;

public interface SignApi {
    void loadSignRecords(String userName, int index, int num);
}
