/*
 * Presenter interface implemented by SetUserNamePresenterImpl. Every field change reaches
 * UserUpdateContract.updateUser as the same ten strings, whichever field was edited.
 */
package com.obdera.yczscy.administrator.presenter.contract;

/**
 * 修改用户信息：SetUserName/Sex/Mobile/TypeActivity send the whole user back with one field changed.
 */
public interface SetUserNamePresenter {
    void updateUserInfo(String areaID, String beginDate, String classID, String mobile,
                        String sex, String userID, String userName, String userType,
                        String userClassID, String idCard);
}
