/*
 * Sends each onSave from a NotationUpdateView to a NotationModel as a notation update. Outcomes
 * arrive through the callback field given to the model at construction, which is already
 * initialized when the constructor body runs. Only a BaseEntity result reaches the view, as code
 * 0; other success objects are dropped.
 */
package com.obdera.yczscy.presenter.impl;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.model2.NotationUpdateApi;
import com.obdera.yczscy.model.NotationModel;
import com.obdera.yczscy.presenter.SaveCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.NotationUpdateView;

public class NotationUpdatePresenter implements SaveCallback {

    private NotationUpdateView view;
    private NotationUpdateApi api;

    public NotationUpdatePresenter(NotationUpdateView view) {
        this.view = view;
        api = new NotationModel(callback);

    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object bean) {
            if (bean instanceof BaseEntity) {
                view.onResult(bean, 0);
            }
        }

        @Override
        public void onError(String errorCode, String errorMsg, String apiName) {
            // Only an error tagged updateNotation, in any case, is shown (fixed message, code 1)
            // and logged; errors under other names are ignored.
            if ("updateNotation".equalsIgnoreCase(apiName)) {
                view.onResult("提交失败", 1);
                Log.e("updateNotation", errorMsg);
            }
        }
    };

    @Override
    public void onSave(String deviceNum, String userId, String gradeId) {
        api.updateNotation(deviceNum, userId, gradeId);

    }
}
