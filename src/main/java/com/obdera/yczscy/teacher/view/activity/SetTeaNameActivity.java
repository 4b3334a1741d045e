/*
 * Edits the teacher's name. The intent's "name" extra fills the text box, the clear icon empties
 * the box, and the save text sends the text under the key "name" with the teacher id to the
 * presenter unless the text is empty. onResult shows the reply, closing the screen on type 2 and
 * keeping it open on type 3.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.teacher.listener.EventListener;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;

public class SetTeaNameActivity extends BaseActivity implements EventListener {
  @BindView(R.id.et_user_name)
  EditText etUserName;
  @BindView(R.id.iv_qx)
  ImageView ivQx;

  private DataCallback teacherPresenter;
  private String teacherId;
  private String teacherName;

  @Override
  protected void init() {
    setTitle("设置姓名");
    setLeftImage(R.drawable.icon_back);
    setRightText("保存", getResources().getColor(R.color.color_common_text66));
    teacherPresenter = new TeacherInfoPresenter(this);
    // A missing extra gives null, which setText shows as an empty box.
    teacherName = getIntent().getStringExtra("name");
    teacherId = getIntent().getStringExtra("jwTeacherID");
  }

  @Override
  protected void initView() {
    etUserName.setText(teacherName);
  }

  @Override
  protected void setListeners() {
    titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String userName = etUserName.getText().toString();
        // Only a zero-length string is rejected; a name made of spaces is sent unchanged.
        if (TextUtils.isEmpty(userName)) {
          showToast("名字不能为空！");
        } else {
          teacherPresenter.onFailureDetail(teacherId, "name", userName);
        }
      }
    });
  }

  @Override
  public <T> void onResult(T data, int type) {
    // Type 2 data is cast to BaseEntity and type 3 data to String, so the presenter must send
    // those types with those codes.
    if (type == 2) {
      showToast(((BaseEntity) data).getResultMsg());
      finish();
    } else if (type == 3) {
      showToast(((String) data));
    }
  }

  @OnClick(R.id.iv_qx)
  public void onViewClicked(View view) {
    // Only the clear icon is routed here, so the switch has a single case.
    switch (view.getId()) {
      case R.id.iv_qx:
        etUserName.setText("");
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_set_tea_name;
  }
}
