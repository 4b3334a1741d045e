/*
 * Lets the user pick the sex of a queried user from two rows and save it. init reads the user id
 * and serialized record from the intent and creates the presenter, and initView copies the stored
 * sex into the sex field and shows the matching check mark. Row clicks change sex, and the save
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

public class SetUserSexActivity extends BaseActivity implements ItemPositionReceiver {

    @BindView(R.id.iv_selector_man)
    ImageView ivSelectorMan;
    @BindView(R.id.rl_selector_man)
    RelativeLayout rlSelectorMan;
    @BindView(R.id.iv_selector_woman)
    ImageView ivSelectorWoman;
    @BindView(R.id.rl_selector_woman)
    RelativeLayout rlSelectorWoman;
    private String userId;
    private QueryUserInfoBean.UserInfo userInfo;
    /**
     * This is the sex code that gets submitted. initView seeds it from the record, and the row
     * clicks set it to 1 or 0.
     */
    private int sex;
    private SetUserNamePresenter presenter;

    @Override
    protected void init() {
        setTitle("设置性别");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存", getResources().getColor(R.color.color_common_text66));
        userId = getIntent().getStringExtra("userID");
        userInfo = (QueryUserInfoBean.UserInfo) getIntent().getSerializableExtra("userInfo");
        presenter = new SetUserNamePresenterImpl(this);
    }

    @Override
    protected void initView() {
        // Any stored value other than 1 checks the woman row but keeps that value in sex. A stored
        // 2 is therefore sent as "2" unless a row is clicked first.
        if (userInfo.sex == 1) {
            sex = 1;
            ivSelectorMan.setVisibility(View.VISIBLE);
            ivSelectorWoman.setVisibility(View.INVISIBLE);
        } else {
            sex = userInfo.sex;
            ivSelectorWoman.setVisibility(View.VISIBLE);
            ivSelectorMan.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Both rows route here, and the view id picks the row. Each branch shows one check mark and
     * hides the other, so exactly one stays visible.
     */
    @OnClick({R.id.rl_selector_man, R.id.rl_selector_woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_selector_man:
                sex = 1;
                ivSelectorMan.setVisibility(View.VISIBLE);
                ivSelectorWoman.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_selector_woman:
                sex = 0;
                ivSelectorWoman.setVisibility(View.VISIBLE);
                ivSelectorMan.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void setListeners() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the sex argument differs from the record received in the intent.
                presenter.updateUserInfo(userInfo.areaID, userInfo.beginDateStr, userInfo.classID,
                        userInfo.mobile, sex + "", userId, userInfo.userName, userInfo.userType + "",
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
        return R.layout.activity_set_user_sex;
    }
}
