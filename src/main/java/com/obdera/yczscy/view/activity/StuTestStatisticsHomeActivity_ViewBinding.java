/*
 * Binds StuTestStatisticsHomeActivity's recyclerView from the source view, and nulls it again on
 * unbind.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class StuTestStatisticsHomeActivity_ViewBinding implements Unbinder {
  private StuTestStatisticsHomeActivity target;

  public StuTestStatisticsHomeActivity_ViewBinding(StuTestStatisticsHomeActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StuTestStatisticsHomeActivity target = this.target;
    // A second unbind throws rather than clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
