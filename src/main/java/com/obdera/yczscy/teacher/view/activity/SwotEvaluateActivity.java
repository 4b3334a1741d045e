/*
 * Collects an evaluation for a report identified by the "swotReportID" extra. The title and any
 * earlier evaluation come from extras and prefill the screen. The submit button sends the report
 * id and the text to SwotPresenter through the ActionCallback interface. onResult shows the
 * entity's message and finishes on request id 0, and shows the string in a long toast on id 1.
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
import com.obdera.yczscy.teacher.callback2.ActionCallback;
import com.obdera.yczscy.teacher.presenter.SwotPresenter;
import com.obdera.yczscy.teacher.listener.DataListener;

public class SwotEvaluateActivity extends BaseActivity implements DataListener {
    @BindView(R.id.et_evaluation)
    EditText etEvaluation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Built in init with this activity as its listener, so presenter answers return through
     * onResult.
     */
    private ActionCallback presenter;
    private String reportId;
    private String title;
    /**
     * The caller's earlier evaluation. It is used only to prefill the field.
     */
    private String evaluation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_swot_evaluate;
    }

    @Override
    protected void init() {
        reportId = getIntent().getStringExtra("swotReportID");
        title = getIntent().getStringExtra("title");
        evaluation = getIntent().getStringExtra("evaluation");
        presenter = new SwotPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("评价");
        setLeftImage(R.drawable.icon_back);
        tvName.setText(title);
        // An absent or empty extra leaves the field untouched.
        if (!TextUtils.isEmpty(evaluation)) {
            etEvaluation.setText(evaluation);
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public <T> void onResult(T result, int requestId) {
        // Request id 0 requires a BaseEntity result, and id 1 requires a String.
        if (requestId == 0) {
            showToast(((BaseEntity) result).getResultMsg());
            finish();
        } else if (requestId == 1) {
            Toast.makeText(this, (String) result, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // This local shadows the evaluation field, so the intent value stays as it was and
                // only the typed text is sent.
                String evaluation = etEvaluation.getText().toString();
                if (TextUtils.isEmpty(evaluation)) {
                    Toast.makeText(this, "评价内容不能为空", Toast.LENGTH_LONG).show();
                    // Returning early blocks empty evaluations; onAction is reached only with
                    // non-empty text.
                    return;
                }
                presenter.onAction(reportId,evaluation);

                break;
        }
    }
}
