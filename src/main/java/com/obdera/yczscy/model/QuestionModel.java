/*
 * Issues two signed requests and routes each reply to the callback passed with the latest call.
 * loadMessages posts an answer value through saveAnswers under the tag submitAnswer, and its reply
 * is read as a BaseEntity. sendMessage asks getQuestions for a paper under the tag
 * getQuestionList, and its reply becomes a QuestionBean. Both requests add the stored userID and a
 * key built by MD5 of SysUrls.Key plus the current time string.
 */
package com.obdera.yczscy.model;

import android.text.TextUtils;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.QuestionBean;
import com.obdera.yczscy.model2.MessageApi;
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

public class QuestionModel extends BaseModel implements MessageApi {

    /**
     * There is no constructor, so this is null until loadMessages or sendMessage runs. Each call
     * replaces it, so a reply arriving later goes to the callback of the most recent call.
     */
    private ResultCallback view = null;

    @Override
    public void loadMessages(String optionValue, ResultCallback view) {
        // The callback is stored before the request starts, so it is in place when parserData or
        // onRequetDataFail runs.
        this.view = view;
        HashMap<String, Object> params = new HashMap<String, Object>();
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        // userID comes from stored preferences, not from the caller.
        params.put("userID", SharedPreferencesUtil.readString("userID", ""));
        // TextUtils.isEmpty is true for null or zero length, so then optionVal is left out of the
        // map entirely; a value such as A is sent as optionVal = A.
        if (!TextUtils.isEmpty(optionValue))
            params.put("optionVal", optionValue);
        Observable<ResponseBody> api = requestInterface.saveAnswers(params);
        HttpRequestManager.getInstance().request(api, "submitAnswer", new BaseModel.CallBackAdapter());
    }

    @Override
    public void sendMessage(String optionValue, ResultCallback view) {
        this.view = view;
        HashMap<String, Object> params = new HashMap<String, Object>();
        String keyTime = DateUtil.getString(new Date());
        params.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        params.put("keyTime", keyTime);
        params.put("userID", SharedPreferencesUtil.readString("userID", ""));
        // The same rule applies here: an empty or null value omits paperID instead of sending it
        // blank.
        if (!TextUtils.isEmpty(optionValue))
            params.put("paperID", optionValue);
        Observable<ResponseBody> api = requestInterface.getQuestions(params);
        HttpRequestManager.getInstance().request(api, "getQuestionList", new BaseModel.CallBackAdapter());
    }


    @Override
    protected void onRequetDataStart(String requestTag) {

    }

    @Override
    protected void onRequetDataFail(String errMessage, Object code, String requestTag) {
        // Other tags are ignored. code must be non-null for toString.
        if ("getQuestionList".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
        } else if ("submitAnswer".equalsIgnoreCase(requestTag)) {
            view.onError(errMessage, code.toString(), requestTag);
        }
    }

    @Override
    public void parserData(String data, String requestTag) {
        if ("getQuestionList".equalsIgnoreCase(requestTag)) {
            // A parse or callback exception is printed only, and the view gets neither success nor
            // error.
            try {
                QuestionBean bean = GsonUtil.getModel(data, QuestionBean.class);
                view.onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("submitAnswer".equalsIgnoreCase(requestTag)) {
            try {
                BaseEntity bean = GsonUtil.getModel(data, BaseEntity.class);
                view.onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
