/*
 * Turns answer-page requests into AnswerApi calls and relays replies to a
 * DetailListResultListener. The model receives one ResultCallback at construction, and that
 * callback serves every request. It reports status 0 with the data or status 1 with a fixed
 * message, along with the most recently stored loading flag.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.AnswerApi;
import com.obdera.yczscy.model.ProductPromotionModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.DetailListView;
import com.obdera.yczscy.view.contract.DetailListResultListener;

public class DetailListPresenter implements DetailListView {


    private DetailListResultListener view;

    private AnswerApi model;

    public DetailListPresenter(DetailListResultListener view) {

        this.view = view;
        // Field initializers run before this body, so callback is already set when it is handed to
        // the model.
        model = new ProductPromotionModel(callback);
    }

    @Override
    public void onDetailListLoaded(String account, int questionId, int page, boolean flag) {
        // The callback reads this field only when the reply arrives, so overlapping calls all see
        // the latest flag.
        showLoading = flag;
        model.loadAnswers(account, questionId, page);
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
