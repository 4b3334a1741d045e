/*
 * Sends a password change for the logged-in admin, signed with a time-based key, and reports the
 * server's parsed BaseEntity reply to the callback. loadChart builds the request and tags it
 * "modifyPasswordOnly". parserData and onRequetDataFail respond only to that tag.
 */
package com.obdera.yczscy.model;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.model2.ChartApi;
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

public class ModifyPasswordModel extends BaseModel implements ChartApi{
    private ResultCallback callback = null;

    public ModifyPasswordModel(ResultCallback callback) {
        this.callback = callback;
    }


    @Override
    public void loadChart(String oldPassword,String newPassword1, String newPassword2) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        String timeStr = DateUtil.getString(new Date());
        // request signature: MD5 of the shared key plus the current time
        String key = MD5.getMD5(SysUrls.Key + timeStr);
        paramsMap.put("key", key);
        paramsMap.put("keyTime", timeStr);
        paramsMap.put("oldPassword", oldPassword);
        // Both copies of the new password are sent as given, and nothing here checks that they
        // match.
        paramsMap.put("newPassword1", newPassword1);
        paramsMap.put("newPassword2", newPassword2);
        // adminID comes from the value LoginModel saved at login. If no value is stored, an empty
        // string is sent.
        paramsMap.put("adminID", SharedPreferencesUtil.readString("adminID",""));

        Observable<ResponseBody> call = requestInterface.modifyPasswordOnly(paramsMap);

        HttpRequestManager.getInstance().request(call, "modifyPasswordOnly", new CallBackAdapter());

    }

    @Override
    protected void onRequetDataFail(String msg, Object obj, String type) {
        if ("modifyPasswordOnly".equalsIgnoreCase(type)) {
            // obj must be non-null, since its toString result is forwarded.
            callback.onError(msg, obj.toString(), type);
        }
    }

    @Override
    public void parserData(String data, String type) {
        if ("modifyPasswordOnly".equalsIgnoreCase(type)) {
            try {
                // Only the common BaseEntity shape is parsed. A parse failure is printed and the
                // callback is not notified.
                BaseEntity accountDetailsBean  = GsonUtil.getModel(data,BaseEntity.class );
                callback.onSuccess(accountDetailsBean);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    @Override
    protected void onRequetDataStart(String e) {
        }
}
