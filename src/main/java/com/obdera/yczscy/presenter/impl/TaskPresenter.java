/*
 * Serves a TaskView through a UserModel. queryUserInfo and updateUserInfo pass their arguments
 * straight to the model's queryUser and updateUser, and both results return through the one
 * callback field given at construction. A QueryUserInfoBean becomes code 0, any other BaseEntity
 * code 2, and an error becomes its message with code 1. Other success objects are dropped.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.QueryUserInfoBean;
import com.obdera.yczscy.model2.UserSource;
import com.obdera.yczscy.model.UserModel;
import com.obdera.yczscy.presenter.StudentInfoPresenter;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.TaskView;

public class TaskPresenter implements StudentInfoPresenter {

    private TaskView view;
    private UserSource api;

    public TaskPresenter(TaskView view) {
        this.view = view;
        // This relies on callback being initialized before the constructor body, which Java does
        // for field initializers regardless of their position in the class.
        api = new UserModel(callback);
    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object bean) {
            if (bean instanceof QueryUserInfoBean) {
                view.onResult(bean, 0);
            } else if (bean instanceof BaseEntity) {
                view.onResult(bean, 2);
            }
        }

        @Override
        public void onError(String errorCode, String errorMsg, String apiName) {
            view.onResult(errorMsg, 1);
        }
    };

    @Override
    public void queryUserInfo(final String userName) {
        api.queryUser(userName);
    }

    @Override
    public void updateUserInfo(String userName, String userPwd, String newUserName, String userPhone, String userEmail, String userSex, String userBirthday, String userAddress, String userImage, String cbType) {
        api.updateUser(userName, userPwd, newUserName, userPhone, userEmail, userSex, userBirthday, userAddress, userImage, cbType);
    }
}
