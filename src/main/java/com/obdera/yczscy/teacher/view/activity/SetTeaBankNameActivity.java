/*
 * Lets the user change the teacher's bank name. The existing name and the teacher ID are taken
 * from Intent extras, and the field can be emptied with the icon. Pressing save checks the text
 * and passes it to the presenter with the "bankName" key. onResult then either shows the success
 * message and closes (type 2) or shows the error and stays open (type 3).
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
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
import com.obdera.yczscy.teacher.listener.EventListener;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;

/**
 * @description:设置开户行名称
 */
public class SetTeaBankNameActivity extends BaseActivity implements EventListener {
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.iv_qx)
    ImageView ivQx;
    private DataCallback presenter;
    /**
     * initView writes this into the edit box. It is null without the extra, and the box then
     * starts blank.
     */
    private String bankName;
    private String teacherId;

    @Override
    protected void init() {
        setTitle("设置开户行名称");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存", getResources().getColor(R.color.color_common_text66));
        // The presenter keeps this activity as its listener, so its answers arrive in onResult.
        presenter = new TeacherInfoPresenter(this);
        Intent intent = getIntent();
        bankName = intent.getStringExtra("bankName");
        teacherId = intent.getStringExtra("jwTeacherID");
    }

    @Override
    protected void initView() {
        etUserName.setText(bankName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_tea_bank_name;
    }

    @OnClick({R.id.iv_qx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qx:
                etUserName.setText("");
                break;
        }
    }

    @Override
    protected void setListeners() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local holds the bank name typed in the edit box. Only emptiness is checked
                // before sending.
                String userPhone = etUserName.getText().toString();
                if (TextUtils.isEmpty(userPhone)) {
                    showToast("开户行名称不能为空！");
                    return;
                }
                // "bankName" tells the shared presenter call which field of the teacher record
                // receives the value.
                presenter.onFailureDetail(teacherId, "bankName", userPhone);
            }
        });
    }

    @Override
    public <T> void onResult(T result, int type) {
        // Type 2 delivers a BaseEntity, whose message is shown before closing. Type 3 delivers an
        // error string, and the screen stays open. Other types do nothing.
        if (type == 2) {
            BaseEntity entity = (BaseEntity) result;
            showToast(entity.getResultMsg());
            finish();
        } else if (type == 3) {
            String str = (String) result;
            showToast(str);
        }
    }
}
