/*
 * Connects StpEvaluateActivity to its layout by looking up the evaluation field, the submit button
 * and the title view by id. Submit clicks go to onViewClicked through a debouncing listener.
 * unbind clears the three fields and the listener.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class StpEvaluateActivity_ViewBinding implements Unbinder {
  private StpEvaluateActivity target;

  /**
   * Kept only so unbind can detach the submit button's listener.
   */
  private View viewTvSubmit;

  public StpEvaluateActivity_ViewBinding(final StpEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not an EditText, so the layout must define et_evaluation,
    // tv_submit and tv_name.
    target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'etEvaluation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
      target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
      viewTvSubmit = view;

      // Debouncing stops a quick double tap from calling onViewClicked twice, which would send the
      // evaluation twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
    // Looked up after the submit wiring. The order has no effect, because every lookup finishes
    // inside this constructor.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    StpEvaluateActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.etEvaluation = null;
      target.tvSubmit = null;
      target.tvName = null;

      viewTvSubmit.setOnClickListener(null);
      viewTvSubmit = null;
  }
}
