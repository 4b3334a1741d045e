/*
 * Passes a score list query to the model and reports the reply to the view with the show flag from
 * that query. All failures report the same fixed text as code 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.ScoreListApi;
import com.obdera.yczscy.model.OrderListModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.SortCallback;
import com.obdera.yczscy.view.contract.MemberView;

public class MemberPresenterImpl implements SortCallback {

    private MemberView view;
    private ScoreListApi model;
    /**
     * Boxed Boolean starting true; onSort replaces it before each request and the callback reads
     * it on reply, so overlapping queries share the later value.
     */
    private Boolean showProgress = true;

    public MemberPresenterImpl(MemberView view) {
        this.view = view;
        model = new OrderListModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onSort(String subjectID, int courseID, int subjectNum,boolean show) {
        showProgress = show;
        model.loadScoreList(subjectID, courseID, subjectNum);
    }

    // Result code 0 reports success, 1 reports failure.
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            view.onFlaggedResult(obj, 0, showProgress);
        }

        @Override
        public void onError(String requestID, String failureResult, String urlEx) {
            view.onFlaggedResult("员工列表为空", 1, showProgress);
        }
    };

}
