/*
 * Declares one void exam-list load whose parameters arrive as a single string.
 */
package com.obdera.yczscy.model2;

public interface ExamListApi {
    void loadExamList(String params);
}
