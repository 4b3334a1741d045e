/*
 * Connects RateListFragment's rvList and srlFresh fields to the views with the matching ids in a
 * view tree, and clears both fields on unbind. ButterKnife.bind in the fragment creates it.
 */
package com.obdera.yczscy.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RateListFragment_ViewBinding implements Unbinder {
  private RateListFragment target;

  @UiThread
  public RateListFragment_ViewBinding(RateListFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view type does not match, so layout mismatches fail at
    // bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RateListFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
  }
}
