/*
 * Fetches the details of one product and passes the parsed ProductInformationDetailsBean to the
 * callback. loadExamList sends the product ID with a time-based key through
 * requestInterface.modifyProduct and tags the call "getmodifyProduct". The failure and parse
 * handlers respond only to that tag, logging the error or the raw body.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.ProductInformationDetailsBean;
import com.obdera.yczscy.model2.ExamListApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;

public class ProductInformationDetailsModel extends BaseModel implements ExamListApi{
    private ResultCallback callback = null;

    public ProductInformationDetailsModel(ResultCallback callback) {
        this.callback = callback;
    }


    @Override
    public void loadExamList(String productId) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        String timeStr = DateUtil.getString(new Date());
        // request signature: MD5 of the shared key plus the current time
        String key = MD5.getMD5(SysUrls.Key + timeStr);
        paramsMap.put("key", key);
        paramsMap.put("keyTime", timeStr);
        // The productId argument goes out under the key "productID".
        paramsMap.put("productID", productId);

        Observable<ResponseBody> call = requestInterface.modifyProduct(paramsMap);

        // The tag differs from the endpoint name. The handlers match this exact string, apart from
        // case, so all three occurrences must stay in step.
        HttpRequestManager.getInstance().request(call, "getmodifyProduct", new CallBackAdapter());

    }

    @Override
    protected void onRequetDataFail(String msg, Object obj, String type) {
        if ("getmodifyProduct".equalsIgnoreCase(type)) {
            // obj must not be null, since its text is forwarded to the callback and the log.
            callback.onError(msg, obj.toString(), type);
            Log.e("getmodifyProduct",obj.toString());
        }
    }

    @Override
    public void parserData(String data, String type) {
        if ("getmodifyProduct".equalsIgnoreCase(type)) {
            try {
                ProductInformationDetailsBean accountDetailsBean = GsonUtil.getModel(data, ProductInformationDetailsBean.class);
                // The raw body is logged only after onSuccess returns. A parse failure skips both
                // and is only printed.
                callback.onSuccess(accountDetailsBean);
                Log.e("getmodifyProduct",data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    @Override
    protected void onRequetDataStart(String e) {
    }
}
