/*
 * Lets the user pick yes or no for the teacher's isSYBTeacher flag and send the choice with the
 * title bar's save text. The flag read from the intent (1, 0, or -1 when the extra is absent)
 * decides which check icon starts visible. Tapping a row updates both the flag and the icons, so
 * the two stay in step. Save refuses when neither icon is visible; otherwise it passes the teacher
 * id, the key and the flag to the presenter, and onResult shows the reply.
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
import com.obdera.yczscy.teacher.listener.EventListener;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;

public class SetTeaIsSYBTeacherActivity extends BaseActivity implements EventListener {
  @BindView(R.id.rl_selector_yes)
  RelativeLayout rlSelectorYes;
  @BindView(R.id.iv_selector_yes)
  ImageView ivSelectorYes;
  @BindView(R.id.rl_selector_no)
  RelativeLayout rlSelectorNo;
  @BindView(R.id.iv_selector_no)
  ImageView ivSelectorNo;

  private DataCallback teacherPresenter;
  private String teacherId;
  /**
   * 1 means yes, 0 means no, and -1 means the intent had no extra; the value is sent as its
   * decimal string.
   */
  private int isSybTeacher;

  @Override
  protected void init() {
    setTitle("设置是否为SYB老师");
    setLeftImage(R.drawable.icon_back);
    setRightText("保存", getResources().getColor(R.color.color_common_text66));
    isSybTeacher = getIntent().getIntExtra("isSYBTeacher", -1);
    teacherId = getIntent().getStringExtra("jwTeacherID");
    // The presenter is given this activity as its listener, which is where onResult comes in.
    teacherPresenter = new TeacherInfoPresenter(this);
  }

  @Override
  protected void initView() {
    // Any value other than 1 or 0, such as the -1 default, leaves both icons hidden, and the save
    // check treats that as no choice made.
    if (isSybTeacher == 1) {
      ivSelectorYes.setVisibility(View.VISIBLE);
      ivSelectorNo.setVisibility(View.INVISIBLE);
    } else if (isSybTeacher == 0) {
      ivSelectorNo.setVisibility(View.VISIBLE);
      ivSelectorYes.setVisibility(View.INVISIBLE);
    } else {
      ivSelectorNo.setVisibility(View.INVISIBLE);
      ivSelectorYes.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  protected void setListeners() {
    titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Checks icon visibility rather than isSybTeacher. The two agree because in this class
        // only initView and onViewClicked change them, and each changes them together.
        if (ivSelectorYes.getVisibility() != View.VISIBLE &&
                ivSelectorNo.getVisibility() != View.VISIBLE) {
          showToast("请选择是否为SYB老师！");
        } else {
          // isSybTeacher + "" turns the int into its string, so 1 is sent as "1".
          teacherPresenter.onFailureDetail(teacherId, "isSYBTeacher", isSybTeacher + "");
        }
      }
    });
  }

  @Override
  public <T> void onResult(T data, int type) {
    // Type 2 carries a BaseEntity, whose message is shown before the screen closes. Type 3 carries
    // a String message, and the screen stays open for another try. Other types are ignored.
    if (type == 2) {
      showToast(((BaseEntity) data).getResultMsg());
      finish();
    } else if (type == 3) {
      showToast(((String) data));
    }
  }

  @OnClick({R.id.rl_selector_yes, R.id.rl_selector_no})
  public void onViewClicked(View view) {
    // Any other id leaves the flag and icons as they are.
    switch (view.getId()) {
      case R.id.rl_selector_yes:
        isSybTeacher = 1;
        ivSelectorYes.setVisibility(View.VISIBLE);
        ivSelectorNo.setVisibility(View.INVISIBLE);
        break;
      case R.id.rl_selector_no:
        isSybTeacher = 0;
        ivSelectorNo.setVisibility(View.VISIBLE);
        ivSelectorYes.setVisibility(View.INVISIBLE);
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_set_tea_is_syb_teacher;
  }
}
