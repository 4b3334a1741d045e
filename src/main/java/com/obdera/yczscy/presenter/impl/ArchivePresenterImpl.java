/*
 * Relays two view requests to a message model and reports each outcome back through the view's
 * single onResult method. Each request builds its own ResultCallback, so the two calls share no
 * state, and their replies are told apart only by result code.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.MessageApi;
import com.obdera.yczscy.model.QuestionModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.ErrorCallback;
import com.obdera.yczscy.view.contract.ArchiveView;

public class ArchivePresenterImpl implements ErrorCallback {

    private ArchiveView view;
    private MessageApi model;

    public ArchivePresenterImpl(ArchiveView view) {
        this.view = view;
        // The model gets no shared callback here; each call below supplies its own, so overlapping
        // requests each report to their own handler.
        model = new QuestionModel();
    }
    /*******
     * 接口回调
     *******/
    @Override
    public void onErrorDetail(String userPowerID) {
        // Result code 2 reports success, 3 reports failure.
        model.loadMessages(userPowerID, new ResultCallback() {

            @Override
            public void onSuccess(Object obj) {
                view.onResult(obj,2);
            }

            @Override
            public void onError(String requestID, String failureResult, String urlEx) {
                // failureResult is forwarded as given, so the view shows whatever text the model
                // reports.
                view.onResult(failureResult,3);
            }
        });
    }

    @Override
    public void onError(String msg) {
        // Result code 0 reports success, 1 reports failure.
        model.sendMessage(msg, new ResultCallback() {

            @Override
            public void onSuccess(Object obj) {
                view.onResult(obj,0);
            }

            @Override
            public void onError(String requestID, String failureResult, String urlEx) {
                view.onResult(failureResult,1);
            }
        });
    }

}
