/*
 * Binds the views for Main2Activity in the ButterKnife style. The constructor finds each required
 * view by id in source, assigns it to the activity's fields, and wires the three drawer entries to
 * onViewClicked through debouncing click listeners. unbind undoes this: it nulls the activity's
 * fields and removes the listeners. It may be called only once.
 */
package com.obdera.yczscy;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View stuPeriodView;
  private View contactUsView;
  private View loginOutView;

  public Main2Activity_ViewBinding(Main2Activity target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type; the message names the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_stu_period, "field 'rlStuPeriod' and method 'onViewClicked'");
    target.rlStuPeriod = Utils.castView(view, R.id.rl_stu_period, "field 'rlStuPeriod'", RelativeLayout.class);
    stuPeriodView = view;
    // The debouncing wrapper ignores a rapid repeat click before it passes the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "field 'rlContactUs' and method 'onViewClicked'");
    target.rlContactUs = Utils.castView(view, R.id.rl_contact_us, "field 'rlContactUs'", RelativeLayout.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // drawerLayout is bound last; it has no click handler.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    Main2Activity target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUserName = null;
    target.rlStuPeriod = null;
    target.rlContactUs = null;
    target.tvLoginOut = null;
    target.drawerLayout = null;

    // Removing the listeners stops the views from keeping references to this binding and, through
    // it, to the activity.
    stuPeriodView.setOnClickListener(null);
    stuPeriodView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
