/*
 * Sends a course query to the model and reports the reply to the view as code 0, or a fixed
 * empty-list message as code 1, together with a progress flag.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.CourseApi;
import com.obdera.yczscy.model.FixedAssetsModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.CloseCallback;
import com.obdera.yczscy.view.contract.ReportView;

public class ReportPresenterImpl implements CloseCallback {

    private ReportView view;
    private CourseApi model;
    /**
     * onClose never assigns this field, so every result reports it as true and the show argument
     * is not stored.
     */
    private boolean showProgress = true;

    public ReportPresenterImpl(ReportView view) {
        this.view = view;
        model = new FixedAssetsModel(callback);
    }

    /********
     * 接口回调
     *******/
    @Override
    public void onClose(String imei, int courseID, int subjectNum, boolean show) {
        model.loadCourses(imei, courseID, subjectNum);
    }

    // Result code 0 reports success, 1 reports failure.
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            view.onFlaggedResult(obj, 0, showProgress);
        }

        @Override
        public void onError(String requestID, String failureResult, String urlEx) {
            view.onFlaggedResult("员工列表为空", 1, showProgress);
        }
    };

}
