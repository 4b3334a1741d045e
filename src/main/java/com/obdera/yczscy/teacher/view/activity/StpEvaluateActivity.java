/*
 * Collects an evaluation for a report identified by the "stpReportID" extra. The title and any
 * earlier evaluation also come from extras and prefill the screen. The submit button sends the
 * report id and the text to StpPresenter through the PlanActionListener interface. onResult reacts
 * to request id 0 by showing the entity's message and closing, and to id 1 by showing the string
 * in a long toast.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.teacher.callback2.PlanActionListener;
import com.obdera.yczscy.teacher.presenter.StpPresenter;
import com.obdera.yczscy.teacher.listener.ResultReceiver;

public class StpEvaluateActivity extends BaseActivity implements ResultReceiver {

    @BindView(R.id.et_evaluation)
    EditText etEvaluation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private PlanActionListener presenter;
    private String reportId;
    private String title;
    /**
     * The evaluation passed in by the caller. It only prefills the field and is never sent back
     * from here.
     */
    private String evaluation;


    @Override
    protected void init() {
        reportId = getIntent().getStringExtra("stpReportID");
        title = getIntent().getStringExtra("title");
        evaluation = getIntent().getStringExtra("evaluation");
        presenter = new StpPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("评价");
        setLeftImage(R.drawable.icon_back);
        tvName.setText(title);
        // An absent or empty extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(evaluation)) {
            etEvaluation.setText(evaluation);
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public <T> void onResult(T result, int requestId) {
        // Request ids here are 0 and 1, unlike the 2 and 3 of the teacher-info screens; each
        // presenter uses its own ids.
        if (requestId == 0) {
            showToast(((BaseEntity) result).getResultMsg());
            finish();
        } else if (requestId == 1) {
            Toast.makeText(this, (String) result, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stp_evaluate;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // This local shadows the evaluation field, so the intent value is untouched and
                // only the typed text is sent.
                String evaluation = etEvaluation.getText().toString();
                if (TextUtils.isEmpty(evaluation)) {
                    Toast.makeText(this, "评价内容不能为空", Toast.LENGTH_LONG).show();
                    // Returning here skips the presenter call. Empty text never leaves the screen.
                    return;
                }
                presenter.onPlanAction(reportId,evaluation);

                break;
        }
    }
}
