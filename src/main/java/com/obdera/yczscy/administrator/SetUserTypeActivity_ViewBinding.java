/*
 * Binds the two check-mark images and two clickable rows of SetUserTypeActivity, and sends clicks
 * on either row to onViewClicked. unbind clears the activity fields and detaches the row
 * listeners.
 */
package com.obdera.yczscy.administrator;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetUserTypeActivity_ViewBinding implements Unbinder {
  private SetUserTypeActivity target;

  /**
   * The row views are kept here so unbind can remove their click listeners after the activity
   * fields are nulled.
   */
  private View selector1View;

  private View selector0View;

  public SetUserTypeActivity_ViewBinding(SetUserTypeActivity target, View source) {
    this.target = target;

    View view;
    target.ivSelector1 = Utils.findRequiredViewAsType(source, R.id.iv_selector_1, "field 'ivSelector1'", ImageView.class);
    // The descriptive string names the field and method in the error raised when the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_selector_1, "field 'rlSelector1' and method 'onViewClicked'");
    target.rlSelector1 = Utils.castView(view, R.id.rl_selector_1, "field 'rlSelector1'", RelativeLayout.class);
    selector1View = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelector0 = Utils.findRequiredViewAsType(source, R.id.iv_selector_0, "field 'ivSelector0'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_0, "field 'rlSelector0' and method 'onViewClicked'");
    target.rlSelector0 = Utils.castView(view, R.id.rl_selector_0, "field 'rlSelector0'", RelativeLayout.class);
    selector0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUserTypeActivity target = this.target;
    // Clearing target below makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelector1 = null;
    target.rlSelector1 = null;
    target.ivSelector0 = null;
    target.rlSelector0 = null;

    // Removing the listeners stops a late click from reaching an activity whose views have been
    // nulled.
    selector1View.setOnClickListener(null);
    selector1View = null;
    selector0View.setOnClickListener(null);
    selector0View = null;
  }
}
