/*
 * Binds StuDoQuestionActivity's pager and its three buttons, routes clicks on up, down and submit
 * to onViewClicked, and undoes all of this in unbind. The constructor keeps its own references to
 * the three clickable views, so their listeners can still be removed after the activity's fields
 * are nulled.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.cdelbaselib.view.NoScrollViewPager;
import com.obdera.yczscy.R;

public class StuDoQuestionActivity_ViewBinding implements Unbinder {
  private StuDoQuestionActivity target;

  private View upPageView;

  private View downPageView;

  private View submitView;

  public StuDoQuestionActivity_ViewBinding(final StuDoQuestionActivity target, View source) {
    this.target = target;

    View view;
    // The view at this id must be a NoScrollViewPager; any other class throws here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_up_page, "field 'tvUpPage' and method 'onViewClicked'");
    target.tvUpPage = Utils.castView(view, R.id.tv_up_page, "field 'tvUpPage'", TextView.class);
    upPageView = view;
    // Each listener forwards the clicked view itself, so onViewClicked tells the three buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_page, "field 'tvDownPage' and method 'onViewClicked'");
    target.tvDownPage = Utils.castView(view, R.id.tv_down_page, "field 'tvDownPage'", TextView.class);
    downPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StuDoQuestionActivity target = this.target;
    // Only one unbind is allowed per binding; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvUpPage = null;
    target.tvDownPage = null;
    target.tvSubmit = null;

    // Clearing the listeners stops the views from reaching the activity through the anonymous
    // callbacks.
    upPageView.setOnClickListener(null);
    upPageView = null;
    downPageView.setOnClickListener(null);
    downPageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
