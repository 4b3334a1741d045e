/*
 * Connects SetTeaPxsCretNoActivity to its layout. The constructor finds the edit field and the
 * clear icon by id, stores them in the activity's fields, and routes clear-icon clicks to
 * onViewClicked through a debouncing listener. unbind undoes all of this.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetTeaPxsCretNoActivity_ViewBinding implements Unbinder {
  private SetTeaPxsCretNoActivity target;

  /**
   * Kept only so unbind can remove the clear icon's click listener.
   */
  private View viewIvQx;

  public SetTeaPxsCretNoActivity_ViewBinding(final SetTeaPxsCretNoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or names a view of another type, so the layout
    // must hold both ids.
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
    SetTeaPxsCretNoActivity target = this.target;
    // unbind works once only. The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.etUserName = null;
      target.ivQx = null;

      viewIvQx.setOnClickListener(null);
      viewIvQx = null;
  }
}
