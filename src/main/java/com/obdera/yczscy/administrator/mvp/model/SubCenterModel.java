/*
 * Sends two kinds of signed request: a user update, and a sub-center area lookup built from stored
 * role, admin and area IDs. Parsed results or errors go to the ResultCallback from the
 * constructor. Each request sends the MD5 of SysUrls.Key plus the current date string as key, and
 * the date string as keyTime. Replies come back tagged "updateUser" or "subCenterAreaList".
 * parserData and onRequetDataFail pick the result class and forward by those tags, so the strings
 * in the request calls and in the matches must stay in step.
 */
package com.obdera.yczscy.administrator.mvp.model;

import android.text.TextUtils;

import com.obdera.yczscy.administrator.mvp.contract.SubCenterContract;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.AdminClassListInitBean;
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
 * 类描述：子中心的地区,数据类
 */
public class SubCenterModel extends BaseModel implements SubCenterContract {
	private ResultCallback presenter = null;

	public SubCenterModel(ResultCallback presenter) {
		this.presenter = presenter;
	}

	@Override
	protected void onRequetDataFail(String url, Object errorMsg, String tag) {
		// Only the two tags sent here are forwarded, compared ignoring case; other tags produce no
		// callback.
		if ("updateUser".equalsIgnoreCase(tag)) {
			presenter.onError(url, errorMsg.toString(), tag);
		} else if ("subCenterAreaList".equalsIgnoreCase(tag)) {
			presenter.onError(url, errorMsg.toString(), tag);
		}
	}

	@Override
	protected void onRequetDataStart(String tag) {

	}

	@Override
	public void parserData(String data, String tag) {
		if ("updateUser".equalsIgnoreCase(tag)) {
			try {
				BaseEntity model = GsonUtil.getModel(data, BaseEntity.class);
				presenter.onSuccess(model);
			} catch (Exception e) {
				// A parse failure is only printed; the presenter gets no callback for that
				// response.
				e.printStackTrace();
			}
		} else if ("subCenterAreaList".equalsIgnoreCase(tag)) {
			try {
				// Area results are parsed as AdminClassListInitBean, while update replies are
				// BaseEntity, so the two kinds of success reach onSuccess as different types.
				AdminClassListInitBean model = GsonUtil.getModel(data, AdminClassListInitBean.class);
				presenter.onSuccess(model);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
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
		// Optional fields are added only when they are non-empty, so a null or "" argument leaves
		// that field out of the update.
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
		// roleID and adminName always come from preferences, and are "" when unset.
		params.put("roleID", SharedPreferencesUtil.readString("roleID", ""));
		params.put("adminName", SharedPreferencesUtil.readString("adminName", ""));
		rx.Observable<ResponseBody> call = requestInterface.updateUser(params);
		HttpRequestManager.getInstance().request(call, "updateUser", new CallBackAdapter());

	}

	@Override
	public void loadSubCenterAreas() {
		presenter = this.presenter;
		HashMap<String, Object> params = new HashMap<>();
		String today = DateUtil.getString(new Date());
		String md5 = MD5.getMD5(SysUrls.Key + today);
		params.put("key", md5);
		params.put("keyTime", today);
		// The lookup takes no arguments. All three IDs come from preferences, each defaulting to
		// "", and areaIDStr is read under the stored key resultareaIDStr.
		params.put("roleID", SharedPreferencesUtil.readString("roleID", ""));
		params.put("adminID", SharedPreferencesUtil.readString("adminID", ""));
		params.put("areaIDStr", SharedPreferencesUtil.readString("resultareaIDStr", ""));
		rx.Observable<ResponseBody> call = requestInterface.subCenterAreaList(params);
		HttpRequestManager.getInstance().request(call, "subCenterAreaList", new CallBackAdapter());
	}

}
