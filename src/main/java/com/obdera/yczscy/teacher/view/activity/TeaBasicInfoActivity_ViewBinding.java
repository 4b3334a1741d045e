/*
 * Connects the basic-info activity's seven value labels and five clickable rows to views in the
 * given source view. The rows for name, sex, telephone, area and birthday are each found once,
 * cast to RelativeLayout for the activity's field, stored privately and given a debouncing
 * listener. That listener calls the shared onViewClicked, which branches on view id. The seven
 * labels are plain lookups with no listener. unbind may run once after the constructor: it nulls
 * the target, clears all twelve activity fields, then removes each row's listener.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeaBasicInfoActivity_ViewBinding implements Unbinder {
  private TeaBasicInfoActivity target;

  /**
   * These five views mirror the clickable rows and exist only so unbind can detach their listeners
   * after the activity fields are nulled.
   */
  private View viewName;

  private View viewSex;

  private View viewTelephone;

  private View viewArea;

  private View viewBirthday;

  public TeaBasicInfoActivity_ViewBinding(final TeaBasicInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    viewName = view;
    // Butter Knife's DebouncingOnClickListener drops a tap that arrives too soon after one it has
    // just handled, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    // The telephone label is bound directly by type because it has no listener; only rows that
    // need a listener go through findRequiredView plus castView.
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_telephone, "field 'rlTelephone' and method 'onViewClicked'");
    target.rlTelephone = Utils.castView(view, R.id.rl_telephone, "field 'rlTelephone'", RelativeLayout.class);
    viewTelephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeaBasicInfoActivity target = this.target;
    // A second unbind hits this check and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rlName = null;
    target.tvSex = null;
    target.rlSex = null;
    target.tvLoginName = null;
    target.tvTelephone = null;
    target.rlTelephone = null;
    target.tvArea = null;
    target.rlArea = null;
    target.tvIdcard = null;
    target.tvBirthday = null;
    target.rlBirthday = null;

    // Listeners are removed from the stored views rather than from the activity fields, which are
    // already null at this point.
    viewName.setOnClickListener(null);
    viewName = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewTelephone.setOnClickListener(null);
    viewTelephone = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
  }
}
