/*
 * Connects TeaWorkInfoActivity's views to its fields. For each of four work details it finds the
 * text view and its enclosing row in the given root view, and gives the row a click listener that
 * forwards to the activity's onViewClicked. The rows are also kept in this object's own fields,
 * because unbind nulls the activity's fields before it detaches the listeners. unbind may run only
 * once.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeaWorkInfoActivity_ViewBinding implements Unbinder {
  private TeaWorkInfoActivity target;

  /**
   * This field and the three below each hold one clickable row; the constructor fills them and
   * unbind clears them.
   */
  private View rlJsCertNoView;

  private View rlPxsCertNoView;

  private View rlIsSybTeacherView;

  private View rlCanTeacTimeView;

  public TeaWorkInfoActivity_ViewBinding(final TeaWorkInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvJsCertNo = Utils.findRequiredViewAsType(source, R.id.tv_js_cert_no, "field 'tvJsCertNo'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the row field and the
    // listener. The description string names both uses in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_js_cert_no, "field 'rlJsCertNo' and method 'onViewClicked'");
    target.rlJsCertNo = Utils.castView(view, R.id.rl_js_cert_no, "field 'rlJsCertNo'", RelativeLayout.class);
    rlJsCertNoView = view;
    // The debouncing listener ignores further clicks until its reset is posted back on the main
    // thread, so a quick double tap opens one edit screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPxsCertNo = Utils.findRequiredViewAsType(source, R.id.tv_pxs_cert_no, "field 'tvPxsCertNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pxs_cert_no, "field 'rlPxsCertNo' and method 'onViewClicked'");
    target.rlPxsCertNo = Utils.castView(view, R.id.rl_pxs_cert_no, "field 'rlPxsCertNo'", RelativeLayout.class);
    rlPxsCertNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsSybTeacher = Utils.findRequiredViewAsType(source, R.id.tv_is_syb_teacher, "field 'tvIsSybTeacher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_is_syb_teacher, "field 'rlIsSybTeacher' and method 'onViewClicked'");
    target.rlIsSybTeacher = Utils.castView(view, R.id.rl_is_syb_teacher, "field 'rlIsSybTeacher'", RelativeLayout.class);
    rlIsSybTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCanTeacTime = Utils.findRequiredViewAsType(source, R.id.tv_can_teac_time, "field 'tvCanTeacTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_can_teac_time, "field 'rlCanTeacTime' and method 'onViewClicked'");
    target.rlCanTeacTime = Utils.castView(view, R.id.rl_can_teac_time, "field 'rlCanTeacTime'", RelativeLayout.class);
    rlCanTeacTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeaWorkInfoActivity target = this.target;
    // Copying this.target into a local and nulling the field first makes a second call throw
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJsCertNo = null;
    target.rlJsCertNo = null;
    target.tvPxsCertNo = null;
    target.rlPxsCertNo = null;
    target.tvIsSybTeacher = null;
    target.rlIsSybTeacher = null;
    target.tvCanTeacTime = null;
    target.rlCanTeacTime = null;

    // Listeners are removed through the stored row views because the activity's row fields were
    // already nulled above.
    rlJsCertNoView.setOnClickListener(null);
    rlJsCertNoView = null;
    rlPxsCertNoView.setOnClickListener(null);
    rlPxsCertNoView = null;
    rlIsSybTeacherView.setOnClickListener(null);
    rlIsSybTeacherView = null;
    rlCanTeacTimeView.setOnClickListener(null);
    rlCanTeacTimeView = null;
  }
}
