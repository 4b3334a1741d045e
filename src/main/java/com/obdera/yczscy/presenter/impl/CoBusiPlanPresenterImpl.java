/*
 * Drives a paged list of class business plans plus a second score request, and sorts every reply
 * from one shared callback into numbered view results. Success codes are chosen by the reply's
 * type and failure codes by urlEx; codes 0, 1 and 5 go to onResult, while 2, 3 and 4 also carry
 * the stored show flag.
 */
package com.obdera.yczscy.presenter.impl;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.BusiplanTeacherBean;
import com.obdera.yczscy.entity.ClassListBean;
import com.obdera.yczscy.model2.ScoreApi;
import com.obdera.yczscy.model.ClassBusiplanModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.LoadCallback;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.view.contract.CoBusiPlanView;

/**
 * @Description 班级商业计划书展示Presenter层
 *
 */

public class CoBusiPlanPresenterImpl implements LoadCallback {

    private CoBusiPlanView view;
    private ScoreApi model;
    private boolean showProgress = true;

    public CoBusiPlanPresenterImpl(CoBusiPlanView view) {
        this.view = view;
        // callback is a field initializer, and Java runs those before the constructor body, so it
        // is already set when handed to the model here.
        model = new ClassBusiplanModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onLoad(String studentName, int page, int pageSize,boolean show) {
        showProgress = show;
        // The stored user name is sent with the request; when none is saved, the default empty
        // string is passed.
        String userName = SharedPreferencesUtil.readString("userName", "");
        model.loadScorePage(userName, studentName, page, pageSize);
    }

    @Override
    public void onLoadError(String failureResult, String requestID) {
        model.loadScore(failureResult, requestID);
    }

    // Even result codes report success, odd ones report failure.
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            if (obj instanceof ClassListBean) {
                view.onResult(obj,0);
            } else if (obj instanceof BusiplanTeacherBean) {
                view.onFlaggedResult(obj, 2,showProgress);
            } else if (obj instanceof BaseEntity) {
                view.onFlaggedResult(obj, 4,showProgress);
            }
        }

        @Override
        public void onError(String requestID, String failureResult, String urlEx) {
            if ("getClassList".equalsIgnoreCase(urlEx)) {
                view.onResult(failureResult,1);
                Log.e("getClassList", failureResult);
                return;
            } else if ("getCoBusiplanTeacherList".equalsIgnoreCase(urlEx)) {
                view.onFlaggedResult(failureResult, 3, showProgress);
                Log.e("BusiplanTeacherList", failureResult);
                return;
            } else if ("exportCoBusiPlan".equalsIgnoreCase(urlEx)) {
                view.onResult(failureResult,5);
                Log.e("exportCoBusiPlan", failureResult);
                return;
            }

        }
    };


}
