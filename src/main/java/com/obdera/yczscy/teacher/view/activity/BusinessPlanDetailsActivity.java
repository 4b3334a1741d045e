/*
 * Shows one company's business-plan record to a teacher and offers three actions on it. The record
 * arrives as a serialized CobusiplanListBean extra named resultBean. It is read in init and copied
 * into the text views in initView, which also builds the CoBusiPlanPresenterImpl. Preview opens a
 * loading dialog and calls the presenter. A type 4 result reaching onFlaggedResult then opens a
 * document viewer, and a type 5 result reaching onResult shows a message; both close the dialog.
 * Assess and postil open other activities keyed by coId.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.view.contract.CoBusiPlanView;
import com.obdera.yczscy.entity.BusiplanTeacherBean;
import com.obdera.yczscy.presenter.LoadCallback;
import com.obdera.yczscy.presenter.impl.CoBusiPlanPresenterImpl;
import com.obdera.yczscy.utils.CommonUtil;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.DialogHelper;
import com.obdera.yczscy.view.activity.BusPlanAssessActivity;
import com.obdera.yczscy.view.activity.BusPlanPostilActivity;

public class BusinessPlanDetailsActivity extends BaseActivity implements CoBusiPlanView {

    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.tv_co_name)
    TextView tvCoName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_train_teacher)
    TextView tvTrainTeacher;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_assess)
    TextView tvAssess;
    @BindView(R.id.tv_postil)
    TextView tvPostil;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;

    /**
     * Held through the LoadCallback interface; created in initView and used only by the preview
     * click.
     */
    private LoadCallback presenter;

    /**
     * Record passed in by the caller; it stays null if the extra is missing, and initView then
     * leaves the text views untouched.
     */
    private BusiplanTeacherBean.CobusiplanListBean busiPlan;

    /**
     * Company id copied from busiPlan in initView; it is sent to both started activities and used
     * in the document path.
     */
    private String coId;

    @Override
    public <T> void onResult(T bean, int type) {
        if (type == 5 && CommonUtil.isForeground(this, BusinessPlanDetailsActivity
                .class.getCanonicalName())) {
            DialogHelper.destroyLoading();
            showToast((String) bean);
        }
    }

    @Override
    protected void init() {
        setTitle("公司详情");
        setLeftImage(R.drawable.icon_back);
        // Reads the record before initView needs it; a missing extra yields null here.
        busiPlan = (BusiplanTeacherBean.CobusiplanListBean) getIntent().getSerializableExtra("resultBean");
    }

    @Override
    protected void initView() {
        if (busiPlan != null) {
            coId = busiPlan.getCoId();
            tvClassCode.setText(busiPlan.getClassCode());
            tvName.setText(busiPlan.getLeaderName());
            tvCoName.setText(busiPlan.getCoName());
            tvAreaName.setText(busiPlan.getAreaName());
            // Appends 分 to the score, so a score of 85 reads 85分.
            tvScore.setText(busiPlan.getScore() + "分");
            tvTrainTeacher.setText(busiPlan.getTrainTeacher());
            tvCreateTime.setText(busiPlan.getCreateDateStr());
        }
        // The presenter receives this activity as its CoBusiPlanView.
        presenter = new CoBusiPlanPresenterImpl(this);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_plan_details;
    }


    @OnClick({R.id.tv_preview, R.id.tv_assess, R.id.tv_postil})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_preview:
                // The loading dialog opened here is closed in onResult or onFlaggedResult when a
                // matching result arrives.
                DialogHelper.showLoading(this);
                // Area id 330100 selects argument 1 and any other area selects 2; the company id
                // is passed as the second argument either way.
                if ("330100".equals(busiPlan.getAreaID())) {
                    presenter.onLoadError("1", busiPlan.getCoId());
                } else {
                    presenter.onLoadError("2", busiPlan.getCoId());
                }
                break;
            case R.id.tv_assess:
                Intent intent = new Intent(BusinessPlanDetailsActivity.this, BusPlanAssessActivity.class);
                intent.putExtra("coId", coId);
                intent.putExtra("coName", busiPlan.getCoName());
                intent.putExtra("trainTeacher", busiPlan.getTrainTeacher());
                // A null assessment date is sent as an empty string, so the assessmentDateStr
                // extra is always present; otherwise its getTime() value is formatted by
                // DateUtil.stampToDate.
                if (busiPlan.getAssessmentDate() != null) {
                    intent.putExtra("assessmentDateStr", DateUtil.stampToDate(busiPlan.getAssessmentDate().getTime()));
                } else {
                    intent.putExtra("assessmentDateStr", "");
                }
                startActivity(intent);
                break;
            case R.id.tv_postil:
                Intent intent1 = new Intent(BusinessPlanDetailsActivity.this, BusPlanPostilActivity.class);
                intent1.putExtra("coId", coId);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public <T> void onFlaggedResult(T bean, int type, boolean flag) {
        if (type == 4 && CommonUtil.isForeground(this, BusinessPlanDetailsActivity
                .class.getCanonicalName())) {
            BaseEntity baseBean = (BaseEntity) bean;
            if (baseBean.getResultCode() == 1) {
                DialogHelper.destroyLoading();
                Intent intent = new Intent(this, FileDisplayWebActivity.class);
                // The path joins a fixed base address, the company id and a fixed suffix, so a
                // coId of 12 gives the base followed by 12syjh.doc.
                intent.putExtra("filepath", "http://docs.example/upload/temp/" + coId + "syjh.doc");
                startActivity(intent);
            } else {
                DialogHelper.destroyLoading();
                showToast(baseBean.getResultMsg());
            }
        }
    }
}
