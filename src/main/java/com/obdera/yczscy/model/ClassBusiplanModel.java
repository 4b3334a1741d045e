/*
 * Requests a page of teacher business plans and a company business-plan export, and delivers the
 * parsed beans to the callback given at construction. Each request method builds a signed map and
 * passes the observable to HttpRequestManager under a tag. parserData and onRequetDataFail branch
 * on that tag, ignoring case, to choose the bean type and log tag. The recognised tags are
 * getClassList, getCoBusiplanTeacherList and exportCoBusiPlan.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.BusiplanTeacherBean;
import com.obdera.yczscy.entity.ClassListBean;
import com.obdera.yczscy.model2.ScoreApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class ClassBusiplanModel extends BaseModel implements ScoreApi {

    private ResultCallback view = null;

    public ClassBusiplanModel(ResultCallback callback) {
        view = callback;
    }

    @Override
    protected void onRequetDataStart(String tag) {

    }

    @Override
    public void loadScorePage(String adminName, String classID, int page_no, int page_size) {
        // Like every request here, the key is an MD5 of SysUrls.Key plus the timestamp string, and
        // keyTime repeats that timestamp. page_no and page_size go into the map as Integer values,
        // while the ids stay strings.
        HashMap parmas = new HashMap();
        String keyTime = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        parmas.put("keyTime", keyTime);
        parmas.put("adminName", adminName);
        parmas.put("classID", classID);
        parmas.put("page_no", page_no);
        parmas.put("page_size", page_size);

        rx.Observable<okhttp3.ResponseBody> call = requestInterface.getCoBusiplanTeacherList(parmas);
        HttpRequestManager.getInstance().request(call, "getCoBusiplanTeacherList", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String tag, Object error, String url) {
        // Each matched tag forwards the error's toString to onError along with the original tag
        // and writes it to the log. An unmatched tag is ignored, so no callback fires.
        if ("getClassList".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("getClassList", error.toString());
        } else if ("getCoBusiplanTeacherList".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("BusiplanTeacherList", error.toString());
        } else if ("exportCoBusiPlan".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("exportCoBusiPlan", error.toString());
        }
    }

    @Override
    public void parserData(String resultData, String url) {
        // In every branch a parse exception only prints the trace, so a caller waiting on
        // onSuccess or onError gets neither.
        if ("getClassList".equalsIgnoreCase(url)) {
            try {
                ClassListBean mClassListBean = GsonUtil.getModel(resultData, ClassListBean.class);
                view.onSuccess(mClassListBean);
                Log.e("getClassList", resultData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("getCoBusiplanTeacherList".equalsIgnoreCase(url)) {
            try {
                BusiplanTeacherBean mBusiplanTeacherBean =
                        GsonUtil.getModel(resultData, BusiplanTeacherBean.class);
                view.onSuccess(mBusiplanTeacherBean);
                Log.e("BusiplanTeacherList", resultData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("exportCoBusiPlan".equalsIgnoreCase(url)) {
            // Both export endpoints arrive in this branch because they share a tag, so the
            // callback cannot tell them apart from the BaseEntity alone.
            try {
                BaseEntity mBaseEntity = GsonUtil.getModel(resultData, BaseEntity.class);
                view.onSuccess(mBaseEntity);
                Log.e("exportCoBusiPlan", resultData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadScore(String type, String coID) {
        // type "1" and the other types go to different export endpoints under the same tag
        if (type.equals("1")) {
            // Only the exact, case-sensitive string "1" selects exportCoBusiPlan. Any other value,
            // for example "01" or "2", goes to exportCoBusiPlanHZ. A null type throws
            // NullPointerException from equals before any request is built.
            HashMap parmas = new HashMap();
            String keyTime = DateUtil.getString(new Date());
            parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
            parmas.put("keyTime", keyTime);
            parmas.put("coID", coID);

            rx.Observable<okhttp3.ResponseBody> call = requestInterface.exportCoBusiPlan(parmas);
            HttpRequestManager.getInstance().request(call, "exportCoBusiPlan", new CallBackAdapter());
        } else {
            HashMap parmas = new HashMap();
            String keyTime = DateUtil.getString(new Date());
            parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
            parmas.put("keyTime", keyTime);
            parmas.put("coID", coID);

            rx.Observable<okhttp3.ResponseBody> call = requestInterface.exportCoBusiPlanHZ(parmas);
            HttpRequestManager.getInstance().request(call, "exportCoBusiPlan", new CallBackAdapter());
        }

    }
}
