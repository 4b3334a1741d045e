/*
 * Both methods return void, so nothing comes back from the call itself.
 */
package com.obdera.yczscy.presenter;

/**
 * Loads and saves one student's profile for AdminStudentInfoActivity; TaskPresenter implements it.
 */
public interface StudentInfoPresenter {
    void queryUserInfo(String userID);

    /**
     * Same ten Strings in the same order as UserSource.updateUser, so they can be passed straight
     * through; a swap of two still compiles.
     */
    void updateUserInfo(String areaID, String beginDate, String classID, String mobile, String sex, String userID, String userName, String userType, String userClassID, String idCard);
}
