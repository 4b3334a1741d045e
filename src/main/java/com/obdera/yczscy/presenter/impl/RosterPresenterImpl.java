/*
 * Forwards an employee profile query to the model and returns the reply to the view with the show
 * flag from that query; every failure, whatever urlEx is, reports the same fixed text as code 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.ProfileApi;
import com.obdera.yczscy.model.EmployeeListModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.NextCallback;
import com.obdera.yczscy.view.contract.RosterView;

/**
 * @Description 员工名单Presenter层
 *
 */

public class RosterPresenterImpl implements NextCallback {

    private RosterView view;
    private ProfileApi model;
    /**
     * Written by onNext before the request and read in the callback, so overlapping queries both
     * report the flag of the later one.
     */
    private boolean showProgress = true;

    public RosterPresenterImpl(RosterView view) {
        this.view = view;
        model = new EmployeeListModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onNext(String coID, int courseID, int subjectNum, boolean show) {
        showProgress = show;
        model.loadProfile(coID, courseID, subjectNum);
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
