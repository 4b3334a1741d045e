/*
 * Turns a paged review request into a model call and maps the model's shared callback onto the
 * view's flagged result codes. The show flag from the last request is kept in a field and passed
 * with every result, so the view knows whether progress display applies.
 */
package com.obdera.yczscy.presenter.impl;

import android.util.Log;

import com.obdera.yczscy.entity.ClassListBean;
import com.obdera.yczscy.model2.ReviewApi;
import com.obdera.yczscy.model.CoInfoListModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.ImportCallback;
import com.obdera.yczscy.view.contract.ClassView;

public class ClassPresenterImpl implements ImportCallback {

    private ClassView view;
    private ReviewApi model;
    /**
     * Set on each onImport and read when a result arrives; if two requests overlap, both results
     * carry the later flag.
     */
    private boolean showProgress = true;

    public ClassPresenterImpl(ClassView view) {
        this.view = view;
        model = new CoInfoListModel(callback);
    }

    /*******
     * 接口回调
     ******/
    @Override
    public void onImport(String coInfoID, String subjectID, String grade, int page, int pageSize, String studentName, boolean show) {
        showProgress = show;
        model.loadReview(coInfoID, subjectID, grade, page, pageSize, studentName);
    }

    // Even result codes report success, odd ones report failure.
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            if (obj instanceof ClassListBean) {
                view.onFlaggedResult(obj, 0,showProgress);
            } else {
                view.onFlaggedResult(obj, 2,showProgress);
            }
        }

        @Override
        public void onError(String requestID, String failureResult, String urlEx) {
            if ("getClassList".equalsIgnoreCase(urlEx)) {
                view.onFlaggedResult("班级列表为空", 1,showProgress);
                Log.e("getClassList", failureResult);
            } else {
                view.onFlaggedResult("公司列表为空", 3,showProgress);
            }
        }
    };

}
