/*
 * Connects ProductPromotionListFragment's list and refresh layout fields to its inflated layout
 * and clears them later. unbind can succeed only once and nulls both fields.
 */
package com.obdera.yczscy.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductPromotionListFragment_ViewBinding implements Unbinder {
  private ProductPromotionListFragment target;

  public ProductPromotionListFragment_ViewBinding(ProductPromotionListFragment target,
      View source) {
    this.target = target;

    // Throws during binding if the id is missing or not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductPromotionListFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
  }
}
