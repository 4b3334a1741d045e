/*
 * Declares one void notation update that takes grade, class and teacher ids.
 */
package com.obdera.yczscy.model2;

public interface NotationUpdateApi {
    void updateNotation(String gradeId, String classId, String teacherId);
}
