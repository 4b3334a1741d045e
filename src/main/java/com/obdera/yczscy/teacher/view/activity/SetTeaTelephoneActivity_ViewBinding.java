/*
 * Connects SetTeaTelephoneActivity to its layout by finding the edit field and the clear icon by
 * id. The clear icon's debounced clicks go to onViewClicked. unbind nulls the fields and detaches
 * the listener.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetTeaTelephoneActivity_ViewBinding implements Unbinder {
  private SetTeaTelephoneActivity target;

  /**
   * Kept only so unbind can remove the icon's click listener.
   */
  private View viewIvQx;

  public SetTeaTelephoneActivity_ViewBinding(final SetTeaTelephoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or it is not an EditText.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qx, "field 'ivQx' and method 'onViewClicked'");
      target.ivQx = Utils.castView(view, R.id.iv_qx, "field 'ivQx'", ImageView.class);
      viewIvQx = view;

      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
  }

  @Override
  public void unbind() {
    SetTeaTelephoneActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.etUserName = null;
      target.ivQx = null;

      viewIvQx.setOnClickListener(null);
      viewIvQx = null;
  }
}
