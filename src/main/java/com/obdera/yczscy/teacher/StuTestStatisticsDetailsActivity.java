/*
 * Shows one student's assessment summary from the "statisticsInfo" extra, along with five rows.
 * Each row opens a web report for one paper in TeaTestStatisticsWebActivity. initView disables
 * every row, fills the labels, then asks the presenter for that student's per-paper results.
 * onResult type 0 enables each row whose paper status is "2" and shows its label in the dark
 * color, and it greys the others. A tapped row builds a report URL from the student's userID, a
 * fixed paperID from 7 to 11, and a title.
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
import com.obdera.yczscy.entity.TestStatisticsListBean;
import com.obdera.yczscy.presenter.UpdateCallback;
import com.obdera.yczscy.presenter.impl.ExamPresenter;
import com.obdera.yczscy.teacher.view.activity.TeaTestStatisticsWebActivity;
import com.obdera.yczscy.view.contract.TestStatisticsView;

import java.util.List;

/**
 * 描述：测评统计 学生 详情
 */
public class StuTestStatisticsDetailsActivity extends BaseActivity implements TestStatisticsView {

    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_status_statistics)
    TextView tvStatusStatistics;
    @BindView(R.id.rl_value)
    RelativeLayout rlValue;
    @BindView(R.id.rl_plan)
    RelativeLayout rlPlan;
    @BindView(R.id.rl_ability)
    RelativeLayout rlAbility;
    @BindView(R.id.rl_preference)
    RelativeLayout rlPreference;
    @BindView(R.id.rl_feature)
    RelativeLayout rlFeature;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_ability)
    TextView tvAbility;
    @BindView(R.id.tv_preference)
    TextView tvPreference;
    @BindView(R.id.tv_feature)
    TextView tvFeature;

    private UpdateCallback presenter;
    /**
     * This comes from the intent. When it is null, initView skips both the labels and the
     * presenter request, so all five rows stay disabled.
     */
    private TestStatisticsListBean.Statistics statistics;
    /**
     * Replaced on each type 0 result and read only inside onResult.
     */
    private List<TestStatisticsListBean.Statistics> statisticsList;

    @Override
    protected void init() {
        setTitle("测评统计");
        setLeftImage(R.drawable.icon_back);
        statistics = (TestStatisticsListBean.Statistics)getIntent().getSerializableExtra("statisticsInfo");
        presenter = new ExamPresenter(this);
    }

    @Override
    protected void initView() {
        //初始均为不可点击
        rlValue.setEnabled(false);
        // All rows start disabled so that none opens before results arrive. A paper that is
        // missing from the returned list keeps its row disabled.
        rlPlan.setEnabled(false);
        rlAbility.setEnabled(false);
        rlPreference.setEnabled(false);
        rlFeature.setEnabled(false);

        if (null != statistics){
            tvClassCode.setText(statistics.classCode);
            tvName.setText(statistics.name);
            tvNo.setText(statistics.no);

            // status must not be null, because a switch on a null String throws a
            // NullPointerException. Values other than "0", "1" and "2" leave the label as the
            // layout sets it.
            switch (statistics.status){
                case "0":
                    tvStatusStatistics.setText("未开始");
                    break;
                case "1":
                    tvStatusStatistics.setText("进行中");
                    break;
                case "2":
                    tvStatusStatistics.setText("已完成");
                    break;
             default:
                 break;
            }

            // Only the last argument, the student's userID, carries data. The presenter answers
            // through onResult.
            presenter.onUpdate("","","","","",statistics.userID);
        }

    }

    @OnClick({R.id.rl_value, R.id.rl_plan, R.id.rl_ability, R.id.rl_preference, R.id.rl_feature})
    public void onViewClicked(View view) {
        // One intent is reused, and each case sets only the url and title extras. The rows map to
        // paperIDs the same way onResult does: value 7, plan 8, ability 9, preference 10, feature
        // 11. For example, tapping rl_plan for userID "u1" builds a URL ending
        // "userID=u1&paperID=8".
        Intent intent = new Intent(StuTestStatisticsDetailsActivity.this, TeaTestStatisticsWebActivity.class);
        switch (view.getId()) {
            case R.id.rl_value:
                intent.putExtra("url","http://assessment-portal.example/jmlop/loginApp/view.do?op=initAnalyzeMain&opAction=print&userID="+statistics.userID+"&paperID=7");
                intent.putExtra("title","职业价值观");
                startActivity(intent);
                break;
            case R.id.rl_plan:
                intent.putExtra("url","http://assessment-portal.example/jmlop/loginApp/view.do?op=initAnalyzeMain&opAction=print&userID="+statistics.userID+"&paperID=8");
                intent.putExtra("title","职业规划");
                startActivity(intent);
                break;
            case R.id.rl_ability:
                intent.putExtra("url","http://assessment-portal.example/jmlop/loginApp/view.do?op=initAnalyzeMain&opAction=print&userID="+statistics.userID+"&paperID=9");
                intent.putExtra("title","职业能力");
                startActivity(intent);
                break;
            case R.id.rl_preference:
                intent.putExtra("url","http://assessment-portal.example/jmlop/loginApp/view.do?op=initAnalyzeMain&opAction=print&userID="+statistics.userID+"&paperID=10");
                intent.putExtra("title","职业偏好");
                startActivity(intent);
                break;
            case R.id.rl_feature:
                intent.putExtra("url","http://assessment-portal.example/jmlop/loginApp/view.do?op=initAnalyzeMain&opAction=print&userID="+statistics.userID+"&paperID=11");
                intent.putExtra("title","职业个性特征");
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public <T> void onResult(T result, int type) {
        // Each entry is matched to a row by paperID. Status "2" enables the row with
        // color_common_text00, and any other status disables it with color_common_textcc. If two
        // entries share a paperID, the later one decides. Entries with other paperIDs are ignored.
        if (type == 0){
            statisticsList = ((TestStatisticsListBean)result).listStatistics;
            // A null or empty list leaves every row in its current state.
            if (null != statisticsList && statisticsList.size() != 0){
                for (int i = 0; i < statisticsList.size(); i++) {
                    TestStatisticsListBean.Statistics data = statisticsList.get(i);
                    if (data.paperID.equals("7")){
                        if (data.status.equals("2")){
                            rlValue.setEnabled(true);
                            tvValue.setTextColor(getResources().getColor(R.color.color_common_text00));
                        }else {
                            rlValue.setEnabled(false);
                            tvValue.setTextColor(getResources().getColor(R.color.color_common_textcc));
                        }
                    }else if (data.paperID.equals("8")){
                        if (data.status.equals("2")){
                            rlPlan.setEnabled(true);
                            tvPlan.setTextColor(getResources().getColor(R.color.color_common_text00));
                        }else {
                            rlPlan.setEnabled(false);
                            tvPlan.setTextColor(getResources().getColor(R.color.color_common_textcc));
                        }
                    }else if (data.paperID.equals("9")){
                        if (data.status.equals("2")){
                            rlAbility.setEnabled(true);
                            tvAbility.setTextColor(getResources().getColor(R.color.color_common_text00));
                        }else {
                            rlAbility.setEnabled(false);
                            tvAbility.setTextColor(getResources().getColor(R.color.color_common_textcc));
                        }
                    }else if (data.paperID.equals("10")){
                        if (data.status.equals("2")){
                            rlPreference.setEnabled(true);
                            tvPreference.setTextColor(getResources().getColor(R.color.color_common_text00));
                        }else {
                            rlPreference.setEnabled(false);
                            tvPreference.setTextColor(getResources().getColor(R.color.color_common_textcc));
                        }
                    }else if (data.paperID.equals("11")){
                        if (data.status.equals("2")){
                            rlFeature.setEnabled(true);
                            tvFeature.setTextColor(getResources().getColor(R.color.color_common_text00));
                        }else {
                            rlFeature.setEnabled(false);
                            tvFeature.setTextColor(getResources().getColor(R.color.color_common_textcc));
                        }
                    }
                }
            }

        }else if (type == 1){
            // Type 1 shows the result's string form as a toast. Other types are ignored.
            showToast(result.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_test_statistics_details;
    }
}
