/*
 * Sends a signed request with coID to the getSWOTList endpoint and delivers the decoded
 * ProductSwotListBean, or the error, to the ResultCallback from the constructor. loadStaffDetail
 * builds the parameter map from a timestamp and its digest. It tags the request "getSWOTList", the
 * tag that parserData and onRequetDataFail accept, ignoring case.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.ProductSwotListBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.model2.StaffDetailApi;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class SwotListModel extends BaseModel implements StaffDetailApi {
    private ResultCallback listener = null;

    public SwotListModel(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void loadStaffDetail(String coID) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        // The digest covers SysUrls.Key followed by keyTime, and that same keyTime string is sent
        // beside it.
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        map.put("coID", coID);
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.getSWOTList(map);
        HttpRequestManager.getInstance().request(call,
                "getSWOTList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataFail(String errorCode, Object errorMsg, String action) {
        // Matching ignores case, so "getswotlist" is also accepted. Other actions get no callback.
        if ("getSWOTList".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
            Log.e("getSWOTList", errorMsg.toString());
        }
    }

    @Override
    public void parserData(String json, String action) {
        if ("getSWOTList".equalsIgnoreCase(action)) {
            // A decode failure, or an exception from onSuccess, is printed and not passed to the
            // listener.
            try {
                ProductSwotListBean bean = GsonUtil.getModel(json, ProductSwotListBean.class);
                listener.onSuccess(bean);
                Log.e("getSWOTList", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String action) {
    }
}
