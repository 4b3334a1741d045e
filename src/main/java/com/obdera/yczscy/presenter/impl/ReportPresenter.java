/*
 * Passes account, member id and id to PasswordApi.changePassword and reports to a
 * ReportResultListener held in the field named submit. Each call supplies a fresh ResultCallback.
 * Success forwards the data with status 0, and failure forwards the error message with status 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.PasswordApi;
import com.obdera.yczscy.model.StudyHoursModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.ReportView;
import com.obdera.yczscy.view.contract.ReportResultListener;

public class ReportPresenter implements ReportView {

    private ReportResultListener submit;

    private PasswordApi model;

    public ReportPresenter(ReportResultListener submit) {

        this.submit = submit;
        model = new StudyHoursModel();
    }

    @Override
    public void submit(String account, String Member_id, String id) {
        model.changePassword(account,Member_id,id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                submit.onResult(data, 0);

            }

            @Override
            public void onError(String code, String msg, String data) {
                submit.onResult(msg, 1);
            }
        });
    }
}
