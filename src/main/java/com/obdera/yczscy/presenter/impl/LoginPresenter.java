/*
 * Sends account and password through FileApi.uploadFile and reports the outcome to a
 * LoginResultListener. The model takes no callback at construction. Instead, each onLogin call
 * passes its own ResultCallback, which reports the data with status 0 or the error message with
 * status 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.FileApi;
import com.obdera.yczscy.model.LoginModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.LoginView;
import com.obdera.yczscy.view.contract.LoginResultListener;

public class LoginPresenter implements LoginView {

    private LoginResultListener view;

    private FileApi model;

    public LoginPresenter(LoginResultListener view) {

        this.view = view;
        model = new LoginModel();
    }

    @Override
    public void onLogin(String account, String password) {
        model.uploadFile(account,password,new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                view.onResult(data, 0);
            }

            @Override
            public void onError(String code, String msg, String data) {
                view.onResult(msg, 1);
            }
        });
    }
}
