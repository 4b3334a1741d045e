/*
 * Edits a user's display name. init reads the user id and the serialized user info from the intent
 * and creates the presenter. initView pre-fills the text field with the current name. The save
 * text in the title bar sends every existing field with the typed name through the presenter.
 * onResult shows the server message and closes the screen on code 0, or shows the error string on
 * code 1.
 */
package com.obdera.yczscy.administrator.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.administrator.presenter.impl.SetUserNamePresenterImpl;
import com.obdera.yczscy.administrator.presenter.contract.SetUserNamePresenter;
import com.obdera.yczscy.administrator.view.listener.ItemPositionReceiver;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.QueryUserInfoBean;

/**
 * Description : 修改用户姓名
 */
public class SetUserNameActivity extends BaseActivity implements ItemPositionReceiver {

    @BindView(R.id.et_user_name)
    EditText etUserName;

    private String userId;

    private QueryUserInfoBean.UserInfo info;

    private SetUserNamePresenter presenter;

    @Override
    protected void init() {
        setTitle("设置姓名");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存", getResources().getColor(R.color.color_common_text66));

        userId = getIntent().getStringExtra("userID");

        info = (QueryUserInfoBean.UserInfo) getIntent().getSerializableExtra("userInfo");

        presenter = new SetUserNamePresenterImpl(this);
    }

    @Override
    protected void initView() {
        // Pre-filled only when a name exists, so the field otherwise shows the layout's empty
        // state.
        if (!TextUtils.isEmpty(info.userName)){
            etUserName.setText(info.userName);
        }
    }

    @Override
    protected void setListeners() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etUserName.getText().toString();
                // TextUtils.isEmpty is true only for an empty string, so a name of just spaces
                // still passes this check.
                if (TextUtils.isEmpty(name)){
                    showToast("名字不能为空！");
                }else{
                    // Only the name argument comes from the field. The class id and all other
                    // values are taken from info unchanged, so saving never alters them.
                    presenter.updateUserInfo(info.areaID,info.beginDateStr,info.classID,info.mobile,info.sex + "",userId,name,info.userType + "",info.userClassID,info.idCard);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_user_name;
    }

    @Override
    public <T> void onResult(T foo, int code) {
        // 保存结果
        if (code == 0){
            BaseEntity baseEntity = (BaseEntity) foo;
            showToast(baseEntity.getResultMsg());
            // Closes the screen only after a successful save reply; on code 1 the user stays and
            // can edit again.
            finish();
        // 错误信息
        }else if (code == 1){
            String err = (String) foo;
            showToast(err);
        }
    }
}
