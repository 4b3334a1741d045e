/*
 * Presenter interface implemented by AreaPresenterImpl. loadAreas goes to
 * AdminUserContract.getAreaList and saveArea goes to updateUser, with the arguments unchanged.
 */
package com.obdera.yczscy.administrator.presenter.contract;

/**
 * 设置用户所在地区：SetUserAreaActivity loads the areas under a province and saves the chosen one.
 */
public interface AreaPresenter {
    void loadAreas(String areaParentID);

    void saveArea(String areaID, String beginDate, String classID, String mobile,
                  String sex, String userID, String userName, String userType,
                  String userClassID, String idCard);
}
