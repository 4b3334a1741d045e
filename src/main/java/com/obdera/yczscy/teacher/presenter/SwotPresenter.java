/*
 * Submits SWOT content through the model and reports to the view. Code 0 comes with the returned
 * entity on success, and code 1 comes with a fixed failure text for errors tagged updateSWOT.
 */
package com.obdera.yczscy.teacher.presenter;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.teacher.callback.InfoCallback;
import com.obdera.yczscy.teacher.model.SwotModelImpl;
import com.obdera.yczscy.teacher.callback2.ActionCallback;
import com.obdera.yczscy.teacher.listener.DataListener;

public class SwotPresenter implements ActionCallback {
    private DataListener view;
    private InfoCallback model;
    public SwotPresenter(DataListener view) {
        this.view = view;
        model = new SwotModelImpl(callback);
    }

    /**
     * A field initializer creates it, so it is non-null when the constructor hands it to the
     * model. Non-BaseEntity results and other tags are ignored.
     */
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object entity) {
            if (entity instanceof BaseEntity) {
                view.onResult(entity, 0);
            }
        }

        @Override
        public void onError(String code, String msg, String tab) {
            if ("updateSWOT".equalsIgnoreCase(tab)){
                view.onResult("提交失败", 1);
                Log.e("updateSWOT",msg);
            }
        }
    };


    @Override
    public void onAction(String request, String info) {
        // Both strings go to the model unchanged.
        model.onInfo(request,info);
    }
}
