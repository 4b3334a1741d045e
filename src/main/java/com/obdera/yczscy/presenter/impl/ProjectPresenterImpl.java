/*
 * Sends a paged schedule query with a category to the model and hands the reply to the view with
 * the show flag from that query. A failure passes the model's own failureResult to the view as
 * code 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.ScheduleApi;
import com.obdera.yczscy.model.CompleteListModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.ExportCallback;
import com.obdera.yczscy.view.contract.ProjectView;

public class ProjectPresenterImpl implements ExportCallback {

    private ProjectView view;
    private ScheduleApi model;
    /**
     * Overwritten on each onExport before the request, so a reply reports whatever value was
     * stored last.
     */
    private boolean showProgress = true;

    public ProjectPresenterImpl(ProjectView view) {
        this.view = view;
        model = new CompleteListModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onExport(String coID, String driverID, int page, int pageSize,boolean show, String category) {
        showProgress = show;
        // page and pageSize go to the model unchanged; no range is checked here.
        model.loadSchedule(coID, driverID, page, pageSize,category);
    }

    // Result code 0 reports success, 1 reports failure.
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            view.onFlaggedResult(obj, 0,showProgress);
        }

        @Override
        public void onError(String requestID, String failureResult, String urlEx) {
            view.onFlaggedResult(failureResult, 1,showProgress);
        }
    };

}
