/*
 * Binds the mobile input of SetUserMobileActivity. The constructor finds et_user_mobile under the
 * root view and stores it in the activity field, and unbind clears that field.
 */
package com.obdera.yczscy.administrator;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetUserMobileActivity_ViewBinding implements Unbinder {
  private SetUserMobileActivity target;

  public SetUserMobileActivity_ViewBinding(SetUserMobileActivity target, View source) {
    this.target = target;

    target.etUserMobile = Utils.findRequiredViewAsType(source, R.id.et_user_mobile, "field 'etUserMobile'", EditText.class);
  }

  @Override
  public void unbind() {
    SetUserMobileActivity target = this.target;
    // Clearing target below makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserMobile = null;
  }
}
