/*
 * Loads a report once per reload request and passes the model's result, or its failure text,
 * straight to the view as code 0 or 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.ReportApi;
import com.obdera.yczscy.model.EvaluationInitModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.ReloadCallback;
import com.obdera.yczscy.view.contract.CompanyView;

public class CompanyPresenterImpl implements ReloadCallback {

    private CompanyView view;
    private ReportApi model;

    public CompanyPresenterImpl(CompanyView view) {
        this.view = view;
        // No callback is shared; each onReload supplies its own, so repeated reloads report
        // independently and no progress flag is kept.
        model = new EvaluationInitModel();
    }

    @Override
    public void onReload() {
        // Result code 0 reports success, 1 reports failure.
        model.loadReport(new ResultCallback() {

            @Override
            public void onSuccess(Object obj) {
                view.onResult(obj, 0);
            }

            @Override
            public void onError(String requestID, String failureResult, String urlEx) {
                view.onResult(failureResult, 1);
            }
        });
    }

}
