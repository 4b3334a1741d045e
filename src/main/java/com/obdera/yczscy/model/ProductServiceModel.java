/*
 * Loads one page of the service list for a product and passes the decoded ProductServiceBean, or
 * the error, to the ResultCallback set in the constructor. loadStaffList signs the request with
 * the current timestamp and its digest and tags it "getProductServiceList". parserData and
 * onRequetDataFail check for that same tag, ignoring case.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.ProductServiceBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.model2.StaffListApi;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class ProductServiceModel extends BaseModel implements StaffListApi {
    private ResultCallback listener;

    public ProductServiceModel(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void loadStaffList(String productID, int currentPage, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        map.put("productID", productID);
        // Page number and size go in as boxed Integers exactly as given. No range check is done
        // here, so zero or negative values reach the server unchanged.
        map.put("page_no", currentPage);
        map.put("page_size", pageSize);
        rx.Observable<okhttp3.ResponseBody> call = requestInterface.getProductServiceList(map);
        HttpRequestManager.getInstance().request(call,
                "getProductServiceList", new CallBackAdapter());
    }


    @Override
    protected void onRequetDataFail(String errorCode, Object errorMsg, String action) {

        if ("getProductServiceList".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
            Log.e("getProductServiceList", errorMsg.toString());
        }
    }

    @Override
    public void parserData(String json, String action) {
        if ("getProductServiceList".equalsIgnoreCase(action)) {
            // A failed decode is caught and printed only, so the listener receives neither
            // onSuccess nor onError for it.
            try {
                ProductServiceBean bean = GsonUtil.getModel(json, ProductServiceBean.class);
                listener.onSuccess(bean);
                Log.e("getProductServiceList", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String action) {
    }
}
