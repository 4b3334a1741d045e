/*
 * Wires TeaBusPlanSubmitScoreActivity's views to its fields. The constructor finds the name input,
 * the date field and the submit button in the given root view. Clicks on the date field and the
 * submit button both go to the single onViewClicked method, which tells them apart by the view
 * passed in. unbind may run only once; it clears the fields and detaches both listeners.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeaBusPlanSubmitScoreActivity_ViewBinding implements Unbinder {
  private TeaBusPlanSubmitScoreActivity target;

  private View etDateView;

  private View tvSubmitView;

  public TeaBusPlanSubmitScoreActivity_ViewBinding(final TeaBusPlanSubmitScoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_date, "field 'etDate' and method 'onViewClicked'");
    target.etDate = Utils.castView(view, R.id.et_date, "field 'etDate'", TextView.class);
    // Kept so unbind can still remove the listener after it has already nulled target.etDate.
    etDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeaBusPlanSubmitScoreActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etDate = null;
    target.tvSubmit = null;

    etDateView.setOnClickListener(null);
    etDateView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
