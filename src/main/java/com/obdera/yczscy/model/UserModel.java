/*
 * Queries one user and updates a user's fields. The query delivers a QueryUserInfoBean and the
 * update delivers a BaseEntity, both to the ResultCallback from the constructor. Both requests are
 * signed with a timestamp and its digest and carry the roleID stored in SharedPreferences.
 * queryUser is sent to the modifyUser endpoint under the action "queryUser", and updateUser goes
 * to updateUser under "updateUser". parserData and onRequetDataFail use these tags, ignoring case,
 * to decide which bean to build.
 */
package com.obdera.yczscy.model;

import android.text.TextUtils;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.QueryUserInfoBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.model2.UserSource;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

import java.util.Date;
import java.util.HashMap;

public class UserModel extends BaseModel implements UserSource {
    private ResultCallback listener;

    public UserModel(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void updateUser(String areaID, String beginDate, String classID, String mobile, String sex, String userID, String userName, String userType, String userClassID, String idCard) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        // Each optional field is added only when it is non-null and non-empty, so the request
        // carries just the fields the caller supplied. For example, mobile "" and sex "1" send sex
        // but no mobile key.
        if (!TextUtils.isEmpty(areaID)) {
            map.put("areaID", areaID);
        }
        if (!TextUtils.isEmpty(beginDate)) {
            map.put("beginDate", beginDate);
        }
        if (!TextUtils.isEmpty(classID)) {
            map.put("classID", classID);
        }
        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(sex)) {
            map.put("sex", sex);
        }
        if (!TextUtils.isEmpty(userID)) {
            map.put("userID", userID);
        }
        if (!TextUtils.isEmpty(userName)) {
            map.put("userName", userName);
        }
        if (!TextUtils.isEmpty(userType)) {
            map.put("userType", userType);
        }

        if (!TextUtils.isEmpty(userClassID)) {
            map.put("userClassID", userClassID);
        }
        if (!TextUtils.isEmpty(idCard)) {
            map.put("idCard", idCard);
        }
        // roleID and adminName are always sent, read from SharedPreferences, and become empty
        // strings when nothing is stored.
        map.put("roleID", SharedPreferencesUtil.readString("roleID", ""));
        map.put("adminName", SharedPreferencesUtil.readString("adminName", ""));
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.updateUser(map);
        HttpRequestManager.getInstance().request(call,
                "updateUser", new BaseModel.CallBackAdapter());
    }

    @Override
    public void queryUser(String userID) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        // A null or empty userID leaves userID out of the request entirely instead of sending a
        // blank value.
        if (!TextUtils.isEmpty(userID)) {
            map.put("userID", userID);
        }
        map.put("roleID", SharedPreferencesUtil.readString("roleID", ""));
        // The query goes through the modifyUser endpoint but is tagged "queryUser", and that tag
        // decides how its reply is parsed.
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.modifyUser(map);
        HttpRequestManager.getInstance().request(call,
                "queryUser", new BaseModel.CallBackAdapter());

    }

    protected void onRequetDataFail(String errorCode, Object errorMsg, String action) {
        // Both actions report failure the same way. errorMsg is converted with toString, so it
        // must not be null.
        if ("queryUser".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
        } else if ("updateUser".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
        }
    }

    @Override
    public void parserData(String json, String action) {
        if ("queryUser".equalsIgnoreCase(action)) {
            // A decode failure, or an exception from onSuccess, is printed and not reported to the
            // listener.
            try {
                QueryUserInfoBean bean = GsonUtil.getModel(json, QueryUserInfoBean.class);
                listener.onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("updateUser".equalsIgnoreCase(action)) {
            try {
                BaseEntity bean = GsonUtil.getModel(json, BaseEntity.class);
                listener.onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String action) {
    }
}
