/*
 * Declares one void profile load that takes a device number, index and num.
 */
package com.obdera.yczscy.model2;

public interface ProfileApi {
    void loadProfile(String deviceNum, int index, int num);
}
