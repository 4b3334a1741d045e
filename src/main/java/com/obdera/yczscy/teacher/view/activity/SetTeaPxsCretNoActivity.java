/*
 * Edits a teacher's trainer certificate number. The current value and the teacher id arrive as
 * intent extras, and the value is shown in an editable field. Tapping the title bar's right-hand
 * text sends the teacher id, the field key "pxsCertNo" and the new text to TeacherInfoPresenter
 * through the DataCallback interface. The presenter answers through onResult, which shows a toast
 * and closes the screen for request id 2, or only shows a toast for request id 3.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;
import com.obdera.yczscy.teacher.listener.EventListener;

/**
 * description ：教师基本信息中的培训师证书编号
 */
public class SetTeaPxsCretNoActivity extends BaseActivity implements EventListener {

    @BindView(R.id.iv_qx)
    ImageView ivQx;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    /**
     * Built in init with this activity as its listener, so its answers come back through onResult.
     */
    private DataCallback presenter;
    private String teacherId;
    private String certNo;

    @Override
    protected void init() {
        setTitle("设置培训师证书编号");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存",getResources().getColor(R.color.color_common_text66));
        presenter = new TeacherInfoPresenter(this);
        // Either extra may be absent and so null; setText(null) in initView then shows an empty
        // field.
        certNo = getIntent().getStringExtra("pxsCertNo");
        teacherId = getIntent().getStringExtra("jwTeacherID");
    }

    @Override
    protected void initView() {
        // Expects init to have run first, so certNo already holds the intent value.
        etUserName.setText(certNo);
    }

    @Override
    protected void setListeners() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pxsCertNo = etUserName.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text, so a value made only of
                // spaces passes and is sent unchanged.
                if (TextUtils.isEmpty(pxsCertNo)) {
                    showToast("编号不能为空！");
                } else {
                    presenter.onFailureDetail(teacherId, "pxsCertNo", pxsCertNo);

                }


            }
        });

    }

    @OnClick(R.id.iv_qx)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qx:
                // After the field is cleared, a save right away gets the empty-value toast instead
                // of a request.
                etUserName.setText("");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_tea_pxs_cret_no;
    }

    @Override
    public <T> void onResult(T result, int requestId) {
        // For request id 2 the result must be a BaseEntity, and for id 3 it must be a String. Any
        // other id is ignored.
        if (requestId == 2) {
            showToast(((BaseEntity) result).getResultMsg());
            finish();
        } else if (requestId == 3) {
            showToast((String) result);
        }
    }
}
