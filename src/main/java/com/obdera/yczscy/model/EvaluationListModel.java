/*
 * Fetches a paged evaluation list filtered by class, paper and status, adding the admin name and
 * role read from SharedPreferences. loadExam stores the callback and sends the request tagged
 * "getEvaluationList". parserData maps that tag to TestStatisticsListBean and also maps an "init"
 * tag to ClassListInitBean. Because view is set only in loadExam, it must be called before any
 * reply arrives.
 */
package com.obdera.yczscy.model;

import android.text.TextUtils;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.ClassListInitBean;
import com.obdera.yczscy.entity.TestStatisticsListBean;
import com.obdera.yczscy.model2.ExamApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

import java.util.Date;
import java.util.HashMap;

public class EvaluationListModel extends BaseModel implements ExamApi {

    private ResultCallback view = null;

    @Override
    protected void onRequetDataStart(String tag) {

    }

    @Override
    public void loadExam(String classID, String paperID, String status, String page_no, String page_size, String userID, ResultCallback callback) {
        // Each call overwrites the stored callback, so results go to the most recent caller.
        view = callback;
        HashMap parmas = new HashMap();
        String keyTime = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        parmas.put("keyTime", keyTime);
        parmas.put("adminName", SharedPreferencesUtil.readString("userName", ""));
        // Empty or null filters are left out of the map rather than sent blank, since
        // TextUtils.isEmpty treats null as empty. For example, classID "" with paperID null and
        // status "2" sends only status among the three.
        if (!TextUtils.isEmpty(classID)) {
            parmas.put("classID", classID);
        }
        if (!TextUtils.isEmpty(paperID)) {
            parmas.put("paperID", paperID);
        }
        if (!TextUtils.isEmpty(status)) {
            parmas.put("status", status);
        }
        // page_no, page_size and userID are sent on every call, even when empty. The page values
        // are strings here, not numbers.
        parmas.put("page_no", page_no);
        parmas.put("roleID", SharedPreferencesUtil.readString("roleID", ""));
        parmas.put("page_size", page_size);
        parmas.put("userID", userID);

        rx.Observable<okhttp3.ResponseBody> call = requestInterface.getEvaluationList(parmas);
        HttpRequestManager.getInstance().request(call, "getEvaluationList", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String tag, Object error, String url) {
        // Both recognised tags forward the error's toString unchanged; other tags are dropped.
        if ("getEvaluationList".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
        } else if ("init".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
        }
    }

    @Override
    public void parserData(String resultData, String url) {
        if ("getEvaluationList".equalsIgnoreCase(url)) {
            try {
                TestStatisticsListBean mInitBean =
                        GsonUtil.getModel(resultData, TestStatisticsListBean.class);
                view.onSuccess(mInitBean);
            } catch (Exception e) {
                // A parse failure only prints the trace, and the callback is not told.
                e.printStackTrace();
            }

        } else if ("init".equalsIgnoreCase(url)) {
            try {
                ClassListInitBean mClassListInitBean =
                        GsonUtil.getModel(resultData, ClassListInitBean.class);
                view.onSuccess(mClassListInitBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
