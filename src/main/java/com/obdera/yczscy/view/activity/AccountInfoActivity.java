/*
 * Shows the signed-in user's account details read from SharedPreferences, and opens the
 * password-change screen when the password row is tapped. initView picks the head icon and the
 * displayed name by the stored "roleID". The @BindView fields it uses are filled by
 * AccountInfoActivity_ViewBinding, which also routes the row's clicks to onViewClicked.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

public class AccountInfoActivity extends BaseActivity {
    @BindView(R.id.tv_admin_name)
    TextView tvAdminName;
    @BindView(R.id.rl_passward)
    RelativeLayout rlPassward;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @Override
    protected void init() {
        setTitle("账户信息");
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void initView() {
        // The role is read as a string with "" as its default, so a missing role, or any role
        // other than the three cases, leaves the icon and both names as the layout defines them.
        switch (SharedPreferencesUtil.readString("roleID", "")) {
            // Role "2" takes its name from the "name" key. Roles "13" and "17" use "realName", and
            // only "17" gets a different head icon. In each case both name views receive the same
            // value.
            case "2":
                ivHead.setImageDrawable(getResources().getDrawable(R.drawable.icon_main_head));
                tvAdminName.setText(SharedPreferencesUtil.readString("name", ""));
                tvUserName.setText(SharedPreferencesUtil.readString("name", ""));
                break;
            case "13":
                ivHead.setImageDrawable(getResources().getDrawable(R.drawable.icon_main_head));
                tvAdminName.setText(SharedPreferencesUtil.readString("realName", ""));
                tvUserName.setText(SharedPreferencesUtil.readString("realName", ""));
                break;
            case "17":
                ivHead.setImageDrawable(getResources().getDrawable(R.drawable.icon_accountinfo));
                tvAdminName.setText(SharedPreferencesUtil.readString("realName", ""));
                tvUserName.setText(SharedPreferencesUtil.readString("realName", ""));
                break;
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    /**
     * Only the password row is bound to this handler, so the switch has a single case, which
     * starts ModifyPasswardActivity.
     */
    @OnClick(R.id.rl_passward)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_passward:
                startActivity(new Intent(this, ModifyPasswardActivity.class));
                break;
        }
    }
}
