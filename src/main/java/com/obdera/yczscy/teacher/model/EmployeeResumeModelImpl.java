/*
 * Loads one employee's resume. The constructor fixes the ResultCallback, and onValue sends a
 * signed request for the given user ID under the tag "getEmployeeResume". The outcome comes back
 * through parserData or onRequetDataFail. On success the body is parsed into an EmployeeResumeBean
 * for the callback; on failure the code and message text are forwarded. Both paths also write to
 * the Android log.
 */
package com.obdera.yczscy.teacher.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.teacher.entity.EmployeeResumeBean;
import com.obdera.yczscy.teacher.callback.ValueCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import okhttp3.ResponseBody;

import java.util.Date;
import java.util.HashMap;

public class EmployeeResumeModelImpl extends BaseModel implements ValueCallback {

    private ResultCallback view = null;

    public EmployeeResumeModelImpl(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void onValue(String value) {
        HashMap map = new HashMap<>();
        String keyTime = DateUtil.getString(new Date());
        // request signature: MD5 of the shared key followed by the request time
        map.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        map.put("keyTime", keyTime);
        // The value is put as userID without any check.
        map.put("userID", value);
        rx.Observable<ResponseBody> listApiCall = requestInterface.viewResumeApp(map);
        HttpRequestManager.getInstance().request(listApiCall, "getEmployeeResume", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String code, Object message, String tag) {
        // Tags are compared ignoring case, and any other tag is ignored, so this model reacts only
        // to its own request.
        if ("getEmployeeResume".equalsIgnoreCase(tag)) {
            view.onError(code, message.toString(), tag);
            Log.e("getEmployeeResume", message.toString());
        }
    }

    @Override
    public void parserData(String data, String tag) {
        if ("getEmployeeResume".equalsIgnoreCase(tag)) {
            try {
                EmployeeResumeBean entity = GsonUtil.getModel(data, EmployeeResumeBean.class);
                view.onSuccess(entity);
                // The raw body is logged only after the callback returns; if parsing throws, there
                // is neither a log line nor any callback.
                Log.e("getEmployeeResume", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String tag) {

    }
}
