/*
 * Requests chart data for a date range and member through ChartApi and passes replies to a
 * DetailResultListener with status 0 or 1. The model receives the shared callback at construction.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.model2.ChartApi;
import com.obdera.yczscy.model.ModifyPasswordModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.DetailView;
import com.obdera.yczscy.view.contract.DetailResultListener;

public class DetailPresenter implements DetailView {

    private DetailResultListener view;

    private ChartApi model;

    public DetailPresenter(DetailResultListener view) {

        this.view = view;
        model = new ModifyPasswordModel(callback);
    }

    @Override
    public void onDelete(String countBeginDate, String countEndDate, String member_id) {
        model.loadChart(countBeginDate, countEndDate, member_id);
    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object data) {
            // A success payload that is not a BaseEntity produces no view call at all.
            if (data instanceof BaseEntity) {
                view.onResult(data, 0);
            }
        }

        @Override
        public void onError(String code, String msg, String data) {
            // The error code reaches the view here; the message and data are not passed on.
            view.onResult(code, 1);
        }

    };


}
