/*
 * Binds ProductInformationActivity's RecyclerView and SmartRefreshLayout from its layout and
 * clears both fields on unbind.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductInformationActivity_ViewBinding implements Unbinder {
  private ProductInformationActivity target;

  public ProductInformationActivity_ViewBinding(ProductInformationActivity target, View source) {
    this.target = target;

    // Fails if either id is missing or belongs to a view of another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductInformationActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
  }
}
