/*
 * Submits market research content through the model and reports to the view. Code 0 comes with the
 * returned entity on success, and code 1 comes with a fixed failure text for errors tagged
 * updateMarketResearch.
 */
package com.obdera.yczscy.teacher.presenter;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.teacher.model.MarketResearchModelImpl;
import com.obdera.yczscy.teacher.callback2.StatusListener;
import com.obdera.yczscy.teacher.listener.ResponseListener;

public class MarketResearchPresenter implements StatusListener {
    private ResponseListener view;
    /**
     * Fully qualified because this ResultCallback is a different type from the imported one used
     * for the callback field.
     */
    private com.obdera.yczscy.teacher.callback.ResultCallback model;
    public MarketResearchPresenter(ResponseListener view) {
        this.view = view;
        model = new MarketResearchModelImpl(callback);
    }

    /**
     * A field initializer creates it, so it is non-null when the constructor hands it to the
     * model. Errors with any other tag are ignored.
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
            if ("updateMarketResearch".equalsIgnoreCase(tab)){
                view.onResult("提交失败", 1);
                Log.e("updateMarketResearch",msg);
            }
        }
    };


    @Override
    public void onStatusChange(String request, String content) {
        model.onResult(request,content);
    }
}
