/*
 * Binds an activity's evaluation input, submit label and name label to views found in the given
 * source view, and forwards taps on the submit view to the activity's onViewClicked through a
 * debouncing click listener. The constructor does all the binding. unbind clears the three fields
 * and the listener and may run only once: it nulls the target, so a second call throws.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SwotEvaluateActivity_ViewBinding implements Unbinder {
  private SwotEvaluateActivity target;

  private View viewSubmit;

  public SwotEvaluateActivity_ViewBinding(final SwotEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'etEvaluation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Held only so unbind can detach the click listener from this view.
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SwotEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEvaluation = null;
    target.tvSubmit = null;
    target.tvName = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
