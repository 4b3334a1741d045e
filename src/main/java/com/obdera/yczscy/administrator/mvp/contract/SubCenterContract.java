/*
 * Data-layer interface behind SetUserClassCodePresenterImpl: loadClassList calls
 * loadSubCenterAreas, and updateUserClass calls updateUser with its ten strings in the same order.
 */
package com.obdera.yczscy.administrator.mvp.contract;

/**
 * 子中心数据接口：SubCenterModel loads the manager's classes and areas and saves a user's changes;
 * both results go to the ResultCallback the model was built with.
 */
public interface SubCenterContract {
    void updateUser(String areaID, String beginDate, String classID, String mobile,
                    String sex, String userID, String userName, String userType,
                    String userClassID, String idCard);

    void loadSubCenterAreas();
}
