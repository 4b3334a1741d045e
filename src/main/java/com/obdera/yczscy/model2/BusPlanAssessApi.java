/*
 * Declares a void load by user name and month, and a void submit of teacher ids, a name, an
 * integer score, a remark and a month.
 */
package com.obdera.yczscy.model2;

public interface BusPlanAssessApi {
    void loadBusPlanAssess(String userName, String month);

    void submitBusPlanAssess(String busiplanTeacherId,
                             String teacherId,
                             String teacherName,
                             int totalScore,
                             String examRemark,
                             String month
    );

}
