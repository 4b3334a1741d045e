/*
 * Fetches the area list, optionally under a parent area, and passes the parsed AreaListBean or the
 * error to the ResultCallback from the constructor. Replies are matched back by the tag
 * "getAreaList" and signed with the MD5 of SysUrls.Key plus the date string held in today.
 */
package com.obdera.yczscy.administrator.mvp.model;

import android.text.TextUtils;

import com.obdera.yczscy.administrator.mvp.contract.AreaListContract;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.AreaListBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;

import okhttp3.ResponseBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AreaListModel extends BaseModel implements AreaListContract {
	private ResultCallback presenter = null;
	// 请求密钥所用的时间在创建模型时确定
	private String today = DateUtil.getString(new Date());

	public AreaListModel(ResultCallback presenter) {
		this.presenter = presenter;
	}

	@Override
	protected void onRequetDataFail(String url, Object errorMsg, String tag) {
		if ("getAreaList".equalsIgnoreCase(tag)) {
			presenter.onError(url, errorMsg.toString(), tag);
		}
	}

	@Override
	protected void onRequetDataStart(String tag) {

	}

	@Override
	public void parserData(String data, String tag) {
		if ("getAreaList".equalsIgnoreCase(tag)) {
			// A parse failure is only printed, so the presenter hears nothing for that response.
			try {
				AreaListBean model = GsonUtil.getModel(data, AreaListBean.class);
				presenter.onSuccess(model);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void getAreaList(String areaParentID) {
		HashMap<String, Object> params = new HashMap<>();
		// Because today is fixed per instance, every request from one model sends the same key and
		// keyTime pair for as long as that model lives.
		params.put("key", MD5.getMD5(SysUrls.Key + today));
		params.put("keyTime", today);
		// A null or empty parent ID is omitted from the parameters.
		if (!TextUtils.isEmpty(areaParentID)) {
			params.put("areaParentID", areaParentID);
		}
		rx.Observable<ResponseBody> call = requestInterface.getAreaList(params);
		HttpRequestManager.getInstance().request(call, "getAreaList", new CallBackAdapter());

	}

}
