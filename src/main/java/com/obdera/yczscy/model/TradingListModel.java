/*
 * Fetches one page through tradingList for a company ID, signs it with MD5 of SysUrls.Key joined
 * with the current time string, and tags it getTradingList. parserData turns a matching reply into
 * a TradingListBean for the ResultCallback set in the constructor. onRequetDataFail forwards a
 * matching failure as an error.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.TradingListBean;
import com.obdera.yczscy.model2.SignApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import okhttp3.ResponseBody;
import rx.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TradingListModel extends BaseModel implements SignApi {

    private ResultCallback view = null;

    public TradingListModel(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void loadSignRecords(String coID, int page_no, int page_size) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The single keyTime string serves both the hash and the keyTime field, so they never
        // disagree within a request.
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        params.put("coID", coID);
        // page_no and page_size are boxed to Integer, so page_no 1 with page_size 20 is sent as 1
        // and 20.
        params.put("page_no", page_no);
        params.put("page_size", page_size);
        Observable<ResponseBody> api = requestInterface.tradingList(params);
        HttpRequestManager.getInstance().request(api, "getTradingList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // Other tags are skipped. code is dereferenced without a null check.
        if ("getTradingList".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("getTradingList", code.toString());
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getTradingList".equalsIgnoreCase(requestTag)) {
            // A parse or callback exception is printed only, leaving the view without any result
            // or error for that reply.
            try {
                TradingListBean bean = GsonUtil.getModel(data, TradingListBean.class);
                view.onSuccess(bean);
                Log.e("getTradingList", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
