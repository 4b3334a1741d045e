/*
 * Sends a signed request with coID to the getSTPList endpoint and delivers the decoded
 * ProductStpListBean, or the error, to the ResultCallback from the constructor. deleteStaff builds
 * the parameter map from a timestamp and its digest. The action tag it passes is the one
 * parserData and onRequetDataFail match, ignoring case.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.ProductStpListBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.model2.StaffDeleteApi;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class StpListModel extends BaseModel implements StaffDeleteApi {
    private ResultCallback listener = null;

    public StpListModel(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void deleteStaff(String coID) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        // Both key and keyTime come from the same timestamp string. Computing a second timestamp
        // for either entry would make them disagree.
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        map.put("coID", coID);
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.getSTPList(map);
        HttpRequestManager.getInstance().request(call,
                "getSTPList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataFail(String errorCode, Object errorMsg, String action) {

        if ("getSTPList".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
            Log.e("getSTPList", errorMsg.toString());
        }
    }

    @Override
    public void parserData(String json, String action) {
        if ("getSTPList".equalsIgnoreCase(action)) {
            // Exceptions from decoding or from onSuccess are printed and swallowed, so the
            // listener gets no callback for that reply.
            try {
                ProductStpListBean bean = GsonUtil.getModel(json, ProductStpListBean.class);
                listener.onSuccess(bean);
                Log.e("getSTPList", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String action) {
    }
}
