/*
 * Sends a leave list query to the model and reports the reply to the view as code 0, or a fixed
 * empty-list message as code 1, together with a progress flag.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.LeaveApi;
import com.obdera.yczscy.model.CorporateCultureModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.RefreshCallback;
import com.obdera.yczscy.view.contract.UnitView;

public class UnitPresenterImpl implements RefreshCallback {

    private UnitView view;
    private LeaveApi model;
    /**
     * onRefresh does not store its show argument, so this stays true and every result reports
     * true.
     */
    private boolean showProgress = true;

    public UnitPresenterImpl(UnitView view) {
        this.view = view;
        model = new CorporateCultureModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onRefresh(String emp, int courseID, int empNum, boolean show) {
        model.loadLeaveList(emp, courseID, empNum);
    }

    // Result code 0 reports success, 1 reports failure.
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            view.onFlaggedResult(obj, 0,showProgress);
        }

        @Override
        public void onError(String requestID, String failureResult, String urlEx) {
            // urlEx and failureResult are ignored, so every failure looks the same to the view.
            view.onFlaggedResult("员工列表为空", 1,showProgress);
        }

    };


}
