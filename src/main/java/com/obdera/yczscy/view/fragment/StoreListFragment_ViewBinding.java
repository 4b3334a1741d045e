/*
 * Connects a StoreListFragment to its inflated layout: the constructor finds the RecyclerView and
 * SmartRefreshLayout by id and stores them in the fragment's fields, and unbind clears both so the
 * fragment no longer holds the views.
 */
package com.obdera.yczscy.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreListFragment_ViewBinding implements Unbinder {
  private StoreListFragment target;

  @UiThread
  public StoreListFragment_ViewBinding(StoreListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
  }
}
