/*
 * Requests a page of promotion entries for a product and returns the parsed ProductPromotionBean
 * through the callback. loadAnswers signs the request with a time-based key, adds productID and
 * the paging fields, and sends it through HttpRequestManager tagged "getProductPromotionList".
 * Only responses carrying that tag are handled.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.ProductPromotionBean;
import com.obdera.yczscy.model2.AnswerApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;

public class ProductPromotionModel extends BaseModel implements AnswerApi {
    private ResultCallback callback = null;

    public ProductPromotionModel(ResultCallback callback) {
        this.callback = callback;
    }


    @Override
    public void loadAnswers(String productID, int page_no, int page_size) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        String timeStr = DateUtil.getString(new Date());
        // request signature: MD5 of the shared key plus the current time
        String key = MD5.getMD5(SysUrls.Key + timeStr);
        paramsMap.put("key", key);
        // key and keyTime share one timeStr, so they always describe the same moment.
        paramsMap.put("keyTime", timeStr);
        paramsMap.put("productID", productID);
        paramsMap.put("page_no", page_no);
        // Both paging values are sent unchanged as Integer objects, with no bounds check.
        paramsMap.put("page_size", page_size);

        Observable<ResponseBody> call = requestInterface.getProductPromotionList(paramsMap);

        HttpRequestManager.getInstance().request(call, "getProductPromotionList", new CallBackAdapter());


    }



    @Override
    protected void onRequetDataFail(String msg, Object obj, String type) {
        if ("getProductPromotionList".equalsIgnoreCase(type)) {
            // obj must be non-null because its toString result goes to both the callback and the
            // log.
            callback.onError(msg, obj.toString(), type);
            Log.e("getProductPromotionList",obj.toString());
        }
    }

    @Override
    public void parserData(String data, String type) {
        if ("getProductPromotionList".equalsIgnoreCase(type)) {
            try {
                ProductPromotionBean accountDetailsBean = GsonUtil.getModel(data, ProductPromotionBean.class);
                // A parse exception is only printed, and the callback then gets neither success
                // nor error.
                callback.onSuccess(accountDetailsBean);
                Log.e("getProductPromotionList",data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    @Override
    protected void onRequetDataStart(String e) {
    }
}
