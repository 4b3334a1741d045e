/*
 * Finds the R.id.listview ListView in the given root view, assigns it to TeaSelectModleActivity's
 * rvList and nulls that field in unbind. The activity sets item clicks itself.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeaSelectModleActivity_ViewBinding implements Unbinder {
  private TeaSelectModleActivity target;

  public TeaSelectModleActivity_ViewBinding(TeaSelectModleActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.listview, "field 'rvList'", ListView.class);
  }

  @Override
  public void unbind() {
    TeaSelectModleActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
