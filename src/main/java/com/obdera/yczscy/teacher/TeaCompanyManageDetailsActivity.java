/*
 * Shows a company's basic details to a teacher and links to three management screens. init takes
 * the CoInfoManageBean.ResultBean serialized into the launching intent as "resultBean". initView
 * writes its company name, class code, user name and ID-card number into labels. onViewClicked
 * sends the company id under "coId" to the employee, administrative or financial screen matching
 * the tapped row. initView relies on init having stored coInfo first.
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
import com.obdera.yczscy.view.activity.AdministrativeInfoActivity;
import com.obdera.yczscy.view.activity.EmployeeInfoActivity;
import com.obdera.yczscy.view.activity.FinancialManagementActivity;

/**
 * 老师公司详情（公司管理）
 */
public class TeaCompanyManageDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_co_name)
    TextView tvCoName;
    @BindView(R.id.rl_employee_info)
    RelativeLayout rlEmployeeInfo;
    @BindView(R.id.rl_administrative)
    RelativeLayout rlAdministrative;
    @BindView(R.id.rl_financial_management)
    RelativeLayout rlFinancialManagement;

    /**
     * Null when the launching intent has no "resultBean" extra, in which case initView skips
     * filling the labels.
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
            // Appending an empty string makes the argument a String, so the CharSequence setText
            // is chosen. A null value from the getter shows as the text "null".
            tvNo.setText(coInfo.getIdCard() + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_company_manage_details;
    }

    /**
     * The binding class routes clicks from all three rows here. The view id picks the destination,
     * and the default branch ignores any other id.
     */
    @OnClick({R.id.rl_employee_info, R.id.rl_administrative, R.id.rl_financial_management})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_employee_info:
                intent = new Intent(this, EmployeeInfoActivity.class);
                intent.putExtra("coId", coInfo.getCoID());
                startActivity(intent);
                break;
            case R.id.rl_administrative:
                intent = new Intent(this, AdministrativeInfoActivity.class);
                intent.putExtra("coId", coInfo.getCoID());
                startActivity(intent);
                break;
            case R.id.rl_financial_management:
                intent = new Intent(this, FinancialManagementActivity.class);
                intent.putExtra("coId", coInfo.getCoID());
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
