/*
 * Serves the user-area screen with two kinds of request on one model. Area lists and user saves
 * both come back through the shared callback. On success the callback tells them apart by bean
 * type, and on failure by apiName.
 */
package com.obdera.yczscy.administrator.presenter.impl;

import com.obdera.yczscy.administrator.mvp.contract.AdminUserContract;
import com.obdera.yczscy.administrator.mvp.model.AdminUserModel;
import com.obdera.yczscy.administrator.presenter.contract.AreaPresenter;
import com.obdera.yczscy.administrator.view.listener.ItemPositionCallback;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.AreaListBean;

/**
 * Loads the areas under a province and saves a user's area through AdminUserModel. View codes: 2
 * the area list, 0 the saved BaseEntity, 1 a save error, 3 a list error.
 */
public class AreaPresenterImpl implements AreaPresenter {

    private ItemPositionCallback view;
    private AdminUserContract model;

    public AreaPresenterImpl(ItemPositionCallback view) {
        this.view = view;
        // callback is initialised before this constructor body runs, so the model receives a live
        // listener.
        model = new AdminUserModel(callback);
    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object bean) {
            // AreaListBean is tested first, since it is a BaseEntity too.
            if (bean instanceof AreaListBean) {
                view.onResult(bean, 2);
            } else if (bean instanceof BaseEntity) {
                // Any other BaseEntity goes out as code 0; a bean that is not a BaseEntity is
                // dropped.
                view.onResult(bean, 0);
            }
        }

        @Override
        public void onError(String errorCode, String errorMsg, String apiName) {
            // The name is compared ignoring case, and a null apiName takes the else branch. So
            // only a failure named getAreaList becomes a list error: "GETAREALIST" gives 3, while
            // null or any other name gives 1.
            if ("getAreaList".equalsIgnoreCase(apiName)) {
                view.onResult(errorMsg, 3);
            } else {
                view.onResult(errorMsg, 1);
            }
        }
    };

    @Override
    public void loadAreas(String areaParentID) {
        model.getAreaList(areaParentID);
    }

    @Override
    public void saveArea(String areaID, String beginDate, String classID, String mobile,
                         String sex, String userID, String userName, String userType,
                         String userClassID, String idCard) {
        // The ten strings pass through in the contract's order, and none of them is checked here.
        model.updateUser(areaID, beginDate, classID, mobile, sex, userID, userName, userType, userClassID, idCard);
    }
}
