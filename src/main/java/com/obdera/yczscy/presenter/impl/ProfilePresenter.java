/*
 * Loads the exam list for an account through ExamListApi and passes the reply to a
 * ProfileResultListener. The model receives the shared callback at construction. A success
 * forwards the data with status 0, and any error forwards a fixed message with status 1, dropping
 * the code and message.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.ExamListApi;
import com.obdera.yczscy.model.ProductInformationDetailsModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.ProfileView;
import com.obdera.yczscy.view.contract.ProfileResultListener;

public class ProfilePresenter implements ProfileView {

    private ProfileResultListener view;

    private ExamListApi model;

    public ProfilePresenter(ProfileResultListener view) {

        this.view = view;
        model = new ProductInformationDetailsModel(callback);
    }

    @Override
    public void onProfile(String account) {
        model.loadExamList(account);
    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object data) {
            view.onResult(data, 0);
        }

        @Override
        public void onError(String code, String msg, String data) {
            view.onResult("获取资料失败", 1);
        }
    };


}
