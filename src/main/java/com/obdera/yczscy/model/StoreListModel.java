/*
 * Loads one page of the store list for a coID and forwards the decoded StoreListBean, or the
 * error, to the ResultCallback given at construction. loadStaffCount signs and sends the request
 * under the action "getMyStoreList". Only replies carrying that action, compared ignoring case,
 * reach the listener.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.StoreListBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.model2.StaffCountApi;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class StoreListModel extends BaseModel implements StaffCountApi {

    /**
     * Shared by both result paths and set only in the constructor, so a null argument there makes
     * every later reply throw.
     */
    private ResultCallback listener = null;

    public StoreListModel(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void loadStaffCount(String coID, int currentPage, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        map.put("coID", coID);
        // currentPage and pageSize are passed through as boxed Integers under page_no and
        // page_size.
        map.put("page_no", currentPage);
        map.put("page_size", pageSize);
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.myStoreList(map);
        HttpRequestManager.getInstance().request(call,
                "getMyStoreList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataFail(String errorCode, Object errorMsg, String action) {

        if ("getMyStoreList".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
            Log.e("getMyStoreList", errorMsg.toString());
        }
    }

    @Override
    public void parserData(String json, String action) {
        if ("getMyStoreList".equalsIgnoreCase(action)) {
            // A parse failure is swallowed after its stack trace is printed, which leaves the
            // caller with no callback.
            try {
                StoreListBean bean = GsonUtil.getModel(json, StoreListBean.class);
                listener.onSuccess(bean);
                Log.e("getMyStoreList", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String action) {
    }
}
