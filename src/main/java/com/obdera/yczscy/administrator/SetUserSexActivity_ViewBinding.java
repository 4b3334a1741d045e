/*
 * Binds the two check-mark images and two clickable rows of SetUserSexActivity, and sends clicks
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

public class SetUserSexActivity_ViewBinding implements Unbinder {
  private SetUserSexActivity target;

  /**
   * The row views are kept here so unbind can remove their click listeners after the activity
   * fields are nulled.
   */
  private View manView;

  private View womanView;

  public SetUserSexActivity_ViewBinding(SetUserSexActivity target, View source) {
    this.target = target;

    View view;
    target.ivSelectorMan = Utils.findRequiredViewAsType(source, R.id.iv_selector_man, "field 'ivSelectorMan'", ImageView.class);
    // The descriptive string names the field and method in the error raised when the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_selector_man, "field 'rlSelectorMan' and method 'onViewClicked'");
    target.rlSelectorMan = Utils.castView(view, R.id.rl_selector_man, "field 'rlSelectorMan'", RelativeLayout.class);
    manView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectorWoman = Utils.findRequiredViewAsType(source, R.id.iv_selector_woman, "field 'ivSelectorWoman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_woman, "field 'rlSelectorWoman' and method 'onViewClicked'");
    target.rlSelectorWoman = Utils.castView(view, R.id.rl_selector_woman, "field 'rlSelectorWoman'", RelativeLayout.class);
    womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUserSexActivity target = this.target;
    // Clearing target below makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectorMan = null;
    target.rlSelectorMan = null;
    target.ivSelectorWoman = null;
    target.rlSelectorWoman = null;

    // Removing the listeners stops a late click from reaching an activity whose views have been
    // nulled.
    manView.setOnClickListener(null);
    manView = null;
    womanView.setOnClickListener(null);
    womanView = null;
  }
}
