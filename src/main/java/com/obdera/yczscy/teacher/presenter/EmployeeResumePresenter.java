/*
 * Loads an employee resume through the model and passes the outcome to the view as a code. Code 0
 * comes with the resume bean, and code 1 comes with a fixed message for errors tagged
 * getEmployeeResume.
 */
package com.obdera.yczscy.teacher.presenter;

import android.util.Log;

import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.teacher.entity.EmployeeResumeBean;
import com.obdera.yczscy.teacher.callback.ValueCallback;
import com.obdera.yczscy.teacher.model.EmployeeResumeModelImpl;
import com.obdera.yczscy.teacher.callback2.ResumeLoader;
import com.obdera.yczscy.teacher.listener.ResultListener;

public class EmployeeResumePresenter implements ResumeLoader {
    private ResultListener view;
    private ValueCallback model;
    public EmployeeResumePresenter( ResultListener view) {
        this.view = view;
        // callback is already set here because instance field initializers run before the
        // constructor body, even though the field is declared below.
        model = new EmployeeResumeModelImpl(callback);
    }

    /**
     * Success entities of any other type, and errors with any other tag, are dropped without
     * reaching the view. The model's raw message goes only to the log.
     */
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object entity) {
            if (entity instanceof EmployeeResumeBean){
                view.onResult(entity,0);
            }
        }

        @Override
        public void onError(String code, String msg, String tab) {
            if ("getEmployeeResume".equalsIgnoreCase(tab)){
                view.onResult("用户信息为空", 1);
                Log.e("getEmployeeResume",msg);
            }
        }
    };

    @Override
    public void loadResume(String requestID) {
        model.onValue(requestID);
    }
}
