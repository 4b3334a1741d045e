/*
 * Shows a company's details to a teacher and opens two follow-up screens for it. init reads a
 * serialized CoInfoManageBean.ResultBean from the launching intent under "resultBean". initView
 * copies its name, class code, user name, ID-card number, registered capital and registration date
 * into the bound labels. onViewClicked passes the company's id as "coId" to the
 * product-information or survey screen. initView relies on init having set coInfo first.
 */
package com.obdera.yczscy.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.CoInfoManageBean;
import com.obdera.yczscy.view.activity.ProductInformationActivity;
import com.obdera.yczscy.view.activity.SurveyActivity;

/**
 * 老师公司详情(运营管理)
 */

public class TeaCoInfoOperateDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_co_name)
    TextView tvCoName;
    @BindView(R.id.tv_regist_money)
    TextView tvRegistMoney;
    @BindView(R.id.tv_registdate)
    TextView tvRegistdate;
    @BindView(R.id.rl_survey_list)
    RelativeLayout rlSurveyList;
    @BindView(R.id.rl_product_information)
    RelativeLayout rlProductInformation;

    /**
     * Stays null when the intent carries no "resultBean" extra, and initView then leaves every
     * label as laid out.
     */
    private CoInfoManageBean.ResultBean coInfo;

    @Override
    protected void init() {
        setTitle("公司详情");
        setLeftImage(R.drawable.icon_back);

        coInfo = (CoInfoManageBean.ResultBean) getIntent().getSerializableExtra("resultBean");
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initView() {
        if (coInfo != null) {
            tvCoName.setText(coInfo.getCoName());
            tvClassCode.setText(coInfo.getClassCode());
            tvUserName.setText(coInfo.getUserName());
            tvNo.setText(coInfo.getIdCard());
            // Appending an empty string turns the value into a String, so the CharSequence form of
            // setText is used. An int passed directly would be read as a resource id instead.
            tvRegistMoney.setText(coInfo.getRegistMoney() + "");
            tvRegistdate.setText(coInfo.getRegistdateStr());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_co_info_operate_details;
    }

    /**
     * The binding class routes clicks from both rows here. The switch picks the destination by
     * view id, and any other id does nothing.
     */
    @OnClick({R.id.rl_product_information, R.id.rl_survey_list})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_product_information:
                intent = new Intent(this, ProductInformationActivity.class);
                intent.putExtra("coId", coInfo.getCoID());
                startActivity(intent);
                break;
            case R.id.rl_survey_list:
                intent = new Intent(this, SurveyActivity.class);
                intent.putExtra("coId", coInfo.getCoID());
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
