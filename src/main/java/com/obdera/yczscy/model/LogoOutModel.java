/*
 * Handles a company's logout application: viewing it, cancelling it, and a submit call sent to the
 * logOut endpoint. loadNotice, submitNotice and deleteNotice each send a signed map holding coID
 * under their own tag. parserData and onRequetDataFail match that tag, ignoring case, to pick the
 * bean type and log tag. The callback comes from the constructor and receives every result.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.ApproveCancelLogoOutBean;
import com.obdera.yczscy.entity.SeeLogoOutApplyBean;
import com.obdera.yczscy.model2.NoticeApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class LogoOutModel extends BaseModel implements NoticeApi {

    private ResultCallback view = null;

    public LogoOutModel(ResultCallback callback) {
        view = callback;
    }

    @Override
    protected void onRequetDataStart(String tag) {

    }

    @Override
    public void loadNotice(String coID) {
        HashMap parmas = new HashMap();
        // The key is an MD5 of SysUrls.Key plus this timestamp string, and keyTime carries the
        // same timestamp. All three request methods repeat this pattern.
        String time = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + time));
        parmas.put("keyTime", time);
        parmas.put("coID", coID);

        rx.Observable<okhttp3.ResponseBody> call = requestInterface.seeLogoOutApply(parmas);
        HttpRequestManager.getInstance().request(call, "seeLogoOutApply", new CallBackAdapter());
    }

    @Override
    public void submitNotice(String adminName, String coID, String type) {
        HashMap parmas = new HashMap();
        String time = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + time));
        parmas.put("keyTime", time);
        parmas.put("adminName", adminName);
        parmas.put("coID", coID);
        // The type argument is sent under the key "userID".
        parmas.put("userID", type);

        rx.Observable<okhttp3.ResponseBody> call = requestInterface.logOut(parmas);
        // The request goes to logOut but is tagged "approveCancelLogoOut", so its reply is parsed
        // as ApproveCancelLogoOutBean.
        HttpRequestManager.getInstance().request(call, "approveCancelLogoOut", new CallBackAdapter());
    }

    @Override
    public void deleteNotice(String coID) {
        HashMap parmas = new HashMap();
        String time = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + time));
        parmas.put("keyTime", time);
        parmas.put("coID", coID);

        // The reply to this cancellation is parsed as a plain BaseEntity.
        rx.Observable<okhttp3.ResponseBody> call = requestInterface.cancelLogoOutApply(parmas);
        HttpRequestManager.getInstance().request(call, "cancelLogoOutApply", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String tag, Object error, String url) {
        // Each recognised tag passes the error's toString to onError and logs it; any other tag
        // produces no callback.
        if ("seeLogoOutApply".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("seeLogoOutApply", error.toString());
        } else if ("cancelLogoOutApply".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("cancelLogoOutApply", error.toString());
        } else if ("approveCancelLogoOut".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("approveCancelLogoOut", error.toString());
        }
    }

    @Override
    public void parserData(String resultData, String url) {
        // Each branch parses the reply with Gson into the bean for its tag. If parsing throws,
        // only the stack trace is printed and the callback hears nothing.
        if ("seeLogoOutApply".equalsIgnoreCase(url)) {
            try {
                SeeLogoOutApplyBean mBaseEntity = GsonUtil.getModel(resultData, SeeLogoOutApplyBean.class);
                view.onSuccess(mBaseEntity);
                Log.e("seeLogoOutApply", resultData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("cancelLogoOutApply".equalsIgnoreCase(url)) {
            try {
                BaseEntity mBaseEntity = GsonUtil.getModel(resultData, BaseEntity.class);
                view.onSuccess(mBaseEntity);
                Log.e("cancelLogoOutApply", resultData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("approveCancelLogoOut".equalsIgnoreCase(url)) {
            try {
                ApproveCancelLogoOutBean mBaseEntity = GsonUtil.getModel(resultData, ApproveCancelLogoOutBean.class);
                view.onSuccess(mBaseEntity);
                Log.e("approveCancelLogoOut", resultData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
