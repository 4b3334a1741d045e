/*
 * Submits STP plan content through the model and reports to the view. Code 0 comes with the
 * returned entity on success, and code 1 comes with a fixed failure text for errors tagged
 * updateSTP.
 */
package com.obdera.yczscy.teacher.presenter;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.teacher.callback.PairCallback;
import com.obdera.yczscy.teacher.model.StpUpdateModelImpl;
import com.obdera.yczscy.teacher.callback2.PlanActionListener;
import com.obdera.yczscy.teacher.listener.ResultReceiver;

public class StpPresenter implements PlanActionListener {
    private ResultReceiver view;
    private PairCallback model;
    public StpPresenter(ResultReceiver view) {
        this.view = view;
        model = new StpUpdateModelImpl(callback);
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
            if ("updateSTP".equalsIgnoreCase(tab)){
                view.onResult("提交失败", 1);
                Log.e("updateSTP",msg);
            }
        }
    };


    @Override
    public void onPlanAction(String action, String content) {
        // Both strings go to the model unchanged, in the same order.
        model.onPair(action,content);
    }
}
