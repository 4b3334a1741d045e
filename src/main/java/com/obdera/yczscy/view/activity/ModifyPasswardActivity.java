/*
 * Lets a signed-in user change their password. The header shows an identifier chosen by the stored
 * role. The title bar's right text acts as the save button, and a tap checks the three fields
 * before handing them to a DetailPresenter built in init. Results come back through onResult. On
 * request code 0 it shows the server message, points SysUrls.BASE_URL back at BASE_URL_TEA, wipes
 * SharedPreferences and returns to LoginActivity, so the user has to sign in again.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.view.contract.DetailResultListener;
import com.obdera.yczscy.presenter.DetailView;
import com.obdera.yczscy.presenter.impl.DetailPresenter;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

public class ModifyPasswardActivity extends BaseActivity implements DetailResultListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edit_pwd_old)
    EditText editPwdOld;
    @BindView(R.id.edit_pwd_first)
    EditText editPwdFirst;
    @BindView(R.id.edit_pwd_second)
    EditText editPwdSecond;
    /**
     * Built in init with this activity as its listener; the save click is its only caller here.
     */
    private DetailView presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_passward;
    }

    @Override
    protected void init() {
        setTitle("修改密码");
        setRightText("保存", getResources().getColor(R.color.color_common_text99));
        setLeftImage(R.drawable.icon_back);
        presenter = new DetailPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListeners() {
        // Role "2" shows the stored idCard, roles "13" and "17" both show adminName, and any other
        // role leaves tvName as laid out.
        String roleId = SharedPreferencesUtil.readString("roleID", "");
        if (roleId.equals("2")) {
            tvName.setText(SharedPreferencesUtil.readString("idCard", ""));
        } else if (roleId.equals("13")) {
            tvName.setText(SharedPreferencesUtil.readString("adminName", ""));
        } else if (roleId.equals("17")) {
            tvName.setText(SharedPreferencesUtil.readString("adminName", ""));
        }
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and the first failure shows its toast and returns, so at
                // most one message appears; for example old "a" and new "12345" fails the length
                // check (5 < 6) before the two new fields are compared.
                String oldPwd = editPwdOld.getText().toString();
                String newPwd = editPwdFirst.getText().toString();
                String sureNewPwd = editPwdSecond.getText().toString();
                if (TextUtils.isEmpty(oldPwd)) {
                    showToast("旧密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
                    showToast("新密码输入不符合下面要求");
                    return;
                }
                if (TextUtils.isEmpty(sureNewPwd) || sureNewPwd.length() < 6) {
                    showToast("新密码输入不符合下面要求");
                    return;
                }
                if (!newPwd.equals(sureNewPwd)) {
                    showToast("新密码输入不一致");
                    return;
                }
                // Reached only when the old password is non-empty and both new fields are equal
                // and at least six characters long.
                presenter.onDelete(oldPwd, newPwd, sureNewPwd);
            }
        });
    }


    @Override
    public <T> void onResult(T response, int requestCode) {
        if (requestCode == 0) {
            showToast(((BaseEntity) response).getResultMsg());
            // BASE_URL is a static that later requests read, so it is reset before the preferences
            // are cleared and the login screen starts.
            SysUrls.BASE_URL = SysUrls.BASE_URL_TEA;
            SharedPreferencesUtil.clear();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            // Any other request code is treated as a failure and its response text is shown, while
            // the fields keep their input.
            showToast(response.toString());
        }

    }
}
