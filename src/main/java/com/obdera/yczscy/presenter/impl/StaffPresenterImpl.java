/*
 * Loads one page of a company's staff list and reports the reply to any FlaggedResultListener,
 * with the show flag from that request. Failures discard failureResult and report fixed text as
 * code 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.ClassApi;
import com.obdera.yczscy.model.CivilServiceModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.ItemCallback;
import com.obdera.yczscy.view.contract.FlaggedResultListener;

/**
 * @Description 公司员工列表展示Presenter层
 *
 */

public class StaffPresenterImpl implements ItemCallback {

    private FlaggedResultListener view;
    private ClassApi model;
    /**
     * Set by onItem before each request; the callback reads it on reply, so overlapping requests
     * share the later value.
     */
    private boolean showProgress = true;

    public StaffPresenterImpl(FlaggedResultListener view) {
        this.view = view;
        model = new CivilServiceModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onItem(String coId, int page, int pageSize,boolean show) {
        showProgress = show;
        // coId, page and pageSize pass through to the model unchecked.
        model.loadClassList(coId, page, pageSize);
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
