/*
 * Builds signed requests for the area list and for user updates, and sends them through
 * HttpRequestManager under a string tag. It hands the parsed result, or the error, to the
 * ResultCallback given at construction. Each request carries the MD5 of SysUrls.Key joined with
 * the current date string as key, and that date string as keyTime. parserData and onRequetDataFail
 * match on the same tags the request calls pass, so those strings must stay identical.
 */
package com.obdera.yczscy.administrator.mvp.model;

import android.text.TextUtils;

import com.obdera.yczscy.administrator.mvp.contract.AdminUserContract;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.AreaListBean;
import com.obdera.yczscy.network.HttpRequestManager;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.GsonUtil;
import com.obdera.yczscy.utils.MD5;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

import okhttp3.ResponseBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：用户详情数据模型
 *
 */
public class AdminUserModel extends BaseModel implements AdminUserContract {
	/**
	 * Receives every success and error this model reports; it is set once by the constructor and
	 * used without a null check.
	 */
	private ResultCallback presenter = null;

	public AdminUserModel(ResultCallback presenter) {
		this.presenter = presenter;
	}

	@Override
	protected void onRequetDataFail(String url, Object errorMsg, String tag) {
		// Only the two tags this model sends are forwarded, compared ignoring case; any other tag
		// produces no callback.
		if ("getAreaList".equalsIgnoreCase(tag)) {
			presenter.onError(url, errorMsg.toString(), tag);
		} else if ("updateUser".equalsIgnoreCase(tag)) {
			presenter.onError(url, errorMsg.toString(), tag);
		}
	}

	@Override
	protected void onRequetDataStart(String tag) {

	}

	@Override
	public void parserData(String data, String tag) {
		if ("getAreaList".equalsIgnoreCase(tag)) {
			// A parse failure is only printed, so the presenter gets neither onSuccess nor onError
			// for that response.
			try {
				AreaListBean model = GsonUtil.getModel(data, AreaListBean.class);
				presenter.onSuccess(model);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ("updateUser".equalsIgnoreCase(tag)) {
			try {
				BaseEntity model = GsonUtil.getModel(data, BaseEntity.class);
				presenter.onSuccess(model);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void getAreaList(String areaParentID) {
		HashMap<String, Object> params = new HashMap<>();
		// The date is read once per call, so key and keyTime are always derived from the same
		// string.
		String today = DateUtil.getString(new Date());
		String md5 = MD5.getMD5(SysUrls.Key + today);
		params.put("key", md5);
		params.put("keyTime", today);
		// TextUtils.isEmpty is true for null and for "", so a missing parent ID is left out of the
		// request rather than sent empty.
		if (!TextUtils.isEmpty(areaParentID)) {
			params.put("areaParentID", areaParentID);
		}
		rx.Observable<ResponseBody> call = requestInterface.getAreaList(params);
		HttpRequestManager.getInstance().request(call, "getAreaList", new CallBackAdapter());

	}

	@Override
	public void updateUser(String areaID, String beginDate, String classID, String mobile,
			String sex, String userID, String userName, String userType,
			String userClassID, String idCard) {
		HashMap<String, Object> params = new HashMap<>();
		String today = DateUtil.getString(new Date());
		String md5 = MD5.getMD5(SysUrls.Key + today);
		params.put("key", md5);
		params.put("keyTime", today);
		// Each optional field is added only when it is non-empty, so a null or "" argument leaves
		// that field off the request.
		if (!TextUtils.isEmpty(areaID)) {
			params.put("areaID", areaID);
		}
		if (!TextUtils.isEmpty(beginDate)) {
			params.put("beginDate", beginDate);
		}
		if (!TextUtils.isEmpty(classID)) {
			params.put("classID", classID);
		}
		if (!TextUtils.isEmpty(mobile)) {
			params.put("mobile", mobile);
		}
		if (!TextUtils.isEmpty(sex)) {
			params.put("sex", sex);
		}
		if (!TextUtils.isEmpty(userID)) {
			params.put("userID", userID);
		}
		if (!TextUtils.isEmpty(userName)) {
			params.put("userName", userName);
		}
		if (!TextUtils.isEmpty(userType)) {
			params.put("userType", userType);
		}
		if (!TextUtils.isEmpty(userClassID)) {
			params.put("userClassID", userClassID);
		}
		if (!TextUtils.isEmpty(idCard)) {
			params.put("idCard", idCard);
		}
		// roleID and adminName are sent on every update from stored preferences, as "" when
		// nothing is stored.
		params.put("roleID", SharedPreferencesUtil.readString("roleID", ""));
		params.put("adminName", SharedPreferencesUtil.readString("adminName", ""));
		rx.Observable<ResponseBody> call = requestInterface.updateUser(params);
		HttpRequestManager.getInstance().request(call, "updateUser", new CallBackAdapter());

	}

}
