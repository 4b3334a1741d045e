/*
 * Connects ProductServiceListFragment's rvList and srlFresh fields to the views with the matching
 * ids in a given view tree, and clears them again on unbind. ButterKnife.bind in the fragment
 * creates one of these for each bind call.
 */
package com.obdera.yczscy.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductServiceListFragment_ViewBinding implements Unbinder {
  private ProductServiceListFragment target;

  @UiThread
  public ProductServiceListFragment_ViewBinding(ProductServiceListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the tree or the view has a different type, so a layout
    // change surfaces at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductServiceListFragment target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
  }
}
