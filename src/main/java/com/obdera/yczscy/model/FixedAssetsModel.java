/*
 * Sends a company ID to getFixedAssetsList with a time-based MD5 key and returns a
 * FixedAssetsBean, or an error, through the ResultCallback kept from the constructor. parserData
 * and onRequetDataFail match the tag getFixedAssetsList case-insensitively, and a reply with any
 * other tag leaves the view untouched.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.FixedAssetsBean;
import com.obdera.yczscy.model2.CourseApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import okhttp3.ResponseBody;
import rx.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FixedAssetsModel extends BaseModel implements CourseApi {
    private ResultCallback view = null;

    public FixedAssetsModel(ResultCallback view) {
        this.view = view;
    }

    @Override
    public void loadCourses(String coID, int page_no, int page_size) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // key and keyTime come from one time string, so a request carries a matching pair.
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        // Besides the signing pair, only coID is placed in the map.
        params.put("coID", coID);
        Observable<ResponseBody> api = requestInterface.getFixedAssetsList(params);
        HttpRequestManager.getInstance().request(api, "getFixedAssetsList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // code.toString() needs a non-null code. Other tags fall through silently.
        if ("getFixedAssetsList".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
            Log.e("getFixedAssetsList", code.toString());
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getFixedAssetsList".equalsIgnoreCase(requestTag)) {
            // On any exception the trace is printed and the view gets no result or error.
            try {
                FixedAssetsBean bean = GsonUtil.getModel(data, FixedAssetsBean.class);
                view.onSuccess(bean);
                Log.e("getFixedAssetsList", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
