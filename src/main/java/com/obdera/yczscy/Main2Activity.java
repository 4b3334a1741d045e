/*
 * The main screen. It picks a home fragment and the drawer header content from the roleID stored
 * in SharedPreferencesUtil, switches the shared SysUrls.BASE_URL for students, and starts an
 * update check whose results are only logged. The drawer links to account info, contact and
 * logout. Back closes an open drawer first; otherwise it shows an exit dialog. Views are bound by
 * Main2Activity_ViewBinding. The UpdateChecker created in initView is released in onDestroy, so
 * initView must have run before the activity is destroyed.
 */
package com.obdera.yczscy;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.baselib.core.util.StatusBarHelper;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.update.UpdateChecker;
import com.obdera.yczscy.update.callback.ErrorCallback;
import com.obdera.yczscy.update.callback.MessageCallback;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.view.activity.AccountInfoActivity;
import com.obdera.yczscy.view.activity.ContactUsActivity;
import com.obdera.yczscy.view.activity.LoginActivity;
import com.obdera.yczscy.view.fragment.StudentMainFragment;
import com.obdera.yczscy.view.fragment.SubCenterManagerMainFragment;
import com.obdera.yczscy.view.fragment.TeacherMainFragment;
import com.obdera.yczscy.widget.ExitDialog;

public class Main2Activity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_stu_period)
    RelativeLayout rlStuPeriod;
    @BindView(R.id.rl_contact_us)
    RelativeLayout rlContactUs;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Created in initView and released in onDestroy.
     */
    private UpdateChecker upgradeManager;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setListeners() {

    }
    //展示退出dialog
    private void showExitDialog() {
        final ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.getView();

        // The only listener set on the dialog: it dismisses the dialog and finishes this activity.
        exitDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                finish();
            }
        });
        // Not cancelable, so the back key cannot dismiss the dialog; only the listener above
        // closes it.
        exitDialog.setCancelable(false);
    }

    /**
     * Unlocks the left drawer as well as opening it, so the user can also swipe it closed or open
     * again.
     */
    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.LEFT);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT);
    }


    @Override
    protected void initView() {
        // An empty or unknown role id matches no branch, so no fragment is added and the header
        // keeps what the layout defines.
        String roleID = SharedPreferencesUtil.readString("roleID", "");
        if (roleID.equals("2")) {
            //学生
            SysUrls.BASE_URL = SysUrls.BASE_URL_STU;
            tvUserName.setText(SharedPreferencesUtil.readString("name",""));
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.icon_main_head));
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            // Adds the fragment into frameLayout rather than replacing what is there.
            beginTransaction.add(R.id.frameLayout,new StudentMainFragment());
            beginTransaction.commit();
        }else if (roleID.equals("13")){
            //老师
            tvUserName.setText(SharedPreferencesUtil.readString("realName",""));
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.icon_main_head));
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.frameLayout,new TeacherMainFragment());
            beginTransaction.commit();
        }else if (roleID.equals("17")||roleID.equals("11")){
            //分中心
            tvUserName.setText(SharedPreferencesUtil.readString("realName",""));
            // Roles 17 and 11 share the sub-center screen and use a different header icon from the
            // other roles.
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.icon_accountinfo));
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.frameLayout,new SubCenterManagerMainFragment());
            beginTransaction.commit();
        }
        StatusBarHelper.setStatusBarColor(this, drawerLayout, 0);
        upgradeManager = new UpdateChecker(this,true);

        upgradeManager.setSuccessListener(new MessageCallback() {
            @Override
            public void onMessages(String... messages) {
                // The varargs array can arrive as null, so it is checked before the loop.
                if (messages != null) {
                    for (String s : messages) {
                        Log.i(Main2Activity.class.getSimpleName(), "未升级，升级信息：" + s);
                    }
                }
            }
        });
        //设置应用内升级时错误时候的监听方法
        upgradeManager.setErrorListener(new ErrorCallback() {
            @Override
            public void onError(String errMsg) {
                Log.i(Main2Activity.class.getSimpleName(), "未升级，" + errMsg);
            }
        });
        //发起检查升级请求
        upgradeManager.checkUpdate();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back only closes the drawer when it is open; the exit dialog appears only once the
        // drawer is closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes initView has set upgradeManager; otherwise this call throws.
        upgradeManager.release();
    }

    @OnClick({R.id.rl_stu_period, R.id.rl_contact_us, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_stu_period:
                // Each entry closes the drawer before acting.
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(this, AccountInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_contact_us:
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent activity = new Intent(this, ContactUsActivity.class);
                startActivity(activity);
                break;
            case R.id.tv_login_out:
                drawerLayout.closeDrawer(GravityCompat.START);
                //退出登录
                SysUrls.BASE_URL = SysUrls.BASE_URL_TEA;
                SharedPreferencesUtil.clear();
                Intent intent1 = new Intent(this, LoginActivity.class);
                startActivity(intent1);
                finish();
                break;
        }
    }
}
