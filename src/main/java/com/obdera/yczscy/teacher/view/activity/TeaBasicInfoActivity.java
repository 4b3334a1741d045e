/*
 * Shows a teacher's basic profile (name, sex, login name, phone, area, id card, birthday) and lets
 * the user edit the name, sex, phone, area and birthday. Each resume hands the stored admin id to
 * the presenter's onFailure, and onResult with request code 0 must carry a TeaInfoBean, whose
 * teacher part is cached and written into the labels. Name, sex, phone and area open separate edit
 * screens keyed by jwTeacherID. Birthday is edited in place with a date picker; the selection is
 * sent through the presenter's onFailureDetail and confirmed by a request-code-2 result.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.administrator.view.DateTimePicker;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.teacher.entity.TeaInfoBean;
import com.obdera.yczscy.teacher.listener.EventListener;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;
import com.obdera.yczscy.utils.PrepareUtil;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description : 基本资料
 */
public class TeaBasicInfoActivity extends BaseActivity implements EventListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_login_name)
    TextView tvLoginName;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.rl_telephone)
    RelativeLayout rlTelephone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;

    private DataCallback presenter;
    private TeaInfoBean.FlatJwTeacherBean teacherBean;
    private String adminId;
    private DateTimePicker datePicker;
    private String currentDate;
    /**
     * Holds the last date picked, in yyyy-MM-dd form; it is written back to the label when the
     * request-code-2 result arrives.
     */
    private String birthday;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_basic_info;
    }

    @Override
    protected void init() {
        setTitle("基本资料");
        setLeftImage(R.drawable.icon_back);
        presenter = new TeacherInfoPresenter(this);
        adminId = SharedPreferencesUtil.readString("adminID", "");
    }

    @Override
    protected void initView() {
        initDatePicker();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter receives the admin id again each time an edit
        // screen started below returns here.
        presenter.onFailure(adminId);
    }

    @OnClick({R.id.rl_name, R.id.rl_sex, R.id.rl_telephone, R.id.rl_area, R.id.rl_birthday})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_name://修改姓名
                intent = new Intent(this, SetTeaNameActivity.class);
                // Unlike the other rows, this one opens even before the profile arrives or when
                // the name is empty, and then passes empty strings for both extras.
                if (teacherBean != null && !TextUtils.isEmpty(teacherBean.getName())) {
                    intent.putExtra("name", teacherBean.getName());
                    intent.putExtra("jwTeacherID", teacherBean.getJwTeacherID());
                } else {
                    intent.putExtra("name", "");
                    intent.putExtra("jwTeacherID", "");
                }
                startActivity(intent);
                break;
            case R.id.rl_sex://修改性别
                if (teacherBean == null) break;
                intent = new Intent(this, SetTeaSexActivity.class);
                intent.putExtra("sex", teacherBean.getSex());
                intent.putExtra("jwTeacherID", teacherBean.getJwTeacherID());
                startActivity(intent);
                break;
            case R.id.rl_telephone://修改手机号
                if (teacherBean == null) break;
                intent = new Intent(this, SetTeaTelephoneActivity.class);
                intent.putExtra("telephone", teacherBean.getTelephone());
                intent.putExtra("jwTeacherID", teacherBean.getJwTeacherID());
                startActivity(intent);
                break;
            case R.id.rl_birthday://生日
                // The picker opens at the current moment when no birthday is shown yet.
                if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
                    datePicker.show(currentDate);
                } else {
                    // A 10-character yyyy-MM-dd label gets " 00:00" appended, so the picker always
                    // receives the same yyyy-MM-dd HH:mm shape as currentDate; longer text is
                    // passed as it is.
                    if (tvBirthday.getText().toString().length() <= 10) {
                        datePicker.show(tvBirthday.getText().toString() + " 00:00");
                    } else {
                        datePicker.show(tvBirthday.getText().toString());
                    }
                }
                break;
            case R.id.rl_area://地址
                if (teacherBean == null) break;
                intent = new Intent(this, SetTeaBasicinfoAreaParentActivity.class);
                intent.putExtra("jwTeacherID", teacherBean.getJwTeacherID());
                startActivity(intent);
                break;
        }
    }

    @Override
    public <T> void onResult(T t, int requestCode) {
        if (requestCode == 0) {
            teacherBean = ((TeaInfoBean) t).getFlatJwTeacher();
            tvName.setText(teacherBean.getName());
            // Sex code 1 shows 男; every other value, including 0, shows 女.
            if (teacherBean.getSex() == 1) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            tvLoginName.setText(teacherBean.getLoginName());
            tvTelephone.setText(teacherBean.getTelephone());
            tvArea.setText(teacherBean.getAreaIDProvinceName() + " " + teacherBean.getAreaIDName());
            tvIdcard.setText(teacherBean.getIdCard());
            tvBirthday.setText(teacherBean.getBirthdayStr());

            /**设置地址--省和市**/
            tvArea.setText(teacherBean.getProvinceName() + " " + teacherBean.getCityName());

        } else if (requestCode == 1) {

        } else if (requestCode == 2) {//修改生日
            showToast(((BaseEntity) t).getResultMsg());
            // The label was already updated when the date was picked; this sets it again from the
            // stored birthday once the request-code-2 result comes in.
            tvBirthday.setText(birthday);
        }
    }

    /**
     * 时间选择器
     */
    private void initDatePicker() {
        //现在的时间
        currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        datePicker = new DateTimePicker(this, new DateTimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(String date) {
                // No teacher id is known before the profile arrives, so a pick at that point
                // changes nothing.
                if (teacherBean == null) return;
                // Keeps the first 10 characters, which are the yyyy-MM-dd part of a yyyy-MM-dd
                // HH:mm string. A shorter string would throw StringIndexOutOfBoundsException.
                birthday = date.substring(0, 10);
                tvBirthday.setText(birthday);
                presenter.onFailureDetail(teacherBean.getJwTeacherID(), "birthday", birthday);
            }
        }, PrepareUtil.getTime(currentDate, -50 * 365 * 86400), PrepareUtil.getTime(currentDate, 50 * 365 * 86400));
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(true);
    }
}
