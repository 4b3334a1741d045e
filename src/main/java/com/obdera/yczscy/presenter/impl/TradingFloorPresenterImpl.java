/*
 * Handles three model requests (a filtered paged task list, a delete keyed by the stored user
 * name, and a save) and sorts all replies through one shared callback. Success codes 0, 2 and 4
 * follow the reply's type; failure codes 1, 3 and 5 follow urlEx and pass failureResult on. Every
 * result carries the show flag from the last onMulti.
 */
package com.obdera.yczscy.presenter.impl;

import android.util.Log;

import com.obdera.yczscy.entity.ClassListBean;
import com.obdera.yczscy.entity.IndustryListBean;
import com.obdera.yczscy.entity.TradingFloorCoInfoBean;
import com.obdera.yczscy.model2.TaskApi;
import com.obdera.yczscy.model.TradingFloorModel;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.presenter.MultiCallback;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.view.contract.TradingFloorView;

public class TradingFloorPresenterImpl implements MultiCallback {

    private TradingFloorView view;
    private TaskApi model;
    /**
     * Only onMulti sets this, so replies to onMultiStart and onMultiResult carry whatever flag the
     * last list request left, which is true before any.
     */
    private boolean showProgress = true;

    public TradingFloorPresenterImpl(TradingFloorView view) {
        this.view = view;
        model = new TradingFloorModel(callback);
    }

    /*******
     * 接口回调
     *******/
    @Override
    public void onMulti(String coInfoID, String comMode, String tradingTime,
                        String studentName, int page, int pageSize,String sort,boolean show) {
        showProgress = show;
        model.loadTasks(coInfoID, comMode, tradingTime, studentName, page, pageSize, sort);
    }

    @Override
    public void onMultiStart() {
        // When no user name is saved, the default empty string is sent.
        String userName = SharedPreferencesUtil.readString("userName", "");
        model.deleteTask(userName);
    }


    @Override
    public void onMultiResult(String userPowerID, String csrfCode) {
        model.saveTask(userPowerID, csrfCode);
    }

    // Even result codes report success, odd ones report failure.
    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            if (obj instanceof ClassListBean) {
                view.onFlaggedResult(obj, 0,showProgress);
            } else if (obj instanceof TradingFloorCoInfoBean) {
                view.onFlaggedResult(obj, 2,showProgress);
            } else if (obj instanceof IndustryListBean) {
                view.onFlaggedResult(obj, 4,showProgress);
            }
        }

        @Override
        public void onError(String requestID, String failureResult, String urlEx) {
            if ("getClassList".equalsIgnoreCase(urlEx)) {
                view.onFlaggedResult(failureResult, 1,showProgress);
                Log.e("getClassList", failureResult);
            } else if ("getTransactionList".equalsIgnoreCase(urlEx)) {
                view.onFlaggedResult(failureResult, 3,showProgress);
            }else if ("getIndustryList".equalsIgnoreCase(urlEx)) {
                view.onFlaggedResult(failureResult, 5,showProgress);
            }
        }
    };
}
