/*
 * Loads a list for one company ID through getEmployeeList and delivers an EmployeeInfoBean, or an
 * error, to the ResultCallback from the constructor. The request is signed with MD5 of SysUrls.Key
 * plus the current time string and runs under the tag getEmployeeList. Only replies with that tag,
 * compared case-insensitively, are handled.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.EmployeeInfoBean;
import com.obdera.yczscy.model2.ProfileApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import okhttp3.ResponseBody;
import rx.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EmployeeListModel extends BaseModel implements ProfileApi {

    private ResultCallback view = null;

    public EmployeeListModel(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void loadProfile(String coID, int page_no, int page_size) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The time string is taken once and used both inside the hash and as the keyTime field.
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        // The map holds key, keyTime and coID.
        params.put("coID", coID);
        Observable<ResponseBody> api = requestInterface.getEmployeeList(params);
        HttpRequestManager.getInstance().request(api, "getEmployeeList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // A tag other than getEmployeeList is ignored. code must not be null.
        if ("getEmployeeList".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("getEmployeeList", code.toString());
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getEmployeeList".equalsIgnoreCase(requestTag)) {
            // A parse or callback exception is only printed, so neither onSuccess nor onError
            // reaches the view.
            try {
                EmployeeInfoBean bean = GsonUtil.getModel(data, EmployeeInfoBean.class);
                view.onSuccess(bean);
                Log.e("getEmployeeList", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
