/*
 * Collects an evaluation for a market question identified by the "busMarketQuestionID" extra. Any
 * earlier evaluation from the extras prefills the field. The submit button sends the question id
 * and the text to MarketResearchPresenter through the StatusListener interface. onResult closes
 * the screen on request id 0 after showing the entity's message, and shows a long toast of the
 * string on id 1.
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
import com.obdera.yczscy.teacher.callback2.StatusListener;
import com.obdera.yczscy.teacher.presenter.MarketResearchPresenter;
import com.obdera.yczscy.teacher.listener.ResponseListener;

public class SurveyEvaluateActivity extends BaseActivity implements ResponseListener {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Built in init with this activity as its listener, so its answers arrive in onResult.
     */
    private StatusListener presenter;
    private String questionId;
    private String evaluation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey_evaluate;
    }

    @Override
    protected void init() {
        questionId = getIntent().getStringExtra("busMarketQuestionID");
        evaluation = getIntent().getStringExtra("evaluation");
        presenter = new MarketResearchPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("评价");
        setLeftImage(R.drawable.icon_back);
        // Prefills only when the extra is non-empty; otherwise the field keeps its layout state.
        if (!TextUtils.isEmpty(evaluation)) {
            etName.setText(evaluation);
        }
    }

    @Override
    protected void setListeners() {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The local shadows the evaluation field, so only the typed text is sent.
                String evaluation = etName.getText().toString();
                if (TextUtils.isEmpty(evaluation)) {
                    Toast.makeText(this, "评价内容不能为空", Toast.LENGTH_LONG).show();
                    // Empty input returns early, and the presenter is not called.
                    return;
                }

                presenter.onStatusChange(questionId, evaluation);
                break;
        }
    }

    @Override
    public <T> void onResult(T result, int requestId) {
        // Request id 0 needs a BaseEntity result and id 1 a String. Any other id is ignored.
        if (requestId == 0) {
            showToast(((BaseEntity) result).getResultMsg());
            finish();
        } else if (requestId == 1) {
            Toast.makeText(this, (String) result, Toast.LENGTH_LONG).show();
        }
    }
}
