/*
 * Fetches a list for one company ID through getCorporateCultureList, signs the request with a
 * time-based key, and hands a CorporateCultureBean or an error to the ResultCallback from the
 * constructor. Replies reach parserData and onRequetDataFail, which act only on the tag
 * getCorporateCultureList.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.CorporateCultureBean;
import com.obdera.yczscy.model2.LeaveApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import okhttp3.ResponseBody;
import rx.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CorporateCultureModel extends BaseModel implements LeaveApi {
    private ResultCallback view = null;

    public CorporateCultureModel(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void loadLeaveList(String coID, int page_no, int page_size) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // key is MD5 of SysUrls.Key plus this keyTime, and keyTime itself travels with it so both
        // sides can hash the same text.
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        // The request map carries key, keyTime and coID.
        params.put("coID", coID);
        Observable<ResponseBody> api = requestInterface.getCorporateCultureList(params);
        HttpRequestManager.getInstance().request(api, "getCorporateCultureList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // Unmatched tags do nothing. code must be non-null for toString.
        if ("getCorporateCultureList".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("getCorporateCultureList", code.toString());
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getCorporateCultureList".equalsIgnoreCase(requestTag)) {
            // Exceptions from parsing or from the callback are printed and dropped, so the view
            // hears nothing for that reply.
            try {
                CorporateCultureBean bean = GsonUtil.getModel(data, CorporateCultureBean.class);
                view.onSuccess(bean);
                Log.e("getCorporateCultureList", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
