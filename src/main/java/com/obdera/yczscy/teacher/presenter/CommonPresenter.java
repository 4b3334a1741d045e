/*
 * Connects a progress view to the class list init model. Each refresh asks the model to act and
 * reports the outcome back to the view as a numeric code.
 */
package com.obdera.yczscy.teacher.presenter;

import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.teacher.callback.ActionCallback;
import com.obdera.yczscy.teacher.model.ClassListInitModelImpl;
import com.obdera.yczscy.teacher.callback2.RefreshListener;
import com.obdera.yczscy.teacher.listener.ProgressListener;

public class CommonPresenter implements RefreshListener {
    private ProgressListener view;
    private ActionCallback model;

    public CommonPresenter(ProgressListener view) {
        this.view = view;
        model = new ClassListInitModelImpl();
    }


    @Override
    public void onRefresh() {
        // Each refresh makes a new callback. Success passes the entity with code 2, and failure
        // passes only the message with code 3, so the error code and the tab are dropped.
        model.onAction(new ResultCallback() {
            @Override
            public void onSuccess(Object entity) {
                view.onResult(entity, 2);
            }

            @Override
            public void onError(String code, String msg, String tab) {
                view.onResult(msg, 3);
            }
        });
    }

}
