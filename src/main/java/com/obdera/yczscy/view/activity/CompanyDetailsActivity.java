/*
 * Loads one company's details by the "coID" extra and shows its name and reason text from a
 * SeeLogoOutApplyBean. The consent button sends an action to the presenter. init reads the extras
 * and builds the presenter, and initView then asks for details only when coId is non-empty.
 * Replies arrive through onResult: flag 0 fills the text views, flag 4 shows the server message
 * and closes the screen, and flags 1 to 3 are ignored.
 */
package com.obdera.yczscy.view.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseActivity;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.view.contract.CompanyLogoutView;
import com.obdera.yczscy.entity.SeeLogoOutApplyBean;
import com.obdera.yczscy.presenter.ActionCallback;
import com.obdera.yczscy.presenter.impl.LogoOutPresenterImpl;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

public class CompanyDetailsActivity extends BaseActivity implements CompanyLogoutView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_co_name)
    TextView tvCoName;
    @BindView(R.id.tv_write_off)
    TextView tvWriteOff;
    @BindView(R.id.btn_consent)
    Button btnConsent;
    /**
     * Both come from the launching intent's "coID" and "userID" extras and may be null.
     */
    private String coId;
    private String userId;
    private ActionCallback presenter;

    @Override
    public <T> void onResult(T result, int flag) {
        if (flag == 0) {
            SeeLogoOutApplyBean bean = (SeeLogoOutApplyBean) result;
            tvCoName.setText("公司名称：" + bean.getCoName());
            tvWriteOff.setText("注销理由：" + bean.getWriteOffReason());
        } else if (flag == 1) {

        } else if (flag == 2) {

        } else if (flag == 3) {

        } else if (flag == 4) {
            // On flag 4, the reply is read as a BaseEntity, its message is shown as a toast, and
            // then the screen finishes.
            showToast(((BaseEntity) result).getResultMsg());
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_details;
    }

    @Override
    protected void init() {
        presenter = new LogoOutPresenterImpl(this);
        coId = getIntent().getStringExtra("coID");
        userId = getIntent().getStringExtra("userID");
        Log.e("coId:", coId + ":::" + userId);
    }

    @Override
    protected void initView() {
        // With no coId, no details are requested, so the name and reason views keep whatever the
        // layout sets.
        if (!TextUtils.isEmpty(coId)) {
            presenter.onEdit(coId);
        }
    }

    @Override
    protected void setListeners() {
    }

    @OnClick({R.id.iv_back, R.id.btn_consent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_consent://同意
                // The value stored under "userName", or an empty string if none is stored, is sent
                // as the first argument, followed by coId and the userID extra.
                String userID = SharedPreferencesUtil.readString("userName", "");
                presenter.onAction(userID, coId, userId);
                break;
        }
    }
}
