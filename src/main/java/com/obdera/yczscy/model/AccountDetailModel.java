/*
 * Fetches the account detail list for one coID and passes the decoded AccountDetailsBean, or the
 * error, to the ResultCallback given at construction. searchStaff signs the request and sends it
 * tagged with the action "getAccountDetailList". parserData and onRequetDataFail handle a reply
 * only when its action matches that tag, ignoring case.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.AccountDetailsBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.model2.StaffSearchApi;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class AccountDetailModel extends BaseModel implements StaffSearchApi {
    /**
     * Set only in the constructor, so a null listener makes both the success path and the error
     * path throw NullPointerException.
     */
    private ResultCallback listener = null;

    public AccountDetailModel(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void searchStaff(String coID, int currentPage, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        // The key is the digest of SysUrls.Key joined with keyTime, so both map entries must come
        // from this one keyTime value.
        String k = SysUrls.Key + keyTime;
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        map.put("coID", coID);
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.getAccountDetailList(map);
        HttpRequestManager.getInstance().request(call,
                "getAccountDetailList", new BaseModel.CallBackAdapter());
    }

    protected void onRequetDataFail(String errorCode, Object errorMsg, String action) {
        if ("getAccountDetailList".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
            Log.e("getAccountDetailList", errorMsg.toString());
        }
    }

    protected void onRequetDataStart(String action) {

    }

    @Override
    public void parserData(String json, String action) {
        if ("getAccountDetailList".equalsIgnoreCase(action)) {
            // A decode failure, or an exception thrown from onSuccess, is caught and printed only,
            // so the listener then hears nothing for this request.
            try {
                AccountDetailsBean bean = GsonUtil.getModel(json,AccountDetailsBean.class);
                listener.onSuccess(bean);
                Log.e("getAccountDetailList", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
