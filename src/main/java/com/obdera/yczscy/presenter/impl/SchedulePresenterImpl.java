/*
 * Forwards a paged sign-record query for a list of user IDs to the model and reports the reply
 * with the show flag from that query; every failure reports the same fixed text as code 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.SignApi;
import com.obdera.yczscy.model.TradingListModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.FilterCallback;
import com.obdera.yczscy.view.contract.ScheduleView;

public class SchedulePresenterImpl implements FilterCallback {

    private ScheduleView view;
    private SignApi model;
    /**
     * Set by onFilter before the request; the callback reads it later, so with overlapping queries
     * the last flag wins for both.
     */
    private boolean showProgress = true;

    public SchedulePresenterImpl(ScheduleView view) {
        this.view = view;
        model = new TradingListModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onFilter(String userIDList, int page, int pageSize,boolean show) {
        showProgress = show;
        model.loadSignRecords(userIDList, page, pageSize);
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
