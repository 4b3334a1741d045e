/*
 * Holds the teacher profile requests, each signed with a key and a timestamp and each reported to
 * one ResultCallback. onSuccess and onDetail both call updateTeacher under the tag
 * "teaUpdateInfo": the first sends a whole map of fields and the second a single field. onMessage
 * calls updateJwTeacherBySelf for an admin ID, and onError fetches an area list. parserData and
 * onRequetDataFail pick the result type by tag, so TeaInfoBean, BaseEntity and AreaListBean all
 * reach the same view, which must tell them apart by class.
 */
package com.obdera.yczscy.teacher.model;

import android.text.TextUtils;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.AreaListBean;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.teacher.entity.TeaInfoBean;
import com.obdera.yczscy.teacher.callback.RequestCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import okhttp3.ResponseBody;

import java.util.Date;
import java.util.HashMap;

public class TeacherInfoModelImpl extends BaseModel implements RequestCallback {

    private ResultCallback view = null;

    public TeacherInfoModelImpl(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void onSuccess(String cip, HashMap<String, Object> map) {
        String keyTime = DateUtil.getString(new Date());
        // request signature: MD5 of the shared key followed by the request time
        map.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        map.put("keyTime", keyTime);
        map.put("jwTeacherID", cip);
        rx.Observable<ResponseBody> listApiCall = requestInterface.updateTeacher(map);
        HttpRequestManager.getInstance().request(listApiCall, "teaUpdateInfo", new CallBackAdapter());
    }

    @Override
    public void onMessage(String value) {
        HashMap map = new HashMap<>();
        String keyTime = DateUtil.getString(new Date());
        map.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        map.put("keyTime", keyTime);
        // Apart from the signature, adminID is the only field sent; the reply is parsed as a
        // TeaInfoBean.
        map.put("adminID", value);
        rx.Observable<ResponseBody> listApiCall = requestInterface.updateJwTeacherBySelf(map);
        HttpRequestManager.getInstance().request(listApiCall, "updateJwTeacherBySelf", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String code, Object message, String tag) {
        // Each failing request passes its code and message text on unchanged; the three branches
        // differ only in the tag they match.
        if ("updateJwTeacherBySelf".equalsIgnoreCase(tag)) {
            view.onError(code, message.toString(), tag);
        }else if ("teaUpdateInfo".equalsIgnoreCase(tag)) {
            view.onError(code, message.toString(), tag);
        }else if ("getAreaList".equalsIgnoreCase(tag)) {
            view.onError(code, message.toString(), tag);
        }
    }

    @Override
    public void parserData(String data, String tag) {
        if ("updateJwTeacherBySelf".equalsIgnoreCase(tag)) {
            try {
                TeaInfoBean entity = GsonUtil.getModel(data, TeaInfoBean.class);
                view.onSuccess(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if ("teaUpdateInfo".equalsIgnoreCase(tag)) {
            try {
                BaseEntity entity = GsonUtil.getModel(data, BaseEntity.class);
                view.onSuccess(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("getAreaList".equalsIgnoreCase(tag)) {
            try {
                AreaListBean entity = GsonUtil.getModel(data, AreaListBean.class);
                view.onSuccess(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String tag) {
    }

    @Override
    public void onError(String tag) {
        // The parameter named tag carries the parent area ID, not a request tag.
        HashMap map = new HashMap<>();
        String keyTime = DateUtil.getString(new Date());
        map.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        map.put("keyTime", keyTime);
        // without a parent area the top-level areas are requested
        if (!TextUtils.isEmpty(tag))
            map.put("areaParentID", tag);
        rx.Observable<ResponseBody> listApiCall = requestInterface.getAreaList(map);
        HttpRequestManager.getInstance().request(listApiCall, "getAreaList", new CallBackAdapter());
    }

    @Override
    public void onDetail(String cip, String key, String value) {
        HashMap map = new HashMap<>();
        String keyTime = DateUtil.getString(new Date());
        map.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        map.put("keyTime", keyTime);
        map.put("jwTeacherID", cip);
        // The caller picks the field name; because it is put after the signature and ID entries, a
        // name equal to one of them replaces that value.
        map.put(key, value);
        rx.Observable<ResponseBody> listApiCall = requestInterface.updateTeacher(map);
        // Shares the "teaUpdateInfo" tag with onSuccess, so both replies are parsed as a
        // BaseEntity and the view cannot tell which call produced one.
        HttpRequestManager.getInstance().request(listApiCall, "teaUpdateInfo", new CallBackAdapter());
    }
}
