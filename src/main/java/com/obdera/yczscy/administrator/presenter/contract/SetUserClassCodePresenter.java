/*
 * Presenter interface implemented by SetUserClassCodePresenterImpl. loadClassList calls
 * SubCenterContract.loadSubCenterAreas, and updateUserClass calls updateUser with the arguments
 * unchanged.
 */
package com.obdera.yczscy.administrator.presenter.contract;

/**
 * 修改用户班级：SetUserClassCodeActivity loads the manager's classes and saves the chosen one.
 */
public interface SetUserClassCodePresenter {
    void loadClassList();

    void updateUserClass(String areaID, String beginDate, String classID, String mobile,
                         String sex, String userID, String userName, String userType,
                         String userClassID, String idCard);
}
