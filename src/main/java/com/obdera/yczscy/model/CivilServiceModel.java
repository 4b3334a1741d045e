/*
 * Fetches a civil-service list for one company id and passes the parsed result to the callback
 * given at construction. loadClassList builds a signed parameter map and hands the request to
 * HttpRequestManager with the tag "getCivilServiceList". parserData and onRequetDataFail act only
 * when their url argument matches that tag, ignoring case.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.CivilServiceBean;
import com.obdera.yczscy.model2.ClassApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class CivilServiceModel extends BaseModel implements ClassApi {

    private ResultCallback view = null;

    public CivilServiceModel(ResultCallback callback) {
        view = callback;
    }

    @Override
    protected void onRequetDataStart(String tag) {

    }

    @Override
    public void loadClassList(String coID, int x, int y) {
        // The key is an MD5 of SysUrls.Key joined to the current timestamp string, and keyTime
        // carries that same timestamp, so both come from the single DateUtil call above. The x and
        // y arguments are not sent.
        HashMap parmas = new HashMap();
        String keyTime = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        parmas.put("keyTime", keyTime);
        parmas.put("coID", coID);

        rx.Observable<okhttp3.ResponseBody> call = requestInterface.getCivilServiceList(parmas);
        HttpRequestManager.getInstance().request(call, "getCivilServiceList", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String tag, Object error, String url) {
        // Errors for other tags are dropped without reaching the callback.
        if ("getCivilServiceList".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("getCivilServiceList", error.toString());
        }
    }

    @Override
    public void parserData(String resultData, String url) {
        if ("getCivilServiceList".equalsIgnoreCase(url)) {
            try {
                CivilServiceBean mCivilServiceBean = GsonUtil.getModel(resultData, CivilServiceBean.class);
                view.onSuccess(mCivilServiceBean);
                Log.e("getCivilServiceList", resultData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
