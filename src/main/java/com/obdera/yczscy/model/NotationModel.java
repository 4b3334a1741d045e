/*
 * Sends updated notation text for one company and one business item to the updateNotation
 * endpoint, and reports the BaseEntity reply to the callback given at construction. The request
 * goes out tagged "updateNotation". parserData and onRequetDataFail match that tag, ignoring case,
 * before touching the callback.
 */
package com.obdera.yczscy.model;

import android.util.Log;

import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.model2.NotationUpdateApi;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import java.util.Date;
import java.util.HashMap;

public class NotationModel extends BaseModel implements NotationUpdateApi {

    private ResultCallback view = null;

    public NotationModel(ResultCallback callback) {
        view = callback;
    }

    @Override
    protected void onRequetDataStart(String tag) {

    }

    @Override
    public void updateNotation(String coID, String bsID, String notation) {
        HashMap parmas = new HashMap();
        // The key is an MD5 of SysUrls.Key plus this timestamp, and keyTime sends the same
        // timestamp.
        String keyTime = DateUtil.getString(new Date());
        parmas.put("key", MD5.getMD5(SysUrls.Key + keyTime));
        parmas.put("keyTime", keyTime);
        // These map keys are spelled "coId" and "bsId", not the "coID" used by the other models
        // here. They are sent exactly as written.
        parmas.put("coId", coID);
        parmas.put("bsId", bsID);
        parmas.put("notation", notation);

        rx.Observable<okhttp3.ResponseBody> call = requestInterface.updateNotation(parmas);
        HttpRequestManager.getInstance().request(call, "updateNotation", new CallBackAdapter());
    }

    @Override
    protected void onRequetDataFail(String tag, Object error, String url) {
        if ("updateNotation".equalsIgnoreCase(url)) {
            view.onError(tag, error.toString(), url);
            Log.e("updateNotation", error.toString());
        }
    }

    @Override
    public void parserData(String resultData, String url) {
        if ("updateNotation".equalsIgnoreCase(url)) {
            try {
                BaseEntity mBaseEntity = GsonUtil.getModel(resultData, BaseEntity.class);
                view.onSuccess(mBaseEntity);
                Log.e("updateNotation", resultData);
            } catch (Exception e) {
                // A parse failure only prints the trace, so the callback gets neither onSuccess
                // nor onError.
                e.printStackTrace();
            }
        }
    }
}
