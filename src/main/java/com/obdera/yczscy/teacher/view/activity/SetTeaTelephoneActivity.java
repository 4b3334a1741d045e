/*
 * Edits a teacher's mobile number. The current number and the teacher id come from intent extras,
 * and the number fills an editable field with a clear icon. Tapping the title bar's right-hand
 * text checks the text, then sends the teacher id, the key "telephone" and the text to
 * TeacherInfoPresenter. onResult shows a toast and finishes on request id 2, and only shows a
 * toast on request id 3.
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
 * description ：教师基本信息中的telephone
 */
public class SetTeaTelephoneActivity extends BaseActivity implements EventListener {

    @BindView(R.id.iv_qx)
    ImageView ivQx;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    private DataCallback presenter;
    /**
     * Null when the extra is absent, which leaves the field empty.
     */
    private String telephone;
    private String teacherId;

    @Override
    protected void init() {
        setTitle("设置手机号");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存",getResources().getColor(R.color.color_common_text66));
        presenter = new TeacherInfoPresenter(this);
        telephone = getIntent().getStringExtra("telephone");
        teacherId = getIntent().getStringExtra("jwTeacherID");
    }

    @Override
    protected void initView() {
        etUserName.setText(telephone);

    }

    @Override
    protected void setListeners() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etName = etUserName.getText().toString();
                // Checks run in order: emptiness first, then length. Only input that passes both
                // reaches the presenter.
                if (TextUtils.isEmpty(etName)) {
                    showToast("手机号不能为空！");
                } else {
                    // Only text exactly 11 characters long passes. A 10-character or 12-character
                    // entry gets the rejection toast. The characters themselves are not checked,
                    // so letters or spaces still pass if the count is 11.
                    if (etName.length() < 11 || etName.length() > 11) {
                        showToast("手机号不符合要求！");
                    } else {
                        presenter.onFailureDetail(teacherId, "telephone", etName);
                    }
                }

            }
        });

    }

    @OnClick(R.id.iv_qx)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qx:
                // Clears only the field. The next save then stops at the empty check.
                etUserName.setText("");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_tea_telephone;
    }

    @Override
    public <T> void onResult(T result, int requestId) {
        // Request id 2 requires a BaseEntity result and id 3 a String. Other ids do nothing.
        if (requestId == 2) {
            showToast(((BaseEntity) result).getResultMsg());
            finish();
        } else if (requestId == 3) {
            showToast((String) result);
        }
    }
}
