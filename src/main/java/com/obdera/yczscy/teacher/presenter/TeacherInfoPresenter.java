/*
 * Routes teacher info requests from the view to the model and maps each result to a numeric code
 * for the view. Success codes are 0 for teacher info, 4 for the area list and 2 for any other
 * BaseEntity. Error codes are 1, 3 and 5, chosen by the request tag. Each of the four DataCallback
 * methods forwards its arguments unchanged to one model method.
 */
package com.obdera.yczscy.teacher.presenter;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.AreaListBean;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.teacher.entity.TeaInfoBean;
import com.obdera.yczscy.teacher.callback.RequestCallback;
import com.obdera.yczscy.teacher.model.TeacherInfoModelImpl;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.listener.EventListener;

import java.util.HashMap;

public class TeacherInfoPresenter implements DataCallback {
    private EventListener view;
    private RequestCallback model;
    public TeacherInfoPresenter(EventListener view) {
        this.view = view;
        model = new TeacherInfoModelImpl(callback);
    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object entity) {
            // The specific bean types are tested before BaseEntity, so if either one extends it,
            // it still gets its own code instead of 2.
            if (entity instanceof TeaInfoBean) {
                view.onResult(entity, 0);
            } else if (entity instanceof AreaListBean) {
                view.onResult(entity, 4);
            } else if (entity instanceof BaseEntity) {
                view.onResult(entity, 2);
            }
        }

        @Override
        public void onError(String code, String msg, String tab) {
            // Tags match without regard to case, and an error with any other tag is dropped. The
            // raw message, not a fixed text, reaches the view.
            if ("updateJwTeacherBySelf".equalsIgnoreCase(tab)) {
                view.onResult(msg, 1);
            } else if ("teaUpdateInfo".equalsIgnoreCase(tab)) {
                view.onResult(msg, 3);
            }else if ("getAreaList".equalsIgnoreCase(tab)){
                view.onResult(msg, 5);
            }
        }
    };


    @Override
    public void onSuccess(String request) {
        // The request string is forwarded to the model's onError method.
        model.onError(request);
    }

    @Override
    public void onSuccessData(String request, HashMap<String, Object> params) {
        model.onSuccess(request, params);
    }

    @Override
    public void onFailureDetail(String request, String url, String params) {
        model.onDetail(request, url,params);
    }

    @Override
    public void onFailure(String error) {
        model.onMessage(error);
    }

}
