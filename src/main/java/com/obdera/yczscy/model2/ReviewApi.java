/*
 * Declares one void review load by device number, name, gender, index, num and nation.
 */
package com.obdera.yczscy.model2;

public interface ReviewApi {
    void loadReview(String deviceNum, String name, String gender, int index, int num, String nation);
}
