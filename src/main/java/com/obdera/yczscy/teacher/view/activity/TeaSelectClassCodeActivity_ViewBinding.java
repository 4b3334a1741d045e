/*
 * Binds the R.id.listview ListView of TeaSelectClassCodeActivity to its rvList field and clears it
 * again in unbind. No listeners are attached here; the activity sets its own item click listener.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeaSelectClassCodeActivity_ViewBinding implements Unbinder {
  private TeaSelectClassCodeActivity target;

  public TeaSelectClassCodeActivity_ViewBinding(TeaSelectClassCodeActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.listview, "field 'rvList'", ListView.class);
  }

  @Override
  public void unbind() {
    TeaSelectClassCodeActivity target = this.target;
    // Allows only a single unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
