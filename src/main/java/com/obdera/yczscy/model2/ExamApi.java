/*
 * Declares one exam load that takes six strings plus a listener for its outcome.
 */
package com.obdera.yczscy.model2;

import com.obdera.yczscy.callback.ResultCallback;

public interface ExamApi {
    void loadExam(String id, String name, String gender, String type, String keyword, String state, ResultCallback listener);
}
