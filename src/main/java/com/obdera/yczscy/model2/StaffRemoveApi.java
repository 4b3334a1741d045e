/*
 * Declares one void staff removal keyed by a single survey id string.
 */
package com.obdera.yczscy.model2;

public interface StaffRemoveApi {
    void removeStaff(String surveyId);
}
