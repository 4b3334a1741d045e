/*
 * Shows a teacher's bank account holder, bank name and bank account, and opens a separate edit
 * screen for each. On every resume the stored admin id is handed to the presenter's onFailure.
 * onResult with request code 0 must then receive a TeaInfoBean, whose teacher part is cached in
 * teacherBean and copied into the three labels. Row taps do nothing until that bean is cached,
 * because each edit screen is started with the current value plus the teacher's jwTeacherID.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.teacher.entity.TeaInfoBean;
import com.obdera.yczscy.teacher.listener.EventListener;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

/**
 * 账户资料
 */
public class TeaAccoutInfoActivity extends BaseActivity implements EventListener {


    @BindView(R.id.tv_bank_acc_holder)
    TextView tvBankAccHolder;
    @BindView(R.id.rl_bank_acc_holder)
    RelativeLayout rlBankAccHolder;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.rl_bank_name)
    RelativeLayout rlBankName;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.rl_bank_account)
    RelativeLayout rlBankAccount;

    /**
     * Read from shared preferences under the key "adminID" during init; it is an empty string when
     * nothing is stored.
     */
    private String adminId;
    private DataCallback presenter;
    /**
     * Null until the first request-code-0 result arrives; onViewClicked checks it before building
     * any intent.
     */
    private TeaInfoBean.FlatJwTeacherBean teacherBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_accout_info;
    }

    @Override
    protected void init() {
        setTitle("账户资料");
        setLeftImage(R.drawable.icon_back);
        presenter = new TeacherInfoPresenter(this);
        adminId = SharedPreferencesUtil.readString("adminID", "");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on each resume rather than once in init, so it runs again whenever one of the
        // edit screens started below returns to this one.
        presenter.onFailure(adminId);
    }

    @OnClick({R.id.rl_bank_acc_holder, R.id.rl_bank_name, R.id.rl_bank_account})
    public void onViewClicked(View view) {
        if (teacherBean == null) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_bank_acc_holder://开户人
                intent = new Intent(this, SetTeaBankAccHoloderActivity.class);
                intent.putExtra("bankAccHolder", teacherBean.getBankAccHolder());
                intent.putExtra("jwTeacherID", teacherBean.getJwTeacherID());
                startActivity(intent);
                break;
            case R.id.rl_bank_name://开户行
                intent = new Intent(this, SetTeaBankNameActivity.class);
                intent.putExtra("bankName", teacherBean.getBankName());
                intent.putExtra("jwTeacherID", teacherBean.getJwTeacherID());
                startActivity(intent);
                break;
            case R.id.rl_bank_account://银行账户
                intent = new Intent(this, SetTeaBankAccountActivity.class);
                intent.putExtra("bankAccount", teacherBean.getBankAccount());
                intent.putExtra("jwTeacherID", teacherBean.getJwTeacherID());
                startActivity(intent);
                break;
        }
    }

    @Override
    public <T> void onResult(T t, int requestCode) {
        // Other request codes are ignored. A code-0 payload that is not a TeaInfoBean fails the
        // cast with a ClassCastException.
        if (requestCode == 0) {
            teacherBean = ((TeaInfoBean) t).getFlatJwTeacher();
            tvBankAccHolder.setText(teacherBean.getBankAccHolder());
            tvBankName.setText(teacherBean.getBankName());
            tvBankAccount.setText(teacherBean.getBankAccount());
        }
    }
}
