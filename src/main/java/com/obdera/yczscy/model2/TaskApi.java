package com.obdera.yczscy.model2;

/**
 * No listener parameter; outcomes of submit, query and remove come back another way.
 */
public interface TaskApi {
    void submitTask(String content, String userName, String title, String type, int index, int num, String remark);

    void queryTask(String userName, String userId);

    void removeTask(final String taskId);
}
