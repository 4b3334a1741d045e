/*
 * Data-layer interface behind SetUserNamePresenterImpl, whose updateUserInfo passes its ten
 * strings to updateUser in the same order.
 */
package com.obdera.yczscy.administrator.mvp.contract;

/**
 * 用户修改数据接口：UserUpdateModel saves a user's changes and hands the BaseEntity reply to its
 * ResultCallback.
 */
public interface UserUpdateContract {
    void updateUser(String areaID, String beginDate, String classID, String mobile,
                    String sex, String userID, String userName, String userType,
                    String userClassID, String idCard);
}
