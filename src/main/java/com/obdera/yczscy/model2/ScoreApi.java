/*
 * Declares two void score loads: one by user name, and one by grade id with index and num.
 */
package com.obdera.yczscy.model2;

public interface ScoreApi {
    void loadScore(String deviceNum, String userName);

    void loadScorePage(final String deviceNum, final String gradeId, final int index, final int num);
}
