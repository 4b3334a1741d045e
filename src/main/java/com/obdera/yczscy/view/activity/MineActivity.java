/*
 * Shows the "mine" screen. The sign-out button resets the shared base URL, wipes the saved
 * preferences and returns to LoginActivity. init sets the title and back icon; initView and
 * setListeners add nothing.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

/**
 * "Mine" page with the sign-out button. Signing out works as in the main screen's drawer: the
 * saved login is cleared and the login screen opens.
 */
public class MineActivity extends BaseActivity {

    Button btnLoginOut;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void init() {
        setTitle("我的");
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListeners() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_out:
                // BASE_URL is a shared static, so every later request goes to the teacher address
                // until something changes it again.
                SysUrls.BASE_URL = SysUrls.BASE_URL_TEA;
                SharedPreferencesUtil.clear();
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing this screen keeps the back button on the login screen from returning
                // here.
                finish();
                break;
        }
    }
}
