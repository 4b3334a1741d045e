/*
 * Loads a resume for the given user id; EmployeeResumeActivity calls it from initView.
 */
package com.obdera.yczscy.teacher.callback2;

public interface ResumeLoader {

    void loadResume(String userId);

}
