/*
 * Requests one page of getStudyhoursListSXS and hands a HoursListBean, or an error, to the
 * callback passed to changePassword. The request carries adminName read from stored preferences
 * under userName, the caller's coID sent as param, and page values. It is signed with MD5 of
 * SysUrls.Key plus the current time string and runs under the tag getStudyhoursListSXS.
 */
package com.obdera.yczscy.model;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.ClassListInitBean;
import com.obdera.yczscy.entity.HoursListBean;
import com.obdera.yczscy.model2.PasswordApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import okhttp3.ResponseBody;
import rx.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class StudyHoursModel extends BaseModel implements PasswordApi {

    /**
     * Set on each changePassword call, since there is no constructor, so replies go to the
     * callback of the most recent call.
     */
    private ResultCallback view = null;

    @Override
    public void changePassword(String coID, String page_no, String page_size, ResultCallback view) {
        // Assigned before the request starts so that parserData and onRequetDataFail find it set.
        this.view = view;
        HashMap<String, Object> params = new HashMap<String, Object>();
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        params.put("adminName", SharedPreferencesUtil.readString("userName", ""));
        // The coID argument is sent under the name param, not coID.
        params.put("param", coID);
        // The page values arrive as Strings and are put as given, so 1 and 10 are sent as the text
        // "1" and "10".
        params.put("page_no", page_no);
        params.put("page_size", page_size);
        Observable<ResponseBody> api = requestInterface.getStudyhoursListSXS(params);
        HttpRequestManager.getInstance().request(api, "getStudyhoursListSXS", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // Unmatched tags are ignored. A null code would throw at toString.
        if ("getStudyhoursListSXS".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
        } else if ("init".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getStudyhoursListSXS".equalsIgnoreCase(requestTag)) {
            // If parsing or onSuccess throws, the exception is printed and swallowed with no
            // callback.
            try {
                HoursListBean bean = GsonUtil.getModel(data, HoursListBean.class);
                view.onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("init".equalsIgnoreCase(requestTag)) {
            try {
                ClassListInitBean bean = GsonUtil.getModel(data, ClassListInitBean.class);
                view.onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
