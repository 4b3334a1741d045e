/*
 * Lets the user pick a teacher's sex and save it. The starting value comes from the "sex" extra,
 * defaulting to -1, and the two check icons show it: 1 shows the man icon, 0 the woman icon, and
 * any other value shows neither. Tapping a row sets sex and swaps the icons. The title bar's
 * right-hand text sends the teacher id, the key "sex" and the value as a string to
 * TeacherInfoPresenter, but only while one icon is visible. onResult closes the screen on request
 * id 2.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;
import com.obdera.yczscy.teacher.listener.EventListener;

/**
 * description ：教师基本信息中的sex
 */
public class SetTeaSexActivity extends BaseActivity implements EventListener {

    @BindView(R.id.iv_selector_man)
    ImageView ivSelectorMan;
    @BindView(R.id.rl_selector_man)
    RelativeLayout rlSelectorMan;
    @BindView(R.id.iv_selector_woman)
    ImageView ivSelectorWoman;
    @BindView(R.id.rl_selector_woman)
    RelativeLayout rlSelectorWoman;
    private DataCallback presenter;
    /**
     * Holds -1 when the extra is absent. Row taps only ever write 0 or 1.
     */
    private int sex;
    private String teacherId;

    @Override
    protected void init() {
        setTitle("设置性别");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存",getResources().getColor(R.color.color_common_text66));
        sex = getIntent().getIntExtra("sex", -1);
        teacherId = getIntent().getStringExtra("jwTeacherID");
        presenter = new TeacherInfoPresenter(this);
    }

    @Override
    protected void initView() {
        // Keeps the icons in step with sex; for example, -1 or any unexpected value hides both
        // icons.
        if (sex == 1) {
            ivSelectorMan.setVisibility(View.VISIBLE);
            ivSelectorWoman.setVisibility(View.INVISIBLE);
        } else if (sex == 0) {
            ivSelectorWoman.setVisibility(View.VISIBLE);
            ivSelectorMan.setVisibility(View.INVISIBLE);
        } else {
            ivSelectorWoman.setVisibility(View.INVISIBLE);
            ivSelectorMan.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setListeners() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the icons' visibility rather than sex itself, so it depends on the icons
                // matching sex. With no extra, sex is -1, both icons are hidden, and the toast
                // appears until a row is tapped.
                if (ivSelectorMan.getVisibility() == View.VISIBLE || ivSelectorWoman.getVisibility() == View.VISIBLE) {
                    // sex + "" turns 1 into "1" and 0 into "0".
                    presenter.onFailureDetail(teacherId, "sex", sex + "");
                } else {
                    showToast("请选择性别！");
                }
            }
        });
    }

    @OnClick({R.id.rl_selector_man, R.id.rl_selector_woman})
    public void onViewClicked(View view) {
        // One method serves both rows, and the view id tells them apart. Each branch sets sex and
        // makes exactly one icon visible.
        switch (view.getId()) {
            case R.id.rl_selector_man:
                sex = 1;
                ivSelectorMan.setVisibility(View.VISIBLE);
                ivSelectorWoman.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_selector_woman:
                sex = 0;
                ivSelectorWoman.setVisibility(View.VISIBLE);
                ivSelectorMan.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public <T> void onResult(T result, int requestId) {
        // Request id 2 expects a BaseEntity and closes the screen. Id 3 expects a String message
        // and keeps the screen open.
        if (requestId == 2) {
            showToast(((BaseEntity) result).getResultMsg());
            finish();
        } else if (requestId == 3) {
            showToast((String) result);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_tea_sex;
    }
}
