/*
 * Single-request presenter for the user field screens. updateUserInfo hands the whole user to the
 * model, and the one callback passes either the reply bean or the failure message to the view.
 */
package com.obdera.yczscy.administrator.presenter.impl;

import com.obdera.yczscy.administrator.mvp.contract.UserUpdateContract;
import com.obdera.yczscy.administrator.mvp.model.UserUpdateModel;
import com.obdera.yczscy.administrator.presenter.contract.SetUserNamePresenter;
import com.obdera.yczscy.administrator.view.listener.ItemPositionReceiver;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.callback.ResultCallback;

/**
 * Saves one changed user field through UserUpdateModel. View codes: 0 the saved BaseEntity, 1 the
 * error text.
 */
public class SetUserNamePresenterImpl implements SetUserNamePresenter {

    private ItemPositionReceiver view;
    private UserUpdateContract model;

    public SetUserNamePresenterImpl(ItemPositionReceiver view) {
        this.view = view;
        // callback is initialised before this constructor body runs, so the model receives a live
        // listener.
        model = new UserUpdateModel(callback);
    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object bean) {
            // The test admits BaseEntity and all its subclasses alike, so any reply bean goes out
            // as code 0; a bean of another type is dropped.
            if (bean instanceof BaseEntity) {
                view.onResult(bean, 0);
            }
        }

        @Override
        public void onError(String errorCode, String errorMsg, String apiName) {
            view.onResult(errorMsg, 1);
        }
    };

    @Override
    public void updateUserInfo(String areaID, String beginDate, String classID, String mobile,
                               String sex, String userID, String userName, String userType,
                               String userClassID, String idCard) {
        // The ten strings pass through unchanged and unchecked, in the contract's order.
        model.updateUser(areaID, beginDate, classID, mobile, sex, userID, userName, userType, userClassID, idCard);
    }
}
