/*
 * Shows a scoring form for the item named by the coId extra and passes the finished scores to
 * TeaBusPlanSubmitScoreActivity. init reads the intent extras and creates the presenter, and
 * initView asks that presenter for the form. onResult with action type 0 fills or refreshes the
 * expandable list and expands every group. Tapping the total-score view walks assessGroups, builds
 * an ID-score string and a sum, and opens the submit screen after a two-second delay. When that
 * screen returns result 1001 for request 1, this activity closes too.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.view.contract.BusPlanAssessView;
import com.obdera.yczscy.entity.BusPlanAssessBean;
import com.obdera.yczscy.presenter.SubmitCallback;
import com.obdera.yczscy.presenter.impl.BusPlanAssessPresenter;
import com.obdera.yczscy.teacher.view.activity.TeaBusPlanSubmitScoreActivity;
import com.obdera.yczscy.view.adpter.AssessExpandableAdapter;
import com.obdera.yczscy.widget.MyExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商业计划书/评估
 */
public class BusPlanAssessActivity extends BaseActivity implements BusPlanAssessView {


    @BindView(R.id.lv_list)
    MyExpandableListView lvList;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    private String coId;
    private SubmitCallback presenter;
    private AssessExpandableAdapter adapter;
    private String coName;
    /**
     * Null until the first type-0 result arrives, so the score click handler returns early until
     * then. The adapter is given this same list reference.
     */
    private List<BusPlanAssessBean.ListBeanX> assessGroups;
    /**
     * Created in init, so it is bound to the looper of the thread that runs init, and the delayed
     * launch in onViewClicked runs there.
     */
    private Handler handler;
    private String trainTeacher;
    private String assessmentDate;

    @Override
    protected void init() {
        // All four extras are passed on unchanged to TeaBusPlanSubmitScoreActivity, and coName
        // also becomes the title. A missing extra stays null.
        coId = getIntent().getStringExtra("coId");
        coName = getIntent().getStringExtra("coName");
        trainTeacher = getIntent().getStringExtra("trainTeacher");
        assessmentDate = getIntent().getStringExtra("assessmentDateStr");
        setTitle(coName);
        setLeftImage(R.drawable.icon_back);
        presenter = new BusPlanAssessPresenter(this);
        handler = new Handler();
    }


    @Override
    protected void initView() {
        // The form data comes back through onResult with action type 0.
        presenter.onEmpty(coId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one used when launching TeaBusPlanSubmitScoreActivity. Result 1001
        // from it closes this screen as well, and any other result leaves the form open.
        if (requestCode == 1 && resultCode == 1001) {
            finish();
        }
    }

    @OnClick(R.id.tv_total_score)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_total_score) {
            List<Integer> pointNumList = new ArrayList<>();
            // Nothing has been loaded yet, so there is nothing to score.
            if (assessGroups == null) return;
            int totalScore = 0;
            StringBuilder sb = new StringBuilder();
            // Every item must be scored: the first unscored item shows a toast and aborts, so no
            // partial string or total goes further. Example: item 11 scored 5 and item 12 scored 3
            // produce "11-5,12-3," and a total of 8.
            for (int i = 0; i < assessGroups.size(); i++) {
                for (int j = 0; j < assessGroups.get(i).getList().size(); j++) {
                    BusPlanAssessBean.ListBeanX.ListBean listBean = assessGroups.get(i).getList().get(j);
                    if (listBean.isScore()) {
                        sb.append(listBean.getBuplAssessmentID());
                        sb.append("-");
                        sb.append(listBean.getScore());
                        totalScore += listBean.getScore();
                        if (i < assessGroups.size()) {
                            sb.append(",");
                        }
                    } else {
                        Toast.makeText(this, "请每一项都打分", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
            Log.e("pointNumStr:", sb.toString() + "::::" + totalScore);
            Toast.makeText(this, "总成绩：" + totalScore + "分", Toast.LENGTH_SHORT).show();
            // Copied into a final local because the anonymous Runnable can capture only
            // effectively final variables. sb already qualifies, since it is never reassigned.
            final int finalScore = totalScore;
            // The 2000 ms delay lets the total-score toast appear before the next screen opens.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(BusPlanAssessActivity.this, TeaBusPlanSubmitScoreActivity.class);
                    intent.putExtra("coId", coId);
                    intent.putExtra("coName", coName);
                    intent.putExtra("pointNumStr", sb.toString());
                    intent.putExtra("totalScore", finalScore);
                    intent.putExtra("trainTeacher", trainTeacher);
                    intent.putExtra("assessmentDateStr", assessmentDate);
                    // Started for result with request code 1 so that onActivityResult can react
                    // when it finishes.
                    startActivityForResult(intent, 1);
                }
            }, 2000);
        }
    }

    @Override
    protected void setListeners() {
        // Returning true consumes group clicks, so tapping a group cannot collapse it and the
        // groups stay expanded as onResult left them.
        lvList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public <T> void onResult(T t, int actionType) {
        // Action type 0 carries a BusPlanAssessBean, 2 a BaseEntity whose message is shown before
        // closing, and 3 an error string; type 1 is ignored.
        if (actionType == 0) {
            BusPlanAssessBean busPlanAssessBean = (BusPlanAssessBean) t;
            List<BusPlanAssessBean.ListBeanX> list = busPlanAssessBean.getList();
            // This guard keeps the debug log from indexing into an empty outer list or an empty
            // first inner list.
            if (!list.isEmpty() && !list.get(0).getList().isEmpty()) {
                Log.e("busPlanAssessBean:", list.get(0).getAssessmentTitle() + ":::" +
                        busPlanAssessBean.getList().get(0).getList().get(0).getAssessmentName());
            }
            assessGroups = busPlanAssessBean.getList();
            // The adapter is created once, and later results replace its data, so the list stays
            // bound to a single adapter.
            if (adapter == null) {
                adapter = new AssessExpandableAdapter(this, assessGroups);
                lvList.setAdapter(adapter);
            } else {
                adapter.setData(assessGroups);
            }

            // The count is read before any group is expanded. Each group is then expanded so all
            // items show for scoring.
            int count = lvList.getCount();
            ExpandableListView expListView = lvList;
            for (int i = 0; i < count; i++) {
                expListView.expandGroup(i);
            }
        } else if (actionType == 1) {

        } else if (actionType == 2) {
            BaseEntity submitBean = (BaseEntity) t;
            showToast(submitBean.getResultMsg());
            finish();
        } else if (actionType == 3) {
            String errorStr = (String) t;
            Toast.makeText(this, errorStr, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bus_plan_assess;
    }
}
