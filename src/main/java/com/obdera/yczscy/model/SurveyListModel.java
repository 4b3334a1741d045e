/*
 * Fetches a survey list for one company id and passes it to the callback given at construction.
 * removeStaff sends coID with a signed key to getSurveyList under that same tag. parserData turns
 * a matching reply into SurveyListBean, and onRequetDataFail forwards a matching error.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.SurveyListBean;
import com.obdera.yczscy.model2.StaffRemoveApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class SurveyListModel extends BaseModel implements StaffRemoveApi {

    private ResultCallback view = null;

    public SurveyListModel(ResultCallback callback) {
        view = callback;
    }

    @Override
    protected void onRequetDataStart(String tag) {

    }

    @Override
    public void removeStaff(String coID) {
        HashMap parmas = new HashMap();
        // The key is an MD5 of SysUrls.Key joined to this timestamp, and keyTime carries that
        // timestamp.
        String keyTime = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        parmas.put("keyTime", keyTime);
        parmas.put("coID", coID);

        rx.Observable<okhttp3.ResponseBody> call = requestInterface.getSurveyList(parmas);
        HttpRequestManager.getInstance().request(call, "getSurveyList", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String tag, Object error, String url) {
        // Errors for any other tag are ignored.
        if ("getSurveyList".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("getSurveyList", error.toString());
        }
    }

    @Override
    public void parserData(String resultData, String url) {
        if ("getSurveyList".equalsIgnoreCase(url)) {
            try {
                SurveyListBean mSurveyListBean = GsonUtil.getModel(resultData, SurveyListBean.class);
                view.onSuccess(mSurveyListBean);
                Log.e("getSurveyList", resultData);
            } catch (Exception e) {
                // A parse failure only prints the trace, and the callback is not notified.
                e.printStackTrace();
            }
        }
    }
}
