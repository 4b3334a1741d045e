/*
 * Serves the class screen, with loading and saving both running on one SubCenterModel. Its single
 * callback sorts the replies: a class list by bean type, a failure by apiName.
 */
package com.obdera.yczscy.administrator.presenter.impl;

import com.obdera.yczscy.administrator.mvp.contract.SubCenterContract;
import com.obdera.yczscy.administrator.mvp.model.SubCenterModel;
import com.obdera.yczscy.administrator.presenter.contract.SetUserClassCodePresenter;
import com.obdera.yczscy.administrator.view.listener.ItemPositionHandler;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.AdminClassListInitBean;

/**
 * Loads the manager's classes and saves a user's class through SubCenterModel. View codes: 2 the
 * class list, 0 the saved BaseEntity, 1 a save error, 3 a list error.
 */
public class SetUserClassCodePresenterImpl implements SetUserClassCodePresenter {

    private ItemPositionHandler view;
    private SubCenterContract model;

    public SetUserClassCodePresenterImpl(ItemPositionHandler view) {
        this.view = view;
        // callback is initialised before this constructor body runs, so the model receives a live
        // listener.
        model = new SubCenterModel(callback);
    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object bean) {
            // AdminClassListInitBean is tested first, since it is a BaseEntity too.
            if (bean instanceof AdminClassListInitBean) {
                view.onResult(bean, 2);
            } else if (bean instanceof BaseEntity) {
                // Any other BaseEntity goes out as code 0, so a list reply must be an
                // AdminClassListInitBean to reach the view as code 2. A bean that is not a
                // BaseEntity never reaches the view.
                view.onResult(bean, 0);
            }
        }

        @Override
        public void onError(String errorCode, String errorMsg, String apiName) {
            // Only an apiName equal to "subCenterAreaList", in any letter case, gives code 3. Any
            // other name, null included, gives code 1.
            if ("subCenterAreaList".equalsIgnoreCase(apiName)) {
                view.onResult(errorMsg, 3);
            } else {
                view.onResult(errorMsg, 1);
            }
        }
    };

    @Override
    public void loadClassList() {
        // The class list has no load method of its own here; it is fetched through
        // loadSubCenterAreas, so its errors are told apart by the apiName test above.
        model.loadSubCenterAreas();
    }

    @Override
    public void updateUserClass(String areaID, String beginDate, String classID, String mobile,
                                String sex, String userID, String userName, String userType,
                                String userClassID, String idCard) {
        model.updateUser(areaID, beginDate, classID, mobile, sex, userID, userName, userType, userClassID, idCard);
    }
}
