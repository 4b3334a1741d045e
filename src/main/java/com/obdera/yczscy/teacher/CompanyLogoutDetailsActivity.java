/*
 * Shows the details of one record received as the "resultBean" intent extra and sends the consent
 * or disagree choice through a presenter. init must run before initView, because it reads the
 * extra and creates the presenter that initView may call. initView fills the labels and asks the
 * presenter for the write-off reason only when status is 2 and write-off status is 1. Otherwise it
 * hides the reason row. Button taps go to presenter onAction or onHandle, and the answers come
 * back through onResult, told apart by an integer type code.
 */
package com.obdera.yczscy.teacher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.CompanyListBean;
import com.obdera.yczscy.entity.SeeLogoOutApplyBean;
import com.obdera.yczscy.presenter.ActionCallback;
import com.obdera.yczscy.presenter.impl.LogoOutPresenterImpl;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.view.contract.CompanyLogoutView;

/**
 * 描述：企业注销 申请详情
 */
public class CompanyLogoutDetailsActivity extends BaseActivity implements CompanyLogoutView {

    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_co_name)
    TextView tvCoName;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_write_off)
    TextView tvWriteOff;
    @BindView(R.id.tv_consent)
    TextView tvConsent;
    @BindView(R.id.tv_disagree)
    TextView tvDisagree;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;

    /**
     * Read from the intent in init. If the extra is absent it is null, so initView fills nothing
     * and coId and userId stay null.
     */
    private CompanyListBean.ResultBean resultBean;
    private ActionCallback presenter;
    /**
     * Set only in initView from resultBean. They are still null when the buttons are tapped if no
     * bean was passed.
     */
    private String coId;
    private String userId;

    @Override
    protected void init() {
        setTitle("申请详情");
        setLeftImage(R.drawable.icon_back);
        // The cast expects a CompanyListBean.ResultBean, or null when the extra is missing.
        resultBean = (CompanyListBean.ResultBean)getIntent().getSerializableExtra("resultBean");
        presenter = new LogoOutPresenterImpl(this);
    }

    @Override
    protected void initView() {

        if (null != resultBean){
            coId = resultBean.getCoID();
            userId = resultBean.getUserID();
            tvClassCode.setText(resultBean.getClassCode());
            tvName.setText(resultBean.getUserName());
            tvCoName.setText(resultBean.getCoName());
            tvAreaName.setText(resultBean.getAreaName());
            // getCreateTime() must not be null here, or this call throws a NullPointerException.
            tvCreateTime.setText(DateUtil.stampToDate(resultBean.getCreateTime().getTime()));
            // Status values other than 2 and 3 leave tvStatus with whatever text the layout gives
            // it.
            if (resultBean.getStatus() == 2) {
                tvStatus.setText("经营中");
            }else if (resultBean.getStatus() == 3) {
                tvStatus.setText("已注销");
            }

            // Only status 2 with write-off status 1 asks the presenter for the reason, and a type
            // 0 result later makes the row visible. INVISIBLE hides the row but keeps its space in
            // the layout.
            if (resultBean.getStatus() == 2 && resultBean.getWriteOffStatus() == 1){
                presenter.onEdit(coId);
            }else {
                rlReason.setVisibility(View.INVISIBLE);
            }
        }

    }

    @OnClick({R.id.tv_consent, R.id.tv_disagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_consent:
                // Falls back to an empty string when no "userName" has been stored.
                String userName = SharedPreferencesUtil.readString("userName", "");
                presenter.onAction(userName, coId,userId);
                break;
            case R.id.tv_disagree:
                presenter.onHandle(coId);
                break;

        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public <T> void onResult(T result, int type) {
        // Type 0 must carry a SeeLogoOutApplyBean, and types 2 and 4 must carry a BaseEntity, or
        // the casts throw ClassCastException. Types 3 and 5 show result.toString() in a long
        // toast. Type 1 and unknown types do nothing.
        if (type == 0){
            SeeLogoOutApplyBean bean = (SeeLogoOutApplyBean) result;
            rlReason.setVisibility(View.VISIBLE);
            tvWriteOff.setText(bean.getWriteOffReason());
        }else if (type == 1){

        }else if (type == 2){
            showToast(((BaseEntity)result).getResultMsg());
            rlReason.setVisibility(View.INVISIBLE);
        }else if (type == 3){
            Toast.makeText(this,result.toString(),Toast.LENGTH_LONG).show();
        }else if (type == 4){
            showToast(((BaseEntity)result).getResultMsg());
            rlReason.setVisibility(View.INVISIBLE);
        }else if (type == 5){
            Toast.makeText(this,result.toString(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_logout_details;
    }
}
