/*
 * Loads the sub-center area list and pages through the user list, passing each decoded bean to the
 * ResultCallback from the constructor. Each request carries a timestamp and its digest with the
 * shared key, plus role, admin and area values read from SharedPreferences, so those values must
 * be stored before these calls. The action tag given to HttpRequestManager ("subCenterAreaList" or
 * "getUserList") is what parserData and onRequetDataFail switch on, ignoring case.
 */
package com.obdera.yczscy.model;

import android.text.TextUtils;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.AdminClassListInitBean;
import com.obdera.yczscy.entity.AdminUserListBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.model2.AdminUserApi;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

import java.util.Date;
import java.util.HashMap;

public class AdminUserModel extends BaseModel implements AdminUserApi {
    private ResultCallback listener = null;

    public AdminUserModel(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void loadAdminUsers() {
        this.listener = listener;
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        // A missing preference falls back to an empty string, so the key is still sent but blank.
        map.put("roleID", SharedPreferencesUtil.readString("roleID", ""));
        map.put("adminID", SharedPreferencesUtil.readString("adminID", ""));
        // The area list is filtered by the stored "resultareaIDStr" value, which is sent as
        // areaIDStr here but as areaID in saveAdminUser.
        map.put("areaIDStr", SharedPreferencesUtil.readString("resultareaIDStr", ""));
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.subCenterAreaList(map);
        HttpRequestManager.getInstance().request(call,
                "subCenterAreaList", new BaseModel.CallBackAdapter());
    }

    @Override
    public void saveAdminUser(String pageCurrent, String pageSize, String query) {
        HashMap<String, Object> map = new HashMap<>();
        // 签名
        String keyTime = DateUtil.getString(new Date());
        String k = SysUrls.Key + keyTime;
        String key = MD5.getMD5(k);
        map.put("key", key);
        map.put("keyTime", keyTime);
        map.put("page_no", pageCurrent);
        map.put("page_size", pageSize);
        map.put("areaID", SharedPreferencesUtil.readString("resultareaIDStr", ""));
        // TextUtils.isEmpty is true for both null and "", so a blank search sends no param key at
        // all, while query "abc" adds param=abc.
        if (!TextUtils.isEmpty(query)) {
            map.put("param", query);
        }
        map.put("roleID", SharedPreferencesUtil.readString("roleID", ""));
        rx.Observable<okhttp3.ResponseBody> call = BaseModel.requestInterface.getUserList(map);
        HttpRequestManager.getInstance().request(call,
                "getUserList", new BaseModel.CallBackAdapter());
    }


    /**
     * Both actions report failure the same way, and a failure for any other action is dropped
     * without a callback.
     */
    protected void onRequetDataFail(String errorCode, Object errorMsg, String action) {
        if ("getUserList".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
        } else if ("subCenterAreaList".equalsIgnoreCase(action)) {
            listener.onError(errorCode, errorMsg.toString(), action);
        }
    }

    protected void onRequetDataStart(String action) {
    }

    @Override
    public void parserData(String json, String action) {
        // Each action maps to its own bean: user lists become AdminUserListBean and area lists
        // become AdminClassListInitBean. A decode failure is only printed.
        if ("getUserList".equalsIgnoreCase(action)) {
            try {
                AdminUserListBean bean = GsonUtil.getModel(json, AdminUserListBean.class);
                listener.onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("subCenterAreaList".equalsIgnoreCase(action)) {
            try {
                AdminClassListInitBean bean = GsonUtil.getModel(json, AdminClassListInitBean.class);
                listener.onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
