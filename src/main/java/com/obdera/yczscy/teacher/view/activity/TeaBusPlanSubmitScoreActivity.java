/*
 * Collects a trainer name and an assessment date for a business-plan score and submits them along
 * with values handed over in the starting intent. init reads coId, coName, pointNumStr, totalScore
 * and trainTeacher; initView prefills the name and sets the date label to today before building
 * the picker. The submit tap checks that the name and date are non-empty, then passes everything
 * to the presenter's onSubmitResult. onResult with code 2 shows the reply message and opens
 * BusinessPlanActivity, and code 3 shows a plain string message.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.administrator.view.DateTimePicker;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.view.contract.BusPlanAssessView;
import com.obdera.yczscy.presenter.SubmitCallback;
import com.obdera.yczscy.presenter.impl.BusPlanAssessPresenter;
import com.obdera.yczscy.utils.PrepareUtil;
import com.obdera.yczscy.view.activity.BusinessPlanActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 提交商业计划书成绩
 */
public class TeaBusPlanSubmitScoreActivity extends BaseActivity implements BusPlanAssessView {


    @BindView(R.id.et_date)
    TextView etDate;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String coId;
    private SubmitCallback presenter;
    private String coName;
    private String pointNumStr;
    private int totalScore;
    private String trainTeacher;
    private DateTimePicker datePicker;
    private String currentDate;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_bus_plan_submit_score;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        coId = intent.getStringExtra("coId");
        coName = intent.getStringExtra("coName");
        pointNumStr = intent.getStringExtra("pointNumStr");
        // Defaults to 0 when the starter sent no totalScore.
        totalScore = intent.getIntExtra("totalScore", 0);
        trainTeacher = intent.getStringExtra("trainTeacher");
        getIntent().getStringExtra("assessmentDateStr");


        // The coName extra becomes the screen title.
        setTitle(coName);
        setLeftImage(R.drawable.icon_back);
        presenter = new BusPlanAssessPresenter(this);
    }

    @Override
    protected void initView() {
        // Without a non-empty trainTeacher extra, the name field keeps its layout content and must
        // be typed in.
        if (!TextUtils.isEmpty(trainTeacher)) {
            etName.setText(trainTeacher);
        }
        initDatePicker();
    }

    @Override
    protected void setListeners() {

    }


    @OnClick({R.id.et_date, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_date:
                if (TextUtils.isEmpty(etDate.getText().toString())) {
                    datePicker.show(currentDate);
                } else {
                    // A 10-character yyyy-MM-dd label, as set by initDatePicker and by the picker
                    // listener, gets " 00:00" appended so the picker receives the yyyy-MM-dd HH:mm
                    // shape of currentDate.
                    if (etDate.getText().toString().length() <= 10) {
                        datePicker.show(etDate.getText().toString() + " 00:00");
                    } else {
                        datePicker.show(etDate.getText().toString());
                    }
                }
                break;
            case R.id.tv_submit:
                String name = etName.getText().toString();
                String date = etDate.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "实训老师姓名不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(date)) {
                    Toast.makeText(this, "日期不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // The second argument is always an empty string; the date goes as the yyyy-MM-dd
                // text shown in the label.
                presenter.onSubmitResult(coId, "", date, totalScore, name, pointNumStr);
                break;
        }
    }

    @Override
    public <T> void onResult(T t, int requestCode) {
        if (requestCode == 0) {

        } else if (requestCode == 1) {

        } else if (requestCode == 2) {//提交成功
            showToast(((BaseEntity) t).getResultMsg());
            startActivity(new Intent(this, BusinessPlanActivity.class));
        } else if (requestCode == 3) {
            // Code 3 must carry a String, or the cast throws ClassCastException.
            String result = (String) t;
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 时间选择器
     */
    private void initDatePicker() {
        //当前时间
        currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The label starts at today, so submit passes the date check even if the picker is never
        // opened.
        etDate.setText(currentDate.substring(0, 10));//年月日
        datePicker = new DateTimePicker(this, new DateTimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(String time) {
                etDate.setText(time + ":00");
                // Keeps the first 10 characters, which are the yyyy-MM-dd part of the picked
                // yyyy-MM-dd HH:mm value.
                String date = time.substring(0, 10);//年月日
                etDate.setText(date);
            }
        }, PrepareUtil.getTime(currentDate, -10 * 365 * 86400), PrepareUtil.getTime(currentDate, 10 * 365 * 86400));
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(true);
    }
}
