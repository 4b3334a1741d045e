/*
 * Queries one page of getOrderList for a company ID, signing the request with MD5 of SysUrls.Key
 * joined with the current time string. HttpRequestManager runs it under the tag getOrderList.
 * parserData then hands a parsed OrderListBean, and onRequetDataFail an error, to the
 * ResultCallback held from the constructor.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.OrderListBean;
import com.obdera.yczscy.model2.ScoreListApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import okhttp3.ResponseBody;
import rx.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OrderListModel extends BaseModel implements ScoreListApi {

    private ResultCallback view = null;

    public OrderListModel(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void loadScoreList(String coID, int page_no, int page_size) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // This one keyTime feeds both the hash and the plain keyTime field, keeping them
        // consistent.
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        params.put("coID", coID);
        // The int page values are boxed into the map unchanged, so page_no 3 with page_size 15 is
        // sent as 3 and 15.
        params.put("page_no", page_no);
        params.put("page_size", page_size);
        Observable<ResponseBody> api = requestInterface.getOrderList(params);
        HttpRequestManager.getInstance().request(api, "getOrderList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // Unknown tags are skipped. code is dereferenced without a null check.
        if ("getOrderList".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("getOrderList", code.toString());
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getOrderList".equalsIgnoreCase(requestTag)) {
            // If parsing or onSuccess throws, the exception is printed and swallowed, leaving no
            // callback for the view.
            try {
                OrderListBean bean = GsonUtil.getModel(data, OrderListBean.class);
                view.onSuccess(bean);
                Log.e("getOrderList", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
