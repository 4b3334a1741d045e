/*
 * Connects ProductChanneFragment's RecyclerView and SmartRefreshLayout fields to the inflated
 * layout and releases them. unbind works only once and nulls both fields.
 */
package com.obdera.yczscy.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductChanneFragment_ViewBinding implements Unbinder {
  private ProductChanneFragment target;

  public ProductChanneFragment_ViewBinding(ProductChanneFragment target, View source) {
    this.target = target;

    // Missing or mistyped views make this throw during binding.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductChanneFragment target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
  }
}
