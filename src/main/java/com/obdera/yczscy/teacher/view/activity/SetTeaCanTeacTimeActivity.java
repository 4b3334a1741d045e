/*
 * Lets a teacher mark the months they can teach and saves the choice as a comma-separated list of
 * two-digit months. init reads the current month string and the teacher id from the intent.
 * initView shows a check mark for each month found in that string, and tapping a row toggles its
 * mark. The save action in the title bar reads the marks back through llSelector's children in
 * order, maps each to monthValues and passes the result to the presenter, which reports back
 * through onResult. The chosen months exist only as image visibility; no separate set is kept.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.teacher.listener.EventListener;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;

import java.util.HashMap;

public class SetTeaCanTeacTimeActivity extends BaseActivity implements EventListener {
    private DataCallback presenter;
    /**
     * The incoming month string, e.g. "03,11". Only initView reads it; the saved value is rebuilt
     * from the views.
     */
    private String techMonth;
    private String teacherId;
    /**
     * Per-month check marks. These fields set the initial state and handle toggling, while saving
     * reaches the same images as child 1 of each row in llSelector.
     */
    @BindView(R.id.iv_selector_1)
    ImageView ivSelector1;
    @BindView(R.id.iv_selector_10)
    ImageView ivSelector10;
    @BindView(R.id.iv_selector_11)
    ImageView ivSelector11;
    @BindView(R.id.iv_selector_12)
    ImageView ivSelector12;
    @BindView(R.id.iv_selector_2)
    ImageView ivSelector2;
    @BindView(R.id.iv_selector_3)
    ImageView ivSelector3;
    @BindView(R.id.iv_selector_4)
    ImageView ivSelector4;
    @BindView(R.id.iv_selector_5)
    ImageView ivSelector5;
    @BindView(R.id.iv_selector_6)
    ImageView ivSelector6;
    @BindView(R.id.iv_selector_7)
    ImageView ivSelector7;
    @BindView(R.id.iv_selector_8)
    ImageView ivSelector8;
    @BindView(R.id.iv_selector_9)
    ImageView ivSelector9;
    /**
     * Its children alternate between month rows and dividers, and the save loop depends on that
     * order.
     */
    @BindView(R.id.ll_selector)
    LinearLayout llSelector;
    @BindView(R.id.rl_selector_1)
    RelativeLayout rlSelector1;
    @BindView(R.id.rl_selector_10)
    RelativeLayout rlSelector10;
    @BindView(R.id.rl_selector_11)
    RelativeLayout rlSelector11;
    @BindView(R.id.rl_selector_12)
    RelativeLayout rlSelector12;
    @BindView(R.id.rl_selector_2)
    RelativeLayout rlSelector2;
    @BindView(R.id.rl_selector_3)
    RelativeLayout rlSelector3;
    @BindView(R.id.rl_selector_4)
    RelativeLayout rlSelector4;
    @BindView(R.id.rl_selector_5)
    RelativeLayout rlSelector5;
    @BindView(R.id.rl_selector_6)
    RelativeLayout rlSelector6;
    @BindView(R.id.rl_selector_7)
    RelativeLayout rlSelector7;
    @BindView(R.id.rl_selector_8)
    RelativeLayout rlSelector8;
    @BindView(R.id.rl_selector_9)
    RelativeLayout rlSelector9;
    // indexed like the children of llSelector; odd slots are the dividers between month rows
    private String[] monthValues = {"01", "", "02", "", "03", "", "04", "", "05", "", "06", "", "07", "", "08", "", "09", "", "10", "", "11", "", "12", ""};

    @Override // com.obdera.cdelbaselib.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_set_tea_can_teac_time;
    }

    @Override // com.obdera.cdelbaselib.base.BaseActivity
    protected void init() {
        setTitle("设置可上课时间");
        setLeftImage(R.drawable.icon_back);
        // The right title text acts as the save button; setListeners attaches its click handler.
        setRightText("保存", getResources().getColor(R.color.color_common_text66));
        this.techMonth = getIntent().getStringExtra("techMonth");
        this.teacherId = getIntent().getStringExtra("jwTeacherID");
        this.presenter = new TeacherInfoPresenter(this);
    }

    @Override // com.obdera.cdelbaselib.base.BaseActivity
    protected void initView() {
        // Each month is checked with contains on the whole string, so "03,11" marks months 3 and
        // 11. A null or empty string leaves every mark as the layout defines it.
        if (!TextUtils.isEmpty(this.techMonth)) {
            if (this.techMonth.contains("01")) {
                // 0 is View.VISIBLE.
                this.ivSelector1.setVisibility(0);
            }
            if (this.techMonth.contains("02")) {
                this.ivSelector2.setVisibility(0);
            }
            if (this.techMonth.contains("03")) {
                this.ivSelector3.setVisibility(0);
            }
            if (this.techMonth.contains("04")) {
                this.ivSelector4.setVisibility(0);
            }
            if (this.techMonth.contains("05")) {
                this.ivSelector5.setVisibility(0);
            }
            if (this.techMonth.contains("06")) {
                this.ivSelector6.setVisibility(0);
            }
            if (this.techMonth.contains("07")) {
                this.ivSelector7.setVisibility(0);
            }
            if (this.techMonth.contains("08")) {
                this.ivSelector8.setVisibility(0);
            }
            if (this.techMonth.contains("09")) {
                this.ivSelector9.setVisibility(0);
            }
            if (this.techMonth.contains("10")) {
                this.ivSelector10.setVisibility(0);
            }
            if (this.techMonth.contains("11")) {
                this.ivSelector11.setVisibility(0);
            }
            if (this.techMonth.contains("12")) {
                this.ivSelector12.setVisibility(0);
            }
        }
    }

    @OnClick({R.id.rl_selector_1, R.id.rl_selector_2, R.id.rl_selector_3, R.id.rl_selector_4, R.id.rl_selector_5, R.id.rl_selector_6, R.id.rl_selector_7, R.id.rl_selector_8, R.id.rl_selector_9, R.id.rl_selector_10, R.id.rl_selector_11, R.id.rl_selector_12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_selector_1 /* 2131231021 */:
                if (this.ivSelector1.getVisibility() == 0) {
                    this.ivSelector1.setVisibility(4);
                    return;
                } else {
                    this.ivSelector1.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_10 /* 2131231022 */:
                if (this.ivSelector10.getVisibility() == 0) {
                    this.ivSelector10.setVisibility(4);
                    return;
                } else {
                    this.ivSelector10.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_11 /* 2131231023 */:
                if (this.ivSelector11.getVisibility() == 0) {
                    this.ivSelector11.setVisibility(4);
                    return;
                } else {
                    this.ivSelector11.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_12 /* 2131231024 */:
                if (this.ivSelector12.getVisibility() == 0) {
                    this.ivSelector12.setVisibility(4);
                    return;
                } else {
                    this.ivSelector12.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_2 /* 2131231025 */:
                if (this.ivSelector2.getVisibility() == 0) {
                    this.ivSelector2.setVisibility(4);
                    return;
                } else {
                    this.ivSelector2.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_3 /* 2131231026 */:
                if (this.ivSelector3.getVisibility() == 0) {
                    this.ivSelector3.setVisibility(4);
                    return;
                } else {
                    this.ivSelector3.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_4 /* 2131231027 */:
                if (this.ivSelector4.getVisibility() == 0) {
                    this.ivSelector4.setVisibility(4);
                    return;
                } else {
                    this.ivSelector4.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_5 /* 2131231028 */:
                if (this.ivSelector5.getVisibility() == 0) {
                    this.ivSelector5.setVisibility(4);
                    return;
                } else {
                    this.ivSelector5.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_6 /* 2131231029 */:
                if (this.ivSelector6.getVisibility() == 0) {
                    this.ivSelector6.setVisibility(4);
                    return;
                } else {
                    this.ivSelector6.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_7 /* 2131231030 */:
                if (this.ivSelector7.getVisibility() == 0) {
                    this.ivSelector7.setVisibility(4);
                    return;
                } else {
                    this.ivSelector7.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_8 /* 2131231031 */:
                if (this.ivSelector8.getVisibility() == 0) {
                    this.ivSelector8.setVisibility(4);
                    return;
                } else {
                    this.ivSelector8.setVisibility(0);
                    return;
                }
            case R.id.rl_selector_9 /* 2131231032 */:
                if (this.ivSelector9.getVisibility() == 0) {
                    this.ivSelector9.setVisibility(4);
                    return;
                } else {
                    this.ivSelector9.setVisibility(0);
                    return;
                }
            default:
                return;
        }
    }

    @Override // com.obdera.cdelbaselib.base.BaseActivity
    protected void setListeners() {
        // The handler reads the current marks at the moment of the tap, so toggles made before
        // saving are included.
        this.titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                StringBuffer stringBuffer = new StringBuffer();
                // The loop steps by 2 to skip dividers. Each even child must be a RelativeLayout
                // whose child at index 1 is the check ImageView, or the casts fail.
                for (int i = 0; i < SetTeaCanTeacTimeActivity.this.llSelector.getChildCount(); i += 2) {
                    if (((ImageView) ((RelativeLayout) SetTeaCanTeacTimeActivity.this.llSelector.getChildAt(i)).getChildAt(1)).getVisibility() == 0) {
                        // For example, with the first and third rows marked the buffer holds
                        // "01,03," at this point.
                        stringBuffer.append(SetTeaCanTeacTimeActivity.this.monthValues[i] + ",");
                    }
                }
                String stringBuffer2 = stringBuffer.toString();
                // This drops the trailing comma, so "01,03," becomes "01,03". With no month
                // marked, an empty string is sent.
                if (stringBuffer2.endsWith(",")) {
                    stringBuffer2 = stringBuffer2.substring(0, stringBuffer2.length() - 1);
                }
                HashMap hashMap = new HashMap();
                hashMap.put("techMonth", stringBuffer2);
                // The presenter receives the teacher id and a map with the single key "techMonth".
                // Its answer comes back through onResult as code 2 or 3.
                SetTeaCanTeacTimeActivity.this.presenter.onSuccessData(SetTeaCanTeacTimeActivity.this.teacherId, hashMap);
            }
        });
    }

    @Override // com.obdera.yczscy.teacher.listener.EventListener
    public <T> void onResult(T t, int i) {
        // Code 2 carries a BaseEntity; its message is shown and the screen closes. Code 3 carries
        // a plain message string, which is shown while the screen stays open. Any other code is
        // ignored.
        if (i == 2) {
            showToast(((BaseEntity) t).getResultMsg());
            finish();
        } else if (i == 3) {
            showToast((String) t);
        }
    }
}
