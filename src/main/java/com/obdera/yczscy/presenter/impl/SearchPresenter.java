/*
 * Loads a grade page by account, member id and page through GradeApi and relays replies to a
 * SearchResultListener. The model receives one shared callback at construction. It reports status
 * 0 with the data or status 1 with a fixed message, together with the loading flag last stored.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.GradeApi;
import com.obdera.yczscy.model.ProductChannelModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.SearchView;
import com.obdera.yczscy.view.contract.SearchResultListener;

public class SearchPresenter implements SearchView {


    private SearchResultListener view;

    private GradeApi model;

    public SearchPresenter(SearchResultListener view) {

        this.view = view;
        model = new ProductChannelModel(callback);
    }


    @Override
    public void onSearched(String account, int memberId, int page, boolean flag) {
        // Kept in a field because the callback, not this method, forwards it to the view.
        showLoading = flag;
        model.loadGrades(account, memberId, page);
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
