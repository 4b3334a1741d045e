/*
 * Login screen. The button checks that the account and password are filled in, passes both to a
 * LoginPresenter and shows a loading indicator. The presenter answers through onResult with a tag:
 * tag 0 carries a LoginBean whose role ID decides between opening Main2Activity and showing a
 * no-permission toast, and tag 1 carries a message to show. A separate icon switches the password
 * field between masked and visible.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.obdera.yczscy.Main2Activity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseActivity;
import com.obdera.yczscy.view.contract.LoginResultListener;
import com.obdera.yczscy.entity.LoginBean;
import com.obdera.yczscy.presenter.LoginView;
import com.obdera.yczscy.presenter.impl.LoginPresenter;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

public class LoginActivity extends BaseActivity implements LoginResultListener {
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.psw_visible)
    ImageView psw_visible;
    private LoginView presenter;
    // True while the toggle offers to show the password, as it does first (the field starts masked).
    private boolean passwordVisible = true;

    @Override
    protected void init() {
        // The presenter reports back to this activity, which is its LoginResultListener.
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user = etUser.getText().toString();
                String psw = etPsw.getText().toString();
                // The fields are checked in order, and the first empty one stops the login with a
                // toast; whitespace-only input is not empty to TextUtils.isEmpty and passes.
                if (TextUtils.isEmpty(user)) {
                    showToast("帐号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(psw)) {
                    showToast("密码不能为空");
                    return;
                }
                // Both handled tags in onResult hide the loading indicator that is shown next.
                presenter.onLogin(user, psw);
                showLoding("正在登录中...");
            }
        });
    }

    @Override
    protected void setListeners() {
        psw_visible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag, the input type and the icon change together on each tap, so they stay
                // in step; the first tap, with the flag true, reveals the password.
                if (passwordVisible) {
                    passwordVisible = false;
                    etPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    psw_visible.setImageDrawable(getResources().getDrawable(R.drawable.login_psw_invisible));
                } else {
                    passwordVisible = true;
                    etPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    psw_visible.setImageDrawable(getResources().getDrawable(R.drawable.login_psw_visible));
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public <T> void onResult(T data, int tag) {
        // Any tag other than 0 or 1 is ignored and leaves the loading indicator on screen.
        if (tag == 0) {
            hideLoding();
            LoginBean loginBean = (LoginBean) data;
            // Only role IDs 2, 11, 13 and 17 go on; for example, role 13 opens the main screen and
            // role 5 gets the toast.
            if (loginBean.getResult().getRoleID() == 2 || loginBean.getResult().getRoleID() == 13 || loginBean.getResult().getRoleID() == 17 || loginBean.getResult().getRoleID() == 11) {
                navigateToMain();
            } else {
                showToast("您的账号暂未开通权限，请联系总部管理员");
                // On refusal the user stays on this screen after SharedPreferencesUtil.clear()
                // runs.
                SharedPreferencesUtil.clear();
            }
        } else if (tag == 1) {
            hideLoding();
            showToast(data.toString());
        }
    }

    private void navigateToMain() {
        Intent intent = new Intent();
        intent.setClass(this, Main2Activity.class);
        startActivity(intent);
        // finish() takes the login screen off the back stack, so Back from Main2Activity does not
        // return here.
        finish();
    }

}
