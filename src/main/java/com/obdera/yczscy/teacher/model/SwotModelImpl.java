/*
 * Saves an evaluation for a SWOT report. onInfo puts the report ID and the evaluation text in a
 * signed request and sends it under the tag "updateSWOT". The reply comes back through parserData,
 * which gives the callback a BaseEntity, or through onRequetDataFail, which passes on the code and
 * message text. Both paths write the result to the Android log.
 */
package com.obdera.yczscy.teacher.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.teacher.callback.InfoCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import okhttp3.ResponseBody;

import java.util.Date;
import java.util.HashMap;

public class SwotModelImpl extends BaseModel implements InfoCallback {

    private ResultCallback view = null;

    public SwotModelImpl(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void onInfo(String msg, String evaluation) {
        HashMap map = new HashMap<>();
        String keyTime = DateUtil.getString(new Date());
        // request signature: MD5 of the shared key followed by the request time
        map.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        map.put("keyTime", keyTime);
        // msg is sent as swotReportID; neither argument is checked before sending.
        map.put("swotReportID", msg);
        map.put("evaluation", evaluation);
        rx.Observable<ResponseBody> listApiCall = requestInterface.updateSWOT(map);
        // The tag given here is the one the two handlers below match on, ignoring case.
        HttpRequestManager.getInstance().request(listApiCall, "updateSWOT", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String code, Object message, String tag) {
        if ("updateSWOT".equalsIgnoreCase(tag)) {
            view.onError(code, message.toString(), tag);
            Log.e("updateSWOT", message.toString());
        }
    }

    @Override
    public void parserData(String data, String tag) {
        if ("updateSWOT".equalsIgnoreCase(tag)) {
            try {
                BaseEntity entity = GsonUtil.getModel(data, BaseEntity.class);
                view.onSuccess(entity);
                Log.e("updateSWOT", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRequetDataStart(String tag) {

    }
}
