/*
 * Butter Knife binding for CustomerManagementFragment: it finds the list and the refresh layout in
 * the inflated view and stores them in the fragment's fields, and unbind nulls them again.
 */
package com.obdera.yczscy.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomerManagementFragment_ViewBinding implements Unbinder {
  private CustomerManagementFragment target;

  public CustomerManagementFragment_ViewBinding(CustomerManagementFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerManagementFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
  }
}
