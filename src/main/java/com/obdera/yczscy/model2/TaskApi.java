package com.obdera.yczscy.model2;

/**
 * No listener parameter; outcomes of load, save and delete come back another way.
 */
public interface TaskApi {
    void loadTasks(String content, String userName, String title, String type, int index, int num, String remark);

    void saveTask(String userName, String userId);

    void deleteTask(final String taskId);
}
