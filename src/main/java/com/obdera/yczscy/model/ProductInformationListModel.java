/*
 * Loads a paged list of product information for a coID and delivers the parsed
 * ProductInformationListBean to the callback. loadHomework combines the signed key and its time
 * with coID, page_no and page_size, then sends the request tagged "getProductInformationList".
 * parserData and onRequetDataFail handle only that tag.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.ProductInformationListBean;
import com.obdera.yczscy.model2.HomeworkApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;

public class ProductInformationListModel extends BaseModel implements HomeworkApi {
    private ResultCallback callback = null;

    /**
     * The callback set here receives every result of this instance and is never replaced
     * afterwards.
     */
    public ProductInformationListModel(ResultCallback callback) {
        this.callback = callback;
    }


    @Override
    public void loadHomework(String coId, int page_no, int page_size) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        String timeStr = DateUtil.getString(new Date());
        // request signature: MD5 of the shared key plus the current time
        String key = MD5.getMD5(SysUrls.Key + timeStr);
        paramsMap.put("key", key);
        paramsMap.put("keyTime", timeStr);
        paramsMap.put("coID", coId);
        // The page values are passed through as given, boxed to Integer, and no bounds are checked
        // here.
        paramsMap.put("page_no", page_no);
        paramsMap.put("page_size", page_size);

        Observable<ResponseBody> call = requestInterface.getProductInformationList(paramsMap);

        // The tag must match the checks in the handlers below, which ignore any other type.
        HttpRequestManager.getInstance().request(call, "getProductInformationList", new CallBackAdapter());

    }

    @Override
    protected void onRequetDataFail(String msg, Object obj, String type) {
        if ("getProductInformationList".equalsIgnoreCase(type)) {
            callback.onError(msg, obj.toString(), type);
            Log.e("ProductInformationList",obj.toString());
        }
    }

    @Override
    public void parserData(String data, String type) {
        if ("getProductInformationList".equalsIgnoreCase(type)) {
            try {
                // If parsing throws, the exception is printed and the callback hears nothing about
                // this response.
                ProductInformationListBean accountDetailsBean = GsonUtil.getModel(data, ProductInformationListBean.class);
                callback.onSuccess(accountDetailsBean);
                Log.e("ProductInformationList",data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    @Override
    protected void onRequetDataStart(String e) {
    }
}
