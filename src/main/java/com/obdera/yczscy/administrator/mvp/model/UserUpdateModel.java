/*
 * Sends a signed user-update request and passes the parsed BaseEntity, or the error, to the
 * ResultCallback supplied at construction. The request is tagged "updateUser", the only tag
 * parserData and onRequetDataFail act on. The key is the MD5 of SysUrls.Key plus the current date
 * string, and that date string also goes out as keyTime.
 */
package com.obdera.yczscy.administrator.mvp.model;

import android.text.TextUtils;

import com.obdera.yczscy.administrator.mvp.contract.UserUpdateContract;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.BaseModel;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.callback.ResultCallback;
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
public class UserUpdateModel extends BaseModel implements UserUpdateContract {
	private ResultCallback presenter = null;

	public UserUpdateModel(ResultCallback presenter) {
		this.presenter = presenter;
	}

	@Override
	protected void onRequetDataFail(String url, Object errorMsg, String tag) {

		// Errors for any other tag are dropped, and the match ignores case.
		if ("updateUser".equalsIgnoreCase(tag)) {
			presenter.onError(url, errorMsg.toString(), tag);
		}
	}

	@Override
	protected void onRequetDataStart(String tag) {

	}

	@Override
	public void parserData(String data, String tag) {

		if ("updateUser".equalsIgnoreCase(tag)) {
			// If Gson parsing throws, the exception is only printed and no callback reaches the
			// presenter.
			try {
				BaseEntity model = GsonUtil.getModel(data, BaseEntity.class);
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
		// Each of the ten optional arguments is sent only when non-empty; TextUtils.isEmpty treats
		// null and "" alike, so either one leaves that field out of the request.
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
		// roleID and adminName are added on every call from preferences, as "" when not stored.
		params.put("roleID", SharedPreferencesUtil.readString("roleID", ""));
		params.put("adminName", SharedPreferencesUtil.readString("adminName", ""));
		rx.Observable<ResponseBody> call = requestInterface.updateUser(params);
		HttpRequestManager.getInstance().request(call, "updateUser", new CallBackAdapter());

	}

}
