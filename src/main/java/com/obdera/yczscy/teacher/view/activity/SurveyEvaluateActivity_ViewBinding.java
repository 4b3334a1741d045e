/*
 * Connects SurveyEvaluateActivity to its layout by finding the evaluation field and the submit
 * button by id. Debounced submit clicks go to onViewClicked. unbind clears both fields and the
 * listener.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SurveyEvaluateActivity_ViewBinding implements Unbinder {
  private SurveyEvaluateActivity target;

  /**
   * Kept only so unbind can remove the submit button's listener.
   */
  private View viewTvSubmit;

  public SurveyEvaluateActivity_ViewBinding(final SurveyEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if et_name is missing or is not an EditText.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
      target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
      viewTvSubmit = view;

      // Debouncing stops a fast double tap from submitting the same text twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
  }

  @Override
  public void unbind() {
    SurveyEvaluateActivity target = this.target;
    // Only the first unbind succeeds, because it sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.etName = null;
      target.tvSubmit = null;

      viewTvSubmit.setOnClickListener(null);
      viewTvSubmit = null;
  }
}
