/*
 * Binds SurveyListFragment's RecyclerView field from the inflated view and clears it again on
 * unbind; Utils.findRequiredViewAsType throws if the id is absent or the view has another type.
 */
package com.obdera.yczscy.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SurveyListFragment_ViewBinding implements Unbinder {
  private SurveyListFragment target;

  @UiThread
  public SurveyListFragment_ViewBinding(SurveyListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SurveyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
