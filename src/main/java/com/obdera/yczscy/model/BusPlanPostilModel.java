/*
 * Fetches the notation record for one coID and passes the decoded BusPlanPostilBean, or the
 * failure, to a ResultCallback. This model has no constructor taking the callback. Instead,
 * loadNotation stores the callback on each call, then signs and sends the request under the action
 * "getBusPlanPostil".
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.BusPlanPostilBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.model2.NotationApi;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class BusPlanPostilModel extends BaseModel implements NotationApi {
    /**
     * Null until loadNotation runs, so a result reaching parserData or onRequetDataFail before
     * then would throw NullPointerException. A second loadNotation call replaces the callback for
     * any replies still pending.
     */
    private ResultCallback listener = null;

    @Override
    public void loadNotation(String coID, ResultCallback listener) {
        this.listener = listener;
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        map.put("coId", coID);
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.notationInit(map);
        HttpRequestManager.getInstance().request(call,
                "getBusPlanPostil", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataFail(String errorCode, Object errorMsg, String action) {
        // Only the "getBusPlanPostil" action, matched ignoring case, is reported and logged.
        if ("getBusPlanPostil".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
            Log.e("getBusPlanPostil", errorMsg.toString());
        }
    }

    @Override
    public void parserData(String json, String action) {
        if ("getBusPlanPostil".equalsIgnoreCase(action)) {
            try {
                BusPlanPostilBean bean = GsonUtil.getModel(json, BusPlanPostilBean.class);
                listener.onSuccess(bean);
                Log.e("getBusPlanPostil", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String action) {
    }
}
