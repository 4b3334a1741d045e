/*
 * Forwards an attendance query to the model and reports its result to the view with the show flag
 * given on that query. Every failure gets the same fixed text, whatever urlEx says.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.AttendanceApi;
import com.obdera.yczscy.model.CustomerListModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.ClearCallback;
import com.obdera.yczscy.view.contract.GroupView;

public class GroupPresenterImpl implements ClearCallback {

    private GroupView view;
    private AttendanceApi model;
    /**
     * Written by onClear just before the request and read when the reply arrives, so overlapping
     * queries both report the later flag.
     */
    private boolean showProgress = true;

    public GroupPresenterImpl(GroupView view) {
        this.view = view;
        model = new CustomerListModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onClear(String emp, int courseID, int empNum, boolean show) {
        showProgress = show;
        model.loadAttendance(emp, courseID, empNum);
    }

    // Result code 0 reports success, 1 reports failure.
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            view.onFlaggedResult(obj, 0,showProgress);
        }

        @Override
        public void onError(String requestID, String failureResult, String urlEx) {
            view.onFlaggedResult("员工列表为空", 1,showProgress);
        }
    };

}
