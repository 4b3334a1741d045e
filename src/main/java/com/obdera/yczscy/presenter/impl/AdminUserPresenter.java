/*
 * Connects an AdminUserView to an AdminUserModel. onInit requests the user list and onInitResult
 * saves a user, and both outcomes return through the one callback field that the model receives at
 * construction. The view gets onResult code 0 for an AdminUserListBean, code 2 for any other
 * BaseEntity, and code 1 with the error message on failure. Any other success object produces no
 * view call.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.AdminUserListBean;
import com.obdera.yczscy.model2.AdminUserApi;
import com.obdera.yczscy.model.AdminUserModel;
import com.obdera.yczscy.presenter.InitCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.AdminUserView;

public class AdminUserPresenter implements InitCallback {

    private AdminUserView view;
    private AdminUserApi api;

    public AdminUserPresenter(AdminUserView view) {
        this.view = view;
        // callback is non-null here because field initializers run before the constructor body,
        // even though it is declared below.
        api = new AdminUserModel(callback);
    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object bean) {
            if (bean instanceof AdminUserListBean) {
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
    public void onInit() {
        api.loadAdminUsers();

    }

    @Override
    public void onInitResult(String userName, String userPwd, String type) {
        api.saveAdminUser(userName, userPwd, type);
    }
}
