/*
 * Binds the certificate-number text box and the clear icon onto the activity, and forwards icon
 * clicks, debounced, to onViewClicked. The icon is kept privately so unbind can detach its
 * listener after nulling the activity fields; a second unbind call throws.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetTeaJsCretNoActivity_ViewBinding implements Unbinder {
  private SetTeaJsCretNoActivity target;

  /**
   * The same object as target.ivQx, needed because unbind clears that field before it removes the
   * listener.
   */
  private View ivQxView;

  public SetTeaJsCretNoActivity_ViewBinding(SetTeaJsCretNoActivity target, View source) {
    this.target = target;

    View view;
    // The text box has no listener, so it needs no saved reference.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qx, "field 'ivQx' and method 'onViewClicked'");
    target.ivQx = Utils.castView(view, R.id.iv_qx, "field 'ivQx'", ImageView.class);
    ivQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetTeaJsCretNoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.ivQx = null;

    ivQxView.setOnClickListener(null);
    ivQxView = null;
  }
}
