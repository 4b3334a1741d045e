/*
 * Reads and saves an assessment record for one coId. loadBusPlanAssess sends realName and coId to
 * the assessment init endpoint under the action "getBusPlanAssess" and delivers a
 * BusPlanAssessBean. submitBusPlanAssess posts the assessment fields to the template update
 * endpoint under "getBusPlanAssessSubmit" and delivers a plain BaseEntity. Both requests are
 * signed with the current timestamp and its digest. Both outcomes go to the one ResultCallback
 * given at construction, which tells them apart by the action string.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.BusPlanAssessBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.model2.BusPlanAssessApi;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class BusPlanAssessModel extends BaseModel implements BusPlanAssessApi {
    private ResultCallback listener = null;

    public BusPlanAssessModel(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void submitBusPlanAssess(String coId, String assessment, String assessmentDate, int totalScore, String trainTeacher, String coNo) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        map.put("coId", coId);
        map.put("assessment", assessment);
        map.put("assessmentDate", assessmentDate);
        // totalScore goes in as a boxed Integer, while every other value in the map is a String.
        map.put("totalScore", totalScore);
        map.put("trainTeacher", trainTeacher);
        // The coNo argument is sent under the name updateStr, not coNo.
        map.put("updateStr", coNo);
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.updateTemplate(map);
        // The submit uses its own action tag, so its reply is parsed as a BaseEntity and not as
        // the assessment bean.
        HttpRequestManager.getInstance().request(call,
                "getBusPlanAssessSubmit", new BaseModel.CallBackAdapter());
    }

    @Override
    public void loadBusPlanAssess(String realName, String coID) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        map.put("realName", realName);
        map.put("coId", coID);
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.assessmentInit(map);
        HttpRequestManager.getInstance().request(call,
                "getBusPlanAssess", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataFail(String errorCode, Object errorMsg, String action) {

        // Failures of both requests go to the listener with their action and are then logged. A
        // failure for an unmatched action is ignored.
        if ("getBusPlanAssess".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
            Log.e("getBusPlanAssess", errorMsg.toString());
        } else if ("getBusPlanAssessSubmit".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
            Log.e("getBusPlanAssessSubmit", errorMsg.toString());
        }
    }

    @Override
    public void parserData(String json, String action) {
        if ("getBusPlanAssess".equalsIgnoreCase(action)) {
            // A decode failure, or an exception thrown by onSuccess, is caught and printed, which
            // leaves the listener with no callback for that request.
            try {
                BusPlanAssessBean bean = GsonUtil.getModel(json, BusPlanAssessBean.class);
                listener.onSuccess(bean);
                Log.e("getBusPlanAssess", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("getBusPlanAssessSubmit".equalsIgnoreCase(action)) {
            try {
                BaseEntity bean = GsonUtil.getModel(json, BaseEntity.class);
                listener.onSuccess(bean);
                Log.e("getBusPlanAssessSubmit", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String action) {
    }
}
