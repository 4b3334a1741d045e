/*
 * Checks the version for an account through VersionApi and relays the reply to a
 * StaffListResultListener. The shared callback is given to the model at construction. It forwards
 * the data with status 0 on success, or a fixed message with status 1 on error.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.VersionApi;
import com.obdera.yczscy.model.AccountDetailsModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.StaffView;
import com.obdera.yczscy.view.contract.StaffListResultListener;

public class StaffListPresenter2 implements StaffView {
    private StaffListResultListener view;

    private VersionApi model;

    public StaffListPresenter2(StaffListResultListener view) {
        this.view = view;
        // callback is assigned by its initializer before this body runs, so the model receives it
        // non-null.
        model = new AccountDetailsModel(callback);
    }

    @Override
    public void onStaffLoaded(String account, boolean flag) {
        model.checkVersion(account);
    }
    ResultCallback callback=new ResultCallback() {
        @Override
        public void onSuccess(Object data) {
            view.onResult(data, 0);
        }

        @Override
        public void onError(String code, String msg, String data) {
            view.onResult("员工列表为空", 1);
        }
    };
}
