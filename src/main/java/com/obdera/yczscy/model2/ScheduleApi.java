/*
 * Declares one void schedule load by grade id and name, index, num and class id.
 */
package com.obdera.yczscy.model2;

public interface ScheduleApi {
    void loadSchedule(String gradeId, String gradeName, int index, int num, String classId);
}
