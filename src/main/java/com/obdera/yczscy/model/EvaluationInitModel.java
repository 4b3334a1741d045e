/*
 * Loads a StuHomeBean from the evaluationInit endpoint, using ids stored in SharedPreferences
 * instead of arguments. There is no constructor taking a callback. loadReport stores the callback
 * in view, so it must run before any reply or failure reaches parserData or onRequetDataFail,
 * which would otherwise find view null.
 */
package com.obdera.yczscy.model;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.StuHomeBean;
import com.obdera.yczscy.model2.ReportApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

import java.util.Date;
import java.util.HashMap;

public class EvaluationInitModel extends BaseModel implements ReportApi {

    private ResultCallback view = null;

    @Override
    protected void onRequetDataStart(String tag) {

    }

    @Override
    public void loadReport(ResultCallback callback) {
        // The callback is replaced on every call, so a reply is delivered to whichever callback
        // was passed most recently.
        view = callback;
        HashMap parmas = new HashMap();
        String keyTime = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        parmas.put("keyTime", keyTime);
        // Missing preferences fall back to empty strings, and isShowValue falls back to -1. The
        // request is still sent with those defaults.
        parmas.put("classAreaID", SharedPreferencesUtil.readString("classAreaID", ""));
        parmas.put("classID", SharedPreferencesUtil.readString("classID", ""));
        parmas.put("userID", SharedPreferencesUtil.readString("userID", ""));
        parmas.put("isShowValue", SharedPreferencesUtil.readInt("isShowValue", -1));

        rx.Observable<okhttp3.ResponseBody> call = requestInterface.evaluationInit(parmas);
        HttpRequestManager.getInstance().request(call, "evaluationInit", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String tag, Object error, String url) {
        if ("evaluationInit".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
        }
    }

    @Override
    public void parserData(String resultData, String url) {
        if ("evaluationInit".equalsIgnoreCase(url)) {
            try {
                StuHomeBean mStuHomeBean =
                        GsonUtil.getModel(resultData, StuHomeBean.class);
                view.onSuccess(mStuHomeBean);
            } catch (Exception e) {
                // On a parse failure the model reports onError, passing the raw response in the
                // tag position and a fixed message. The caller therefore always gets one callback
                // for this tag.
                e.printStackTrace();
                view.onError(resultData,"数据获取异常",url);
            }
        }
    }
}
