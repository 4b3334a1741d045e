/*
 * Fetches account details for a coID from the server and hands the parsed LoanDetailsBean to a
 * ResultCallback. checkVersion builds a signed parameter map, gets an Observable from
 * requestInterface and passes it to HttpRequestManager under the tag "getAccountDetails".
 * parserData and onRequetDataFail act only when the incoming type matches that tag.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.LoanDetailsBean;
import com.obdera.yczscy.model2.VersionApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;

public class AccountDetailsModel extends BaseModel implements VersionApi {
    private ResultCallback callback = null;

    /**
     * The callback given here receives every success and error of this instance, so it must be
     * non-null before a response arrives.
     */
    public AccountDetailsModel(ResultCallback mCallBack) {
        this.callback = mCallBack;
    }


    @Override
    public void checkVersion(String coId) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        String timeStr = DateUtil.getString(new Date());
        // request signature: MD5 of the shared key plus the current time
        String key = MD5.getMD5(SysUrls.Key + timeStr);
        paramsMap.put("key", key);
        // keyTime sends the same timeStr that went into the key, so the key and the time always
        // come from one Date reading.
        paramsMap.put("keyTime", timeStr);
        paramsMap.put("coID", coId);

        Observable<ResponseBody> call = requestInterface.getAccount(paramsMap);

        // This tag string must equal the one checked in parserData and onRequetDataFail, because
        // those handlers ignore any other type.
        HttpRequestManager.getInstance().request(call, "getAccountDetails", new CallBackAdapter());

    }

    @Override
    protected void onRequetDataFail(String msg, Object obj, String type) {
        if ("getAccountDetails".equalsIgnoreCase(type)) {
            callback.onError(msg, obj.toString(), type);
            Log.e("getAccountDetails",obj.toString());
        }
    }

    @Override
    public void parserData(String data, String type) {
        if ("getAccountDetails".equalsIgnoreCase(type)) {
            // If parsing throws, the exception is only printed and the callback gets neither
            // onSuccess nor onError.
            try {
                LoanDetailsBean accountDetailsBean = GsonUtil.getModel(data, LoanDetailsBean.class);
                callback.onSuccess(accountDetailsBean);
                Log.e("getAccountDetails",data);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    @Override
    protected void onRequetDataStart(String type) {

    }
}
