/*
 * Connects ModifyPasswardActivity's four view fields to the views in its layout and clears them
 * again on unbind.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class ModifyPasswardActivity_ViewBinding implements Unbinder {
  private ModifyPasswardActivity target;

  public ModifyPasswardActivity_ViewBinding(ModifyPasswardActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the named type, and the quoted
    // field name goes into the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.editPwdOld = Utils.findRequiredViewAsType(source, R.id.edit_pwd_old, "field 'editPwdOld'", EditText.class);
    target.editPwdFirst = Utils.findRequiredViewAsType(source, R.id.edit_pwd_first, "field 'editPwdFirst'", EditText.class);
    target.editPwdSecond = Utils.findRequiredViewAsType(source, R.id.edit_pwd_second, "field 'editPwdSecond'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyPasswardActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.editPwdOld = null;
    target.editPwdFirst = null;
    target.editPwdSecond = null;
  }
}
