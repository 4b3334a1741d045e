/*
 * Edits the mobile number of a queried user. init reads the user id and a serialized user record
 * from the launching intent and creates the presenter. initView pre-fills the input from that
 * record. The save text in the title bar checks the input and sends it to the presenter with the
 * record's other fields unchanged. The presenter answers through onResult; both initView and the
 * save click read fields that init sets.
 */
package com.obdera.yczscy.administrator;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.administrator.presenter.contract.SetUserNamePresenter;
import com.obdera.yczscy.administrator.presenter.impl.SetUserNamePresenterImpl;
import com.obdera.yczscy.administrator.view.listener.ItemPositionReceiver;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.QueryUserInfoBean;

//设置查询用户信息的手机号码
public class SetUserMobileActivity extends BaseActivity implements ItemPositionReceiver {
    @BindView(R.id.et_user_mobile)
    EditText etUserMobile;
    private String userId;//被查询用户id
    private QueryUserInfoBean.UserInfo userInfo;
    private SetUserNamePresenter presenter;

    @Override
    protected void init() {
        setTitle("设置手机");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存", getResources().getColor(R.color.color_common_text66));
        userId = getIntent().getStringExtra("userID");
        // The record must be present, because initView and the save click read its fields with no
        // null check.
        userInfo = (QueryUserInfoBean.UserInfo) getIntent().getSerializableExtra("userInfo");
        presenter = new SetUserNamePresenterImpl(this);
    }

    @Override
    protected void initView() {
        // An empty stored number leaves the field blank instead of setting empty text.
        if (!TextUtils.isEmpty(userInfo.mobile)) {
            etUserMobile.setText(userInfo.mobile);
        }
    }

    @Override
    protected void setListeners() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputMobile = etUserMobile.getText().toString();
                if (TextUtils.isEmpty(inputMobile)) {
                    showToast("手机号不能为空！");
                } else if (inputMobile.length() < 11 || inputMobile.length() > 11) {
                    showToast("手机号不符合要求！");
                } else {
                    // Only the mobile argument comes from the input. The int fields sex and
                    // userType become strings through + "", and the rest are passed as they
                    // arrived in the intent.
                    presenter.updateUserInfo(userInfo.areaID, userInfo.beginDateStr, userInfo.classID,
                            inputMobile, userInfo.sex + "", userId, userInfo.userName, userInfo.userType + "",
                            userInfo.userClassID, userInfo.idCard);
                }
            }
        });
    }

    @Override
    public <T> void onResult(T object, int what) {
        // what selects the payload type: 0 carries a BaseEntity holding the server message, and 1
        // carries a plain String.
        if (what == 0) {
            showToast(((BaseEntity) object).getResultMsg());
            // The screen closes only on success, so after an error the user can correct the number
            // and save again.
            finish();
        } else if (what == 1) {
            showToast((String) object);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_user_mobile;
    }
}
