/*
 * Shows a teacher a personal-information menu with three rows for basic, work and account details;
 * tapping a row opens the matching screen with an Intent that carries no extras. The lifecycle
 * hooks only set the title and back icon, since clicks arrive through the bound onViewClicked
 * handler.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.teacher.view.activity.TeaAccoutInfoActivity;
import com.obdera.yczscy.teacher.view.activity.TeaBasicInfoActivity;
import com.obdera.yczscy.teacher.view.activity.TeaWorkInfoActivity;

public class TeaPersonalInfoActivity extends BaseActivity {
    @BindView(R.id.rl_basic_info)
    RelativeLayout rlBasicInfo;
    @BindView(R.id.rl_work_info)
    RelativeLayout rlWorkInfo;
    @BindView(R.id.rl_account_info)
    RelativeLayout rlAccountInfo;


    @Override
    protected void init() {
        setTitle("个人信息");
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_personal_info;
    }

    @OnClick({R.id.rl_basic_info, R.id.rl_work_info, R.id.rl_account_info})
    public void onViewClicked(View view) {
        // Each row id maps to exactly one screen; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.rl_basic_info:
                startActivity(new Intent(this, TeaBasicInfoActivity.class));
                break;
            case R.id.rl_work_info:
                startActivity(new Intent(this, TeaWorkInfoActivity.class));
                break;
            case R.id.rl_account_info:
                startActivity(new Intent(this, TeaAccoutInfoActivity.class));
                break;
        }
    }
}
