/*
 * Sends three kinds of requests to one model (submit, load and delete) and routes all their
 * replies through a shared callback. Success is reported as 0, 4 or 2 by reply type; failure is
 * reported as 1, 3 or 5 by urlEx, with a fixed message for the view while failureResult is only
 * logged.
 */
package com.obdera.yczscy.presenter.impl;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.ApproveCancelLogoOutBean;
import com.obdera.yczscy.entity.SeeLogoOutApplyBean;
import com.obdera.yczscy.model2.NoticeApi;
import com.obdera.yczscy.model.LogoOutModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.ActionCallback;
import com.obdera.yczscy.view.contract.CompanyLogoutView;

public class LogoOutPresenterImpl implements ActionCallback {

    private CompanyLogoutView view;
    private NoticeApi model;

    public LogoOutPresenterImpl(CompanyLogoutView view) {
        this.view = view;
        // The callback field is initialized before the constructor body runs, so the model
        // receives a non-null handler.
        model = new LogoOutModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onAction(String coID, String creator, String category) {
        model.submitNotice(coID, creator, category);
    }

    @Override
    public void onEdit(String creator) {
        model.loadNotice(creator);
    }

    @Override
    public void onHandle(String userID) {
        model.deleteNotice(userID);
    }

    // Even result codes report success, odd ones report failure.
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            if (obj instanceof SeeLogoOutApplyBean) {
                view.onResult(obj, 0);
            } else if (obj instanceof ApproveCancelLogoOutBean) {
                view.onResult(obj, 4);
            } else if (obj instanceof BaseEntity) {
                view.onResult(obj, 2);
            }

        }

        @Override
        public void onError(String requestID, String failureResult, String urlEx) {
            if ("seeLogoOutApply".equalsIgnoreCase(urlEx)) {
                view.onResult("获取数据失败", 1);
                Log.e("seeLogoOutApply", failureResult);
                return;
            } else if ("cancelLogoOutApply".equalsIgnoreCase(urlEx)) {
                view.onResult("取消失败", 3);
                Log.e("cancelLogoOutApply", failureResult);
                return;
            } else if ("approveCancelLogoOut".equalsIgnoreCase(urlEx)) {
                view.onResult("申请失败", 5);
                Log.e("approveCancelLogoOut", failureResult);
                return;
            }
        }
    };
}
