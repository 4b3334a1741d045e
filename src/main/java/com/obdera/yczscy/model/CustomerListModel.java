/*
 * Requests one page of records for a company ID through comList under the tag getComList, signing
 * it with a time-based MD5 key. parserData turns a matching reply into a CustomerManagementBean
 * for the ResultCallback given at construction. onRequetDataFail forwards a failure with the same
 * tag as an error.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.CustomerManagementBean;
import com.obdera.yczscy.model2.AttendanceApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import okhttp3.ResponseBody;
import rx.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CustomerListModel extends BaseModel implements AttendanceApi {

    private ResultCallback view = null;

    public CustomerListModel(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void loadAttendance(String coID, int page_no, int page_size) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Both key and keyTime derive from this single string, so they always agree within one
        // request.
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        params.put("coID", coID);
        // With page_no 1 and page_size 10 the map gets Integer 1 and Integer 10, boxed from the
        // int arguments.
        params.put("page_no", page_no);
        params.put("page_size", page_size);
        Observable<ResponseBody> api = requestInterface.comList(params);
        HttpRequestManager.getInstance().request(api, "getComList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // Other tags are ignored. A null code would throw at toString.
        if ("getComList".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("getComList", code.toString());
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getComList".equalsIgnoreCase(requestTag)) {
            // If parsing or onSuccess throws, the stack trace is printed and the view receives no
            // callback.
            try {
                CustomerManagementBean bean = GsonUtil.getModel(data, CustomerManagementBean.class);
                view.onSuccess(bean);
                Log.e("getComList", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
