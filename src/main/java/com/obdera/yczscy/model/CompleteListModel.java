/*
 * Runs one paged, key-signed query through getCompleteList and delivers the parsed
 * CompanyListBean, or an error, to the ResultCallback held from the constructor. loadSchedule
 * sends adminName, roleID, the page values and writeOffStatus under the tag getCompleteList.
 * parserData and onRequetDataFail act only when a reply carries that tag.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.CompanyListBean;
import com.obdera.yczscy.model2.ScheduleApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import okhttp3.ResponseBody;
import rx.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CompleteListModel extends BaseModel implements ScheduleApi {

    private ResultCallback view = null;

    public CompleteListModel(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void loadSchedule(String adminName, String roleID, int page_no, int page_size, String writeOffStatus) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The time string is read once, so the hashed key and the plain keyTime describe the same
        // moment.
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        params.put("adminName", adminName);
        params.put("roleID", roleID);
        params.put("page_no", page_no);
        params.put("page_size", page_size);
        // writeOffStatus is passed through as given, with no check for null or empty.
        params.put("writeOffStatus", writeOffStatus);
        Observable<ResponseBody> api = requestInterface.getCompleteList(params);
        HttpRequestManager.getInstance().request(api, "getCompleteList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // Any other tag is ignored. A null code would throw at toString.
        if ("getCompleteList".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("getCompleteList", code.toString());
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getCompleteList".equalsIgnoreCase(requestTag)) {
            // A failure while parsing or inside onSuccess is printed only, and no onError follows.
            try {
                CompanyListBean bean = GsonUtil.getModel(data, CompanyListBean.class);
                view.onSuccess(bean);
                Log.e("getCompleteList", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
