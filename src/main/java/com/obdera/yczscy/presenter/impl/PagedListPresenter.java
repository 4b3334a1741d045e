/*
 * Loads one report-list page by account and member id through ReportListApi and relays replies to
 * a PagedListResultListener. A single callback is given to the model at construction. It reports
 * status 0 with the data or status 1 with a fixed message, each time echoing the stored loading
 * flag.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.ReportListApi;
import com.obdera.yczscy.model.ProductAdvertisingModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.ListView2;
import com.obdera.yczscy.view.contract.PagedListResultListener;

public class PagedListPresenter implements ListView2 {


    private PagedListResultListener view;

    private ReportListApi model;

    public PagedListPresenter(PagedListResultListener view) {

        this.view = view;
        // callback is initialized before this constructor body runs, so the model never receives
        // null here.
        model = new ProductAdvertisingModel(callback);
    }


    @Override
    public void onListLoaded(String account, int memberId, int page, boolean flag) {
        // Stored rather than passed along, because the shared callback reads it when the reply
        // comes back.
        showLoading = flag;
        model.loadReportList(account, memberId, page);
    }

    private boolean showLoading = true;
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object data) {
            view.onFlaggedResult(data, 0, showLoading);
        }

        @Override
        public void onError(String code, String msg, String data) {
            view.onFlaggedResult("员工列表为空", 1, showLoading);
        }
    };


}
