/*
 * Lets an administrator view one student's profile and edit its fields, either through a dedicated
 * edit screen or, for the begin date, by calling the presenter directly. Each onResume asks the
 * presenter for the profile, and onResult fills the views and stores the first returned record in
 * userInfo. The click handlers and the date picker's listener all read that userInfo, so they
 * depend on a code 0 result having arrived first. The picker is built once in initView and reused
 * for each tap on the date row.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.administrator.SetUserMobileActivity;
import com.obdera.yczscy.administrator.SetUserSexActivity;
import com.obdera.yczscy.administrator.SetUserTypeActivity;
import com.obdera.yczscy.administrator.view.DateTimePicker;
import com.obdera.yczscy.administrator.view.activity.SetUserAreaParentActivity;
import com.obdera.yczscy.administrator.view.activity.SetUserClassCodeActivity;
import com.obdera.yczscy.administrator.view.activity.SetUserNameActivity;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.QueryUserInfoBean;
import com.obdera.yczscy.presenter.StudentInfoPresenter;
import com.obdera.yczscy.presenter.impl.TaskPresenter;
import com.obdera.yczscy.view.contract.TaskView;
import com.obdera.yczscy.utils.PrepareUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Admin screen for one student's profile, keyed by the "userID" extra. In onResult, code 0
 * carries the profile query result and code 2 the result of the begin-date update.
 */
public class AdminStudentInfoActivity extends BaseActivity implements TaskView {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_user_name)
    RelativeLayout rlUserName;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.rl_user_sex)
    RelativeLayout rlUserSex;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.rl_idcard)
    RelativeLayout rlIdcard;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.rl_user_type)
    RelativeLayout rlUserType;
    @BindView(R.id.tv_begin_date_str)
    TextView tvBeginDateStr;
    @BindView(R.id.rl_begin_date_str)
    RelativeLayout rlBeginDateStr;
    /**
     * Built in init with this activity passed as its TaskView.
     */
    private StudentInfoPresenter presenter;
    private String userId;
    /**
     * Last profile record from a code 0 result. Edit screens receive it whole, and the date update
     * resends all of its fields.
     */
    private QueryUserInfoBean.UserInfo userInfo;
    private DateTimePicker dateTimePicker;
    /**
     * Formatted as "yyyy-MM-dd HH:mm" once, when the picker is built. It is the picker's start
     * value when no begin date is shown, and the centre of the picker's range.
     */
    private String currentTime;
    /**
     * First 10 characters of the last picked time. It is shown only after the update reports back
     * with code 2.
     */
    private String selectedDate;

    @Override
    protected void init() {
        setTitle("学员信息管理");
        setLeftImage(R.drawable.icon_back);
        setLeftImageVisible(true);
        presenter = new TaskPresenter(this);
    }

    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("userID");
        initDatePicker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is re-queried on every resume rather than once, so returning from an edit
        // screen refreshes the shown values.
        presenter.queryUserInfo(userId);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_student_info;
    }

    @Override
    public <T> void onResult(T data, int u) {
        if (u == 0) {
            QueryUserInfoBean queryUserInfoBean = (QueryUserInfoBean) data;
            // Only the first record of the list is read, so the list must hold at least one
            // record.
            userInfo = queryUserInfoBean.resultflatuserList.get(0);
            tvUserName.setText(userInfo.userName);
            // A sex value of 1 picks the first label, and any other value, 0 included, picks the
            // second. userType is checked the same way below.
            if (userInfo.sex == 1) {
                tvUserSex.setText("男");
            } else {
                tvUserSex.setText("女");
            }
            tvIdcard.setText(userInfo.idCard);
            tvMobile.setText(userInfo.mobile);
            // Shows the parent area name and the area name joined by a single space.
            tvArea.setText(userInfo.areaPName + " " + userInfo.areaName);
            tvClass.setText(userInfo.classCode);
            if (userInfo.userType == 1) {
                tvUserType.setText("有效");
            } else {
                tvUserType.setText("虚拟");
            }
            tvBeginDateStr.setText(userInfo.beginDateStr);
        } else if (u == 2) {
            BaseEntity baseEntity = (BaseEntity) data;
            showToast(baseEntity.getResultMsg());
            // The saved date is kept in userInfo, which the edit screens send whole, and shown.
            userInfo.beginDateStr = selectedDate;
            tvBeginDateStr.setText(selectedDate);
        }

    }

    /**
     * The ID card row is not in this list, so tapping it opens nothing.
     */
    @OnClick({R.id.rl_user_name, R.id.rl_user_sex, R.id.rl_mobile, R.id.rl_area, R.id.rl_class, R.id.rl_user_type, R.id.rl_begin_date_str})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_begin_date_str:
                // Empty text starts the picker at currentTime. Shown text of at most 10
                // characters, such as a "yyyy-MM-dd" date, gets " 00:00" appended so it reaches
                // the 16-character form of currentTime. Longer text is passed on as it is.
                if (TextUtils.isEmpty(tvBeginDateStr.getText().toString())) {
                    dateTimePicker.show(currentTime);
                } else {
                    if (tvBeginDateStr.getText().toString().length() <= 10) {
                        dateTimePicker.show(tvBeginDateStr.getText().toString() + " 00:00");
                    } else {
                        dateTimePicker.show(tvBeginDateStr.getText().toString());
                    }
                }

                break;
            // The remaining rows each open their edit screen with the current userInfo and the
            // user id. The new value appears when onResume queries again on return.
            case R.id.rl_user_name:
                intent = new Intent(AdminStudentInfoActivity.this, SetUserNameActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("userID", userId);
                startActivity(intent);
                break;
            case R.id.rl_user_sex:
                intent = new Intent(AdminStudentInfoActivity.this, SetUserSexActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("userID", userId);
                startActivity(intent);
                break;
            case R.id.rl_user_type:
                intent = new Intent(AdminStudentInfoActivity.this, SetUserTypeActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("userID", userId);
                startActivity(intent);
                break;
            case R.id.rl_mobile:
                intent = new Intent(AdminStudentInfoActivity.this, SetUserMobileActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("userID", userId);
                startActivity(intent);
                break;
            case R.id.rl_area:
                intent = new Intent(AdminStudentInfoActivity.this, SetUserAreaParentActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("userID", userId);
                startActivity(intent);
                break;
            case R.id.rl_class:
                intent = new Intent(AdminStudentInfoActivity.this, SetUserClassCodeActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("userID", userId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initDatePicker() {
        // currentTime matches the padded form that taps pass to the picker. The range offset below
        // is 50 × 365 × 86,400 = 1,576,800,000 seconds in each direction, counting every year as
        // 365 days.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        currentTime = format.format(new Date());

        // Selectable range: 50 years before and after now (in seconds)
        dateTimePicker = new DateTimePicker(this, new DateTimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(String timeStr) {
                // Only the first 10 characters are kept for display, while the full picked string
                // goes to updateUserInfo. A string shorter than 10 characters would throw here.
                selectedDate = timeStr.substring(0, 10);
                // Every other field is resent from userInfo, with sex and userType turned into
                // strings, so the request carries the stored values unchanged apart from the begin
                // date.
                presenter.updateUserInfo(userInfo.areaID, timeStr, userInfo.classID,
                        userInfo.mobile, userInfo.sex + "", userId, userInfo.userName, userInfo.userType + "",
                        userInfo.userClassID, userInfo.idCard);
            }
        }, PrepareUtil.getTime(currentTime, -50L * 365 * 24 * 60 * 60), PrepareUtil.getTime(currentTime, 50L * 365 * 24 * 60 * 60));
        dateTimePicker.setLoop(false);
        dateTimePicker.setShowTime(true);
    }
}
