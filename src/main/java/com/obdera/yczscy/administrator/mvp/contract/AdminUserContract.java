/*
 * Data-layer interface behind AreaPresenterImpl: loadAreas calls getAreaList, and saveArea calls
 * updateUser with the same ten strings in the same order.
 */
package com.obdera.yczscy.administrator.mvp.contract;

/**
 * 用户地区数据接口：AdminUserModel loads the areas under a parent and saves a user's changes; both
 * results go to the ResultCallback the model was built with.
 */
public interface AdminUserContract {
    void getAreaList(String areaParentID);

    void updateUser(String areaID, String beginDate, String classID, String mobile,
                    String sex, String userID, String userName, String userType,
                    String userClassID, String idCard);
}
