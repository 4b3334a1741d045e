/*
 * Builds signed requests for two server calls and hands each to the shared HttpRequestManager
 * under its own tag: login asks for a downloadable file, and logout asks for the account file list
 * of a company ID. When a reply or failure comes back, parserData and onRequetDataFail compare its
 * tag case-insensitively with those two tags. They pass a DownFileUrlBean, an AccountFileBean or
 * an error to the ResultCallback given to the constructor.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.AccountFileBean;
import com.obdera.yczscy.entity.DownFileUrlBean;
import com.obdera.yczscy.model2.UserApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import okhttp3.ResponseBody;
import rx.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AccountFileModel extends BaseModel implements UserApi {

    /**
     * Receives every success and error from this model. It is dereferenced without a check, so it
     * must be non-null before any reply arrives.
     */
    private ResultCallback view = null;

    public AccountFileModel(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void login(String type, String fileName, String fileNewName) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // One keyTime string is both hashed into key and sent as is, so the two stay paired: with
        // time string T, the map holds key = MD5(SysUrls.Key + T) and keyTime = T.
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        params.put("type", type);
        params.put("fileName", fileName);
        params.put("fileNewName", fileNewName);
        Observable<ResponseBody> api = requestInterface.downloadAndroidFile(params);
        // The tag downfileAndroid must match the one parserData and onRequetDataFail test for, or
        // the reply falls through every branch.
        HttpRequestManager.getInstance().request(api, "downfileAndroid", new BaseModel.CallBackAdapter());
    }

    @Override
    public void logout(String coID) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        params.put("coID", coID);
        Observable<ResponseBody> api = requestInterface.accountFile(params);
        HttpRequestManager.getInstance().request(api, "getAccountFile", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // code must be non-null because toString is called on it. Tags other than the two issued
        // here are ignored.
        if ("getAccountFile".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("getAccountFile", code.toString());
        } else if ("downfileAndroid".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("downfileAndroid", code.toString());
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getAccountFile".equalsIgnoreCase(requestTag)) {
            // If parsing or the callback throws, the exception is only printed, so the view gets
            // neither onSuccess nor onError for this reply.
            try {
                AccountFileBean bean = GsonUtil.getModel(data, AccountFileBean.class);
                view.onSuccess(bean);
                Log.e("getAccountFile", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("downfileAndroid".equalsIgnoreCase(requestTag)) {
            try {
                DownFileUrlBean bean = GsonUtil.getModel(data, DownFileUrlBean.class);
                view.onSuccess(bean);
                Log.e("downfileAndroid", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
