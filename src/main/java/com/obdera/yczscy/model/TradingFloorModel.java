/*
 * Feeds a trading-floor screen with three lists (transactions, industries and classes), each
 * parsed into its own bean and passed to the callback given at construction. loadTasks, saveTask
 * and deleteTask each build a signed map and send it under a tag. parserData and onRequetDataFail
 * branch on that tag, ignoring case. All replies share one callback, so the caller tells them
 * apart by the bean's type.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.ClassListBean;
import com.obdera.yczscy.entity.IndustryListBean;
import com.obdera.yczscy.entity.TradingFloorCoInfoBean;
import com.obdera.yczscy.model2.TaskApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class TradingFloorModel extends BaseModel implements TaskApi {

    private ResultCallback view = null;

    public TradingFloorModel(ResultCallback callback) {
        view = callback;
    }

    @Override
    protected void onRequetDataStart(String tag) {

    }

    @Override
    public void loadTasks(String adminName, String classCode, String sort, String industryType, int pageNo, int pageSize, String roleID) {
        HashMap parmas = new HashMap();
        // As in each method here, the key is an MD5 of SysUrls.Key plus the timestamp string, and
        // keyTime repeats that timestamp.
        String keyTime = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        parmas.put("keyTime", keyTime);
        parmas.put("adminName", adminName);
        parmas.put("classCode", classCode);
        // The sort argument is sent as "industryType", and the industryType argument is sent as
        // "industryID". For example, a call with sort "2" and industryType "15" sends
        // industryType=2 and industryID=15.
        parmas.put("industryType", sort);
        parmas.put("industryID", industryType);
        // Page number and size go in as Integer values; the other fields are strings.
        parmas.put("page_no", pageNo);
        parmas.put("page_size", pageSize);
        parmas.put("roleID", roleID);

        rx.Observable<okhttp3.ResponseBody> call = requestInterface.getTransactionList(parmas);
        HttpRequestManager.getInstance().request(call, "getTransactionList", new CallBackAdapter());
    }

    @Override
    public void saveTask(String sort, String industryType) {
        HashMap parmas = new HashMap();
        String keyTime = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        parmas.put("keyTime", keyTime);
        // Here sort keeps its own key and industryType is sent as "parentID".
        parmas.put("sort", sort);
        parmas.put("parentID", industryType);

        rx.Observable<okhttp3.ResponseBody> call = requestInterface.getIndustryList(parmas);
        HttpRequestManager.getInstance().request(call, "getIndustryList", new CallBackAdapter());
    }

    @Override
    public void deleteTask(String adminName) {
        HashMap parmas = new HashMap();
        String keyTime = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        parmas.put("keyTime", keyTime);
        parmas.put("adminName", adminName);

        // This call goes to initCoBusiplanView but is tagged "getClassList", so its reply is
        // parsed as ClassListBean.
        rx.Observable<okhttp3.ResponseBody> call = requestInterface.initCoBusiplanView(parmas);
        HttpRequestManager.getInstance().request(call, "getClassList", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String tag, Object error, String url) {
        // Each recognised tag forwards the error's toString to onError and logs it; other tags
        // produce no callback.
        if ("getClassList".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("getClassList", error.toString());
        } else if ("getTransactionList".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("getTransactionList", error.toString());
        } else if ("getIndustryList".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("getIndustryList", error.toString());
        }
    }

    @Override
    public void parserData(String resultData, String url) {
        if ("getClassList".equalsIgnoreCase(url)) {
            // In every branch a Gson failure only prints the trace, leaving the caller without a
            // callback.
            try {
                ClassListBean mClassListBean = GsonUtil.getModel(resultData, ClassListBean.class);
                view.onSuccess(mClassListBean);
                Log.e("getClassList", resultData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("getTransactionList".equalsIgnoreCase(url)) {
            try {
                TradingFloorCoInfoBean mTradingFloorCoInfoBean = GsonUtil.getModel(resultData, TradingFloorCoInfoBean.class);
                view.onSuccess(mTradingFloorCoInfoBean);
                Log.e("getTransactionList", resultData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("getIndustryList".equalsIgnoreCase(url)) {
            try {
                IndustryListBean mIndustryListBean = GsonUtil.getModel(resultData, IndustryListBean.class);
                view.onSuccess(mIndustryListBean);
                // This industry-list branch writes its log line under the "getTransactionList" log
                // tag, so these lines share a tag with the transaction-list branch.
                Log.e("getTransactionList", resultData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
