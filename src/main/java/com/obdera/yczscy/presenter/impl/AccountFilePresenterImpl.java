package com.obdera.yczscy.presenter.impl;

import android.util.Log;

import com.obdera.yczscy.entity.AccountFileBean;
import com.obdera.yczscy.entity.DownFileUrlBean;
import com.obdera.yczscy.model2.UserApi;
import com.obdera.yczscy.model.AccountFileModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.OpenCallback;
import com.obdera.yczscy.view.contract.AccountFileView;

/**
 * Two requests share one callback. Success results are told apart by result type and failures by
 * urlEx.
 */
public class AccountFilePresenterImpl implements OpenCallback {

    private AccountFileView view;
    private UserApi model;

    public AccountFilePresenterImpl(AccountFileView view) {
        this.view = view;
        model = new AccountFileModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onOpen(String csrfCode, String branchBankName, String subbranchBankName) {
        model.login(csrfCode, branchBankName, subbranchBankName);
    }

    @Override
    public void onOpenFailed(String userPowerID) {
        model.logout(userPowerID);
    }

    // Even result codes report success, odd ones report failure.
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            // A result of any other type is dropped without a view call.
            if (obj instanceof AccountFileBean) {
                view.onResult(obj, 0);
            } else if (obj instanceof DownFileUrlBean) {
                view.onResult(obj, 2);
            }
        }

        @Override
        public void onError(String requestID, String failureResult, String urlEx) {
            // A list failure reports code 1 and a file failure code 3, which closes the loading
            // dialog. Only getAccountFile logs failureResult, and a null or unmatched urlEx gives
            // no view call.
            if ("getAccountFile".equalsIgnoreCase(urlEx)) {
                view.onResult("列表为空", 1);
                Log.e("getAccountFile", failureResult);
                return;
            } else if ("downfileAndroid".equalsIgnoreCase(urlEx)) {
                view.onResult("获取文件为空", 3);
            }
        }
    };
}
