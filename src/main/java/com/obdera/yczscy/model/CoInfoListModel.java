/*
 * Sends a paged, key-signed list query to getCoInfoManageList and passes the parsed
 * CoInfoManageBean, or an error, to the ResultCallback set in the constructor. loadReview builds
 * the parameter map, and HttpRequestManager runs the request under the tag getCoInfoManageList.
 * parserData and onRequetDataFail then choose their branch by comparing that tag
 * case-insensitively.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.ClassListBean;
import com.obdera.yczscy.entity.CoInfoManageBean;
import com.obdera.yczscy.model2.ReviewApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import okhttp3.ResponseBody;
import rx.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CoInfoListModel extends BaseModel implements ReviewApi {

    private ResultCallback view = null;

    public CoInfoListModel(ResultCallback view) {
        this.view = view;
    }

    // status is not sent with the request
    @Override
    public void loadReview(String adminName, String param, String status, int page_no, int page_size, String roleID) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        String keyTime = DateUtil.getString(new Date());
        // key hashes SysUrls.Key joined with the keyTime string sent beside it, so both must come
        // from the same DateUtil call.
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        params.put("adminName", adminName);
        params.put("param", param);
        // page_no and page_size go into the map boxed as Integer, so page_no 2 with page_size 20
        // is sent as the numbers 2 and 20.
        params.put("page_no", page_no);
        params.put("page_size", page_size);
        params.put("roleID", roleID);
        Observable<ResponseBody> api = requestInterface.getCoInfoManageList(params);
        HttpRequestManager.getInstance().request(api, "getCoInfoManageList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // Tags that match no branch are ignored. code is dereferenced, so a null code would throw
        // here.
        if ("getClassList".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("getClassList", code.toString());
        } else if ("getCoInfoManageList".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("getCoInfoManageList", code.toString());
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getClassList".equalsIgnoreCase(requestTag)) {
            // A parse or callback exception is printed and swallowed, which leaves the view with
            // no success or error signal for that reply.
            try {
                ClassListBean bean = GsonUtil.getModel(data, ClassListBean.class);
                view.onSuccess(bean);
                Log.e("getClassList", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("getCoInfoManageList".equalsIgnoreCase(requestTag)) {
            try {
                CoInfoManageBean bean = GsonUtil.getModel(data, CoInfoManageBean.class);
                view.onSuccess(bean);
                Log.e("getCoInfoManageList", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
