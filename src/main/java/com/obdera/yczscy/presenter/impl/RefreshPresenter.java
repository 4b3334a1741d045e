/*
 * Loads a homework page by account, course type and page through HomeworkApi and relays replies to
 * a RefreshResultListener. One callback, given to the model at construction, answers every
 * request. It sends status 0 with the data or status 1 with a fixed message, plus the stored
 * loading flag.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.HomeworkApi;
import com.obdera.yczscy.model.ProductInformationListModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.RefreshView;
import com.obdera.yczscy.view.contract.RefreshResultListener;

public class RefreshPresenter implements RefreshView {

    private RefreshResultListener view;

    private HomeworkApi model;

    public RefreshPresenter(RefreshResultListener view) {

        this.view = view;
        // Field initializers, including callback, run before this line, so the model gets a live
        // reference.
        model = new ProductInformationListModel(callback);
    }

    @Override
    public void onRefreshed(String account, int courseType, int page, boolean flag) {
        // The reply reads this field later, so a newer call's flag overrides an older pending one.
        showLoading = flag;
        model.loadHomework(account, courseType, page);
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
