/*
 * Connects a BusPlanAssessView to a BusPlanAssessModel that is built around the callback field.
 * onEmpty reads the stored userName preference and loads assessments for that name and a month;
 * when the name is empty it only logs and sends no request. onSubmitResult forwards a submission
 * unchanged. On success, a BusPlanAssessBean maps to code 0 and any other BaseEntity maps to code
 * 2.
 */
package com.obdera.yczscy.presenter.impl;

import android.text.TextUtils;
import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.BusPlanAssessBean;
import com.obdera.yczscy.model2.BusPlanAssessApi;
import com.obdera.yczscy.model.BusPlanAssessModel;
import com.obdera.yczscy.presenter.SubmitCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.view.contract.BusPlanAssessView;

public class BusPlanAssessPresenter implements SubmitCallback {

    private BusPlanAssessView view;
    private BusPlanAssessApi api;

    public BusPlanAssessPresenter(BusPlanAssessView view) {
        this.view = view;
        // This works because callback, though declared below, is initialized before the
        // constructor body runs.
        api = new BusPlanAssessModel(callback);
    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object bean) {
            if (bean instanceof BusPlanAssessBean) {
                view.onResult(bean, 0);
            } else if (bean instanceof BaseEntity) {
                view.onResult(bean, 2);
            }

        }

        @Override
        public void onError(String errorCode, String errorMsg, String apiName) {
            // Errors are told apart by apiName, ignoring case. A load error gives code 1 and a
            // submit error gives code 3, each with a fixed message; errorMsg goes only to the log.
            // An error under any other apiName never reaches the view.
            if ("getBusPlanAssess".equalsIgnoreCase(apiName)) {
                view.onResult("班级列表为空", 1);
                Log.e("getClassList", errorMsg);
            } else if ("getBusPlanAssessSubmit".equalsIgnoreCase(apiName)) {
                view.onResult("提交失败", 3);
                Log.e("BusiplanTeacherList", errorMsg);
            }

        }
    };

    @Override
    public void onEmpty(String month) {
        // With the empty default, a missing preference takes the same logged, no-request path as
        // an empty name, since TextUtils.isEmpty treats null and "" alike.
        String userName = SharedPreferencesUtil.readString("userName", "");
        if (!TextUtils.isEmpty(userName)) {
            api.loadBusPlanAssess(userName, month);
        } else {
            Log.e("userName:", "用户名为空");
        }
    }

    @Override
    public void onSubmitResult(
            String busiplanTeacherId,
            String teacherId,
            String teacherName,
            int totalScore,
            String examRemark,
            String month
    ) {
        api.submitBusPlanAssess(
                busiplanTeacherId,
                teacherId,
                teacherName,
                totalScore,
                examRemark,
                month
        );


    }
}
