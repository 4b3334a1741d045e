/*
 * Fetches the initial data for a class list. onAction stores the caller's ResultCallback, builds a
 * signed request carrying the stored user name and sends it with the tag "init". Later, parserData
 * hands the callback a ClassListInitBean, or onRequetDataFail hands it the error. onAction must
 * run before either of those two, because view is assigned only there.
 */
package com.obdera.yczscy.teacher.model;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.ClassListInitBean;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.teacher.callback.ActionCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

import okhttp3.ResponseBody;

import java.util.Date;
import java.util.HashMap;

public class ClassListInitModelImpl extends BaseModel implements ActionCallback {

    private ResultCallback view = null;

    @Override
    public void onAction(ResultCallback callback) {
        this.view = callback;
        HashMap map = new HashMap<>();
        String keyTime = DateUtil.getString(new Date());
        // request signature: MD5 of the shared key followed by the request time
        map.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        map.put("keyTime", keyTime);
        // The user name is read from shared preferences; when none is stored, an empty string is
        // sent rather than null.
        map.put("adminName", SharedPreferencesUtil.readString("userName", ""));
        rx.Observable<ResponseBody> listApiCall = requestInterface.initCoBusiplan(map);
        HttpRequestManager.getInstance().request(listApiCall, "init", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String code, Object message, String tag) {
        if ("init".equalsIgnoreCase(tag)) {
            view.onError(code, message.toString(), tag);
        }
    }

    @Override
    public void parserData(String data, String tag) {
        if ("init".equalsIgnoreCase(tag)) {
            try {
                ClassListInitBean entity = GsonUtil.getModel(data, ClassListInitBean.class);
                view.onSuccess(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String tag) {

    }

}
