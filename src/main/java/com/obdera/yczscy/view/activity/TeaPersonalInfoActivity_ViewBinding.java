/*
 * Binds TeaPersonalInfoActivity to its layout. Each of the three row containers is looked up by
 * id, cast to RelativeLayout into the activity's field, remembered here and given a click listener
 * that calls onViewClicked. unbind clears the activity's fields first and then detaches and drops
 * the three listeners, so the rows stop forwarding clicks to a released activity.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeaPersonalInfoActivity_ViewBinding implements Unbinder {
  private TeaPersonalInfoActivity target;

  /**
   * Kept apart from the activity's fields so that listener removal in unbind still works after
   * those fields are nulled.
   */
  private View rlBasicInfoView;

  private View rlWorkInfoView;

  private View rlAccountInfoView;

  public TeaPersonalInfoActivity_ViewBinding(final TeaPersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_basic_info, "field 'rlBasicInfo' and method 'onViewClicked'");
    target.rlBasicInfo = Utils.castView(view, R.id.rl_basic_info, "field 'rlBasicInfo'", RelativeLayout.class);
    rlBasicInfoView = view;
    // Debouncing ignores a rapid second tap, so one tap starts one new screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_info, "field 'rlWorkInfo' and method 'onViewClicked'");
    target.rlWorkInfo = Utils.castView(view, R.id.rl_work_info, "field 'rlWorkInfo'", RelativeLayout.class);
    rlWorkInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_info, "field 'rlAccountInfo' and method 'onViewClicked'");
    target.rlAccountInfo = Utils.castView(view, R.id.rl_account_info, "field 'rlAccountInfo'", RelativeLayout.class);
    rlAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeaPersonalInfoActivity target = this.target;
    // A binding can be released only once; a second call throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBasicInfo = null;
    target.rlWorkInfo = null;
    target.rlAccountInfo = null;

    rlBasicInfoView.setOnClickListener(null);
    rlBasicInfoView = null;
    rlWorkInfoView.setOnClickListener(null);
    rlWorkInfoView = null;
    rlAccountInfoView.setOnClickListener(null);
    rlAccountInfoView = null;
  }
}
