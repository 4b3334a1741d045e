/*
 * Turns each onEmptyResult from a NotationView into a notation load on a BusPlanPostilModel, with
 * a fresh listener for each call. Success passes the object through with code 0. Any error is
 * replaced by a fixed message with code 1, so errorCode, errorMsg and apiName never reach the
 * view.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.NotationApi;
import com.obdera.yczscy.model.BusPlanPostilModel;
import com.obdera.yczscy.presenter.EmptyCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.NotationView;

public class NotationPresenter implements EmptyCallback {

    private NotationView view;
    private NotationApi api;

    public NotationPresenter(NotationView view) {
        this.view = view;
        api = new BusPlanPostilModel();

    }

    @Override
    public void onEmptyResult(String gradeId) {
        api.loadNotation(gradeId, new ResultCallback() {
            @Override
            public void onSuccess(Object bean) {
                view.onResult(bean, 0);
            }

            @Override
            public void onError(String errorCode, String errorMsg, String apiName) {
                view.onResult("我是空的", 1);
            }
        });
    }

}
