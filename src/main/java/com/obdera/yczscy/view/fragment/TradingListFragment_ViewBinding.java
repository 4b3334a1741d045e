/*
 * Binds TradingListFragment's list and refresh layout by id in the constructor, and clears both in
 * unbind. A missing view, or a view of the wrong type, throws IllegalStateException when the
 * binding is made.
 */
package com.obdera.yczscy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TradingListFragment_ViewBinding implements Unbinder {
  private TradingListFragment target;

  @UiThread
  public TradingListFragment_ViewBinding(TradingListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingListFragment target = this.target;
    // A second call finds target already null and throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
  }
}
