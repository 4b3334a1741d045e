/*
 * Connects BusinessPlanDetailsActivity's view fields to views inside a given source view, wires
 * its clicks, and later undoes both. The constructor finds each required view by id and casts it
 * to its field's type. For the preview, assess and postil views it also keeps the view and
 * attaches a DebouncingOnClickListener that forwards to target.onViewClicked. unbind clears the
 * target's fields and those three listeners, and it can run only once per binding.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class BusinessPlanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private BusinessPlanDetailsActivity target;

  /**
   * Kept so unbind can detach click listeners; these hold the same view objects as tvAssess,
   * tvPreview and tvPostil.
   */
  private View viewAssess;

  private View viewPreview;

  private View viewPostil;

  public BusinessPlanDetailsActivity_ViewBinding(final BusinessPlanDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, rather than returning null, when the id is absent or the view
    // has another type; the quoted text names the field in that error.
    target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
    target.tvCoName = Utils.findRequiredViewAsType(source, R.id.tv_co_name, "field 'tvCoName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTrainTeacher = Utils.findRequiredViewAsType(source, R.id.tv_train_teacher, "field 'tvTrainTeacher'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    // Fetched untyped first because the view serves both the tvPreview field and the click
    // listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    viewPreview = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // results in one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assess, "field 'tvAssess' and method 'onViewClicked'");
    target.tvAssess = Utils.castView(view, R.id.tv_assess, "field 'tvAssess'", TextView.class);
    viewAssess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_postil, "field 'tvPostil' and method 'onViewClicked'");
    target.tvPostil = Utils.castView(view, R.id.tv_postil, "field 'tvPostil'", TextView.class);
    viewPostil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BusinessPlanDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassCode = null;
    target.tvCoName = null;
    target.tvName = null;
    target.tvTrainTeacher = null;
    target.tvScore = null;
    target.tvCreateTime = null;
    target.tvAreaName = null;
    target.tvPreview = null;
    target.tvAssess = null;
    target.tvPostil = null;
    target.llButton = null;
    target.rlReason = null;

    // Listeners are removed through the kept views rather than the now-null target fields, so the
    // anonymous listeners no longer reach the activity from these views.
    viewPreview.setOnClickListener(null);
    viewPreview = null;
    viewAssess.setOnClickListener(null);
    viewAssess = null;
    viewPostil.setOnClickListener(null);
    viewPostil = null;
  }
}
