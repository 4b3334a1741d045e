/*
 * Logs a user in by sending signed credentials to the login endpoint and, once the response
 * parses, storing the user's details in shared preferences before reporting to the caller.
 * uploadFile keeps the callback and the credentials in fields, then hands the request to
 * HttpRequestManager under the tag "login". The response returns through parserData or
 * onRequetDataFail, which act only for that tag and read those fields, so uploadFile must run
 * first.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.LoginBean;
import com.obdera.yczscy.model2.FileApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;

public class LoginModel extends BaseModel implements FileApi {
    private ResultCallback callback = null;
    private String userName;
    private String passwd;

    @Override
    public void uploadFile(String username, String password, ResultCallback mCallBack) {
        // These fields are read later by parserData, onRequetDataFail and saveLoginInfo, so a
        // second call replaces the values used for any earlier request still in flight.
        this.callback = mCallBack;
        this.userName = username;
        this.passwd = password;

        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        String timeStr = DateUtil.getString(new Date());
        // request signature: MD5 of the shared key plus the current time
        String key = MD5.getMD5(SysUrls.Key + timeStr);
        paramsMap.put("key", key);
        // The same timeStr used in the signature is sent as keyTime, so the time and the key in
        // one request always match.
        paramsMap.put("keyTime", timeStr);
        paramsMap.put("passwd", password);
        paramsMap.put("userName", username);
        Observable<ResponseBody> call = requestInterface.login(paramsMap);

        HttpRequestManager.getInstance().request(call, "login", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String errMsg, Object obj, String tag) {
        // Failures carrying any other tag are ignored; the comparison ignores case.
        if ("login".equalsIgnoreCase(tag)) {
            callback.onError(errMsg, obj.toString(), tag);
            Log.e("Login",obj.toString());
        }
    }


    @Override
    public void parserData(String data, String tag) {
        if ("login".equalsIgnoreCase(tag)) {
            try {
                LoginBean baseEntity = GsonUtil.getModel(data, LoginBean.class);
                // Preferences are written before onSuccess, so the stored values exist when the
                // caller reacts. Any exception from parsing or saving is caught below and reported
                // as a failed login.
                saveLoginInfo(baseEntity);
                callback.onSuccess(baseEntity);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(data, "登录失败", tag);
            }
        }
    }

    /**
     * 记住用户信息
     */
    private void saveLoginInfo(LoginBean baseEntity) {
        // The name comes from the field set in uploadFile, not from the server's response.
        SharedPreferencesUtil.saveString("userName", userName);
        SharedPreferencesUtil.saveString("roleID", baseEntity.getResult().getRoleID() + "");
        SharedPreferencesUtil.saveBoolean("isLogin", true);

        SharedPreferencesUtil.saveString("classAreaID",baseEntity.getResult().classAreaID);
        SharedPreferencesUtil.saveString("classID",baseEntity.getResult().classID);
        SharedPreferencesUtil.saveString("userID",baseEntity.getResult().userID);
        SharedPreferencesUtil.saveString("adminID",baseEntity.getResult().getAdminID()+"");
        SharedPreferencesUtil.saveString("adminName",baseEntity.getResult().getAdminName()+"");
        SharedPreferencesUtil.saveInt("isShowValue",baseEntity.getResult().isShowValue);
        // This value is read from the bean itself, not from its result.
        SharedPreferencesUtil.saveString("resultareaIDStr",baseEntity.resultareaIDStr);
        SharedPreferencesUtil.saveString("realName",baseEntity.getResult().getRealName());
        SharedPreferencesUtil.saveString("name",baseEntity.getResult().getUserName());
        SharedPreferencesUtil.saveString("idCard",baseEntity.getResult().getIdCard());
    }

    @Override
    protected void onRequetDataStart(String e) {

    }
}
