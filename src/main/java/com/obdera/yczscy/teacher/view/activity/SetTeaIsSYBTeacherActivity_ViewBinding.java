/*
 * Binds the yes and no rows and their check icons onto the SYB-teacher screen's fields, and sends
 * clicks on both rows to onViewClicked, which tells them apart by id. Both rows are also kept
 * privately, so unbind can remove their listeners after the activity fields are nulled; unbind
 * throws if called a second time.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetTeaIsSYBTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that null as its already-unbound marker.
   */
  private SetTeaIsSYBTeacherActivity target;

  /**
   * The same object as target.rlSelectorYes, held because unbind clears that field before it
   * detaches the listener; rlSelectorNoView works the same way.
   */
  private View rlSelectorYesView;

  private View rlSelectorNoView;

  public SetTeaIsSYBTeacherActivity_ViewBinding(SetTeaIsSYBTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.ivSelectorYes = Utils.findRequiredViewAsType(source, R.id.iv_selector_yes, "field 'ivSelectorYes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_yes, "field 'rlSelectorYes' and method 'onViewClicked'");
    target.rlSelectorYes = Utils.castView(view, R.id.rl_selector_yes, "field 'rlSelectorYes'", RelativeLayout.class);
    rlSelectorYesView = view;
    // The debounced listener filters rapid repeat taps before it forwards the view to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelectorNo = Utils.findRequiredViewAsType(source, R.id.iv_selector_no, "field 'ivSelectorNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_no, "field 'rlSelectorNo' and method 'onViewClicked'");
    target.rlSelectorNo = Utils.castView(view, R.id.rl_selector_no, "field 'rlSelectorNo'", RelativeLayout.class);
    rlSelectorNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetTeaIsSYBTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectorYes = null;
    target.rlSelectorYes = null;
    target.ivSelectorNo = null;
    target.rlSelectorNo = null;

    // Removing the listener, which holds target, stops the row from keeping the activity
    // reachable.
    rlSelectorYesView.setOnClickListener(null);
    rlSelectorYesView = null;
    rlSelectorNoView.setOnClickListener(null);
    rlSelectorNoView = null;
  }
}
