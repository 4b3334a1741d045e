/*
 * Connects ProductStpListFragment's rvList field to the RecyclerView with id rv_list in a view
 * tree, and clears it again on unbind.
 */
package com.obdera.yczscy.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class ProductStpListFragment_ViewBinding implements Unbinder {
  private ProductStpListFragment target;

  @UiThread
  public ProductStpListFragment_ViewBinding(ProductStpListFragment target, View source) {
    this.target = target;

    // Throws if rv_list is missing or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductStpListFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
