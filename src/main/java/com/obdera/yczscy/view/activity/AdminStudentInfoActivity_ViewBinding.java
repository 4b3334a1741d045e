/*
 * Connects AdminStudentInfoActivity's sixteen @BindView fields to views under the source view and
 * sends clicks on seven of its rows to onViewClicked, and unbind undoes both. Each clickable row
 * is looked up once, cast to RelativeLayout for its field, given a debouncing listener, and kept
 * in a field of its own so that unbind can detach that listener. The ID card row is bound as a
 * field only, matching its absence from the activity's @OnClick list.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class AdminStudentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and checks it, so a second
   * call is refused.
   */
  private AdminStudentInfoActivity target;

  /**
   * Each of the seven view fields holds a clickable row, and unbind calls setOnClickListener(null)
   * on every one of them.
   */
  private View viewUserName;

  private View viewUserSex;

  private View viewMobile;

  private View viewArea;

  private View viewClass;

  private View viewUserType;

  private View viewBeginDateStr;

  /**
   * Fields are assigned in layout order, from name to begin date. A view that is missing from the
   * source, or is of another type, makes the Utils lookup fail before any later field is set.
   */
  public AdminStudentInfoActivity_ViewBinding(final AdminStudentInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The string is the description passed to the lookup. It names both the field and the handler
    // that need this view.
    view = Utils.findRequiredView(source, R.id.rl_user_name, "field 'rlUserName' and method 'onViewClicked'");
    target.rlUserName = Utils.castView(view, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    viewUserName = view;
    // Each row gets its own listener instance. Every instance forwards the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "field 'rlUserSex' and method 'onViewClicked'");
    target.rlUserSex = Utils.castView(view, R.id.rl_user_sex, "field 'rlUserSex'", RelativeLayout.class);
    viewUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    // rlIdcard gets no listener, so taps on the ID card row do nothing.
    target.rlIdcard = Utils.findRequiredViewAsType(source, R.id.rl_idcard, "field 'rlIdcard'", RelativeLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mobile, "field 'rlMobile' and method 'onViewClicked'");
    target.rlMobile = Utils.castView(view, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    viewMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_class, "field 'rlClass' and method 'onViewClicked'");
    target.rlClass = Utils.castView(view, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    viewClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_type, "field 'rlUserType' and method 'onViewClicked'");
    target.rlUserType = Utils.castView(view, R.id.rl_user_type, "field 'rlUserType'", RelativeLayout.class);
    viewUserType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The begin-date row is wired like the others. Its branch in onViewClicked opens the date
    // picker instead of an edit screen.
    target.tvBeginDateStr = Utils.findRequiredViewAsType(source, R.id.tv_begin_date_str, "field 'tvBeginDateStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_date_str, "field 'rlBeginDateStr' and method 'onViewClicked'");
    target.rlBeginDateStr = Utils.castView(view, R.id.rl_begin_date_str, "field 'rlBeginDateStr'", RelativeLayout.class);
    viewBeginDateStr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdminStudentInfoActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null releases its references to the views.
    target.tvUserName = null;
    target.rlUserName = null;
    target.tvUserSex = null;
    target.rlUserSex = null;
    target.tvIdcard = null;
    target.rlIdcard = null;
    target.tvMobile = null;
    target.rlMobile = null;
    target.tvArea = null;
    target.rlArea = null;
    target.tvClass = null;
    target.rlClass = null;
    target.tvUserType = null;
    target.rlUserType = null;
    target.tvBeginDateStr = null;
    target.rlBeginDateStr = null;

    // Listeners are removed through the kept views, not through the activity's fields, because
    // those fields were already set to null above.
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewUserSex.setOnClickListener(null);
    viewUserSex = null;
    viewMobile.setOnClickListener(null);
    viewMobile = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewClass.setOnClickListener(null);
    viewClass = null;
    viewUserType.setOnClickListener(null);
    viewUserType = null;
    viewBeginDateStr.setOnClickListener(null);
    viewBeginDateStr = null;
  }
}
