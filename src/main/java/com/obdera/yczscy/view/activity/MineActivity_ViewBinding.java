/*
 * ButterKnife binder for MineActivity. It finds the log-out button, stores it in the activity's
 * field, and sends its debounced clicks to onViewClicked; unbind reverses both steps.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  private View loginOutView;

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_login_out, or in the cast below if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    loginOutView = view;
    // Debouncing keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLoginOut = null;

    // Removing the listener stops taps from reaching the activity once its button field is null.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
