/*
 * Lets the user pick the type of a queried user from two rows and save it. init reads the user id
 * and serialized record from the intent and creates the presenter, and initView copies the stored
 * type into userType and shows the matching check mark. Row clicks change userType, and the save
 * text sends it with the record's other fields unchanged. The presenter answers through onResult.
 */
package com.obdera.yczscy.administrator;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.administrator.presenter.contract.SetUserNamePresenter;
import com.obdera.yczscy.administrator.presenter.impl.SetUserNamePresenterImpl;
import com.obdera.yczscy.administrator.view.listener.ItemPositionReceiver;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.QueryUserInfoBean;

public class SetUserTypeActivity extends BaseActivity implements ItemPositionReceiver {

    @BindView(R.id.iv_selector_1)
    ImageView ivSelector1;
    @BindView(R.id.rl_selector_1)
    RelativeLayout rlSelector1;
    @BindView(R.id.iv_selector_0)
    ImageView ivSelector0;
    @BindView(R.id.rl_selector_0)
    RelativeLayout rlSelector0;
    private QueryUserInfoBean.UserInfo userInfo;
    private String userId;
    /**
     * This is the type code that gets submitted. initView seeds it from the record, and the row
     * clicks set it to 0 or 1.
     */
    private int userType;
    private SetUserNamePresenter presenter;

    @Override
    protected void init() {
        setTitle("设置类型");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存", getResources().getColor(R.color.color_common_text66));
        userId = getIntent().getStringExtra("userID");
        userInfo = (QueryUserInfoBean.UserInfo) getIntent().getSerializableExtra("userInfo");
        presenter = new SetUserNamePresenterImpl(this);
    }

    @Override
    protected void initView() {
        // Any stored value other than 1 checks row 0 but keeps that value in userType. A stored 3
        // is therefore sent as "3" unless a row is clicked first.
        if (userInfo.userType == 1) {
            userType = 1;
            ivSelector1.setVisibility(View.VISIBLE);
            ivSelector0.setVisibility(View.INVISIBLE);
        } else {
            userType = userInfo.userType;
            ivSelector0.setVisibility(View.VISIBLE);
            ivSelector1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both rows route here, and the view id picks the row. Each branch shows one check mark and
     * hides the other, so exactly one stays visible.
     */
    @OnClick({R.id.rl_selector_0, R.id.rl_selector_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_selector_0:
                userType = 0;
                ivSelector0.setVisibility(View.VISIBLE);
                ivSelector1.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_selector_1:
                userType = 1;
                ivSelector1.setVisibility(View.VISIBLE);
                ivSelector0.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void setListeners() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the userType argument differs from the record received in the intent.
                presenter.updateUserInfo(userInfo.areaID, userInfo.beginDateStr, userInfo.classID,
                        userInfo.mobile, userInfo.sex + "", userId, userInfo.userName, userType + "",
                        userInfo.userClassID, userInfo.idCard);
            }
        });
    }

    @Override
    public <T> void onResult(T object, int what) {
        // A code of 0 carries a BaseEntity, and the screen closes after its message is shown. A
        // code of 1 carries a String error, and the screen stays open.
        if (what == 0) {
            showToast(((BaseEntity) object).getResultMsg());
            finish();
        } else if (what == 1) {
            showToast((String) object);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_user_type;
    }
}
