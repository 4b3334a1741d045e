/*
 * Requests one page of the rate list for a coID and reports the decoded RateListBean, or the
 * error, to the ResultCallback from the constructor. updateStaff builds a signed parameter map and
 * sends it under the action "getRateList". parserData and onRequetDataFail accept only that same
 * tag.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.RateListBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.model2.StaffUpdateApi;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class RateListModel extends BaseModel implements StaffUpdateApi {
    private ResultCallback listener;

    public RateListModel(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void updateStaff(String coID, int currentPage, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        // key is the digest of SysUrls.Key joined with keyTime, so both entries must come from
        // this one keyTime value.
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        map.put("coID", coID);
        map.put("page_no", currentPage);
        map.put("page_size", pageSize);
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.rateList(map);
        HttpRequestManager.getInstance().request(call,
                "getRateList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataFail(String errorCode, Object errorMsg, String action) {

        // Errors for other actions are dropped with no callback.
        if ("getRateList".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
            Log.e("getRateList", errorMsg.toString());
        }

    }

    @Override
    public void parserData(String json, String action) {
        if ("getRateList".equalsIgnoreCase(action)) {
            // Exceptions from decoding or from onSuccess are caught and printed, so no onError
            // follows a bad response.
            try {
                RateListBean bean = GsonUtil.getModel(json, RateListBean.class);
                listener.onSuccess(bean);
                Log.e("getRateList", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String action) {
    }
}
